/*
 * Supplies the ClubLoader step that turns a fetched club model into a ClubDetailResult, which
 * carries a ClubInfo view model.
 */
package velrato.android.virtuagym.club.loader;

import velrato.android.common.structure.domain.api.club.jsonmodel.ClubV1JsonModel;
import velrato.android.virtuagym.club.ui.clubDetail.ClubInfo;

public final class ClubDetailLoader extends ClubLoader {

    @Override
    public final ClubResult convertToResult(ClubV1JsonModel clubV1JsonModel) {

        // loadClub calls this on the main thread, and the returned object is what gets posted on
        // the event bus.
        return new ClubDetailResult(new ClubInfo(clubV1JsonModel));
    }

    public final class ClubDetailResult extends ClubResult<ClubInfo> {

        public final ClubInfo viewModel;

        public ClubDetailResult(ClubInfo info) {

            viewModel = info;
        }
    }
}
