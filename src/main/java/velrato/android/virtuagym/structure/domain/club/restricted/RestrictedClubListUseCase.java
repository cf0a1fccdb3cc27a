/*
 * Chooses how the club list is loaded: when the is_login_restricted_to_club resource flag is true,
 * it fetches only through a BrandedClubRequest for the club id held in AppConfig.apiVersion;
 * otherwise it defers to the inherited fetch.
 */
package velrato.android.virtuagym.structure.domain.club.restricted;

import velrato.android.common.structure.domain.api.club.inject.ClubListSource;
import velrato.android.common.structure.domain.api.club.inject.ClubListUseCase;
import velrato.android.common.structure.domain.model.club.Club;
import velrato.android.common.structure.presentation.resource.ResourceProvider;
import velrato.android.virtuagym.AppConfig;
import velrato.android.virtuagym.pro.goetfit.R;
import velrato.android.virtuagym.structure.domain.club.branded.BrandedClubRequest;

import java.util.List;

import rx.Observable;

public final class RestrictedClubListUseCase extends ClubListUseCase implements ClubListSource {

    /**
     * Filled in by RestrictedClubListUseCaseMembersInjector; fetchClubs needs it set first.
     */
    ResourceProvider resourceProvider;

    @Override
    public Observable<List<Club>> fetchClubs() {
        if (resourceProvider.getBoolean(R.bool.is_login_restricted_to_club)) {
            int clubId = AppConfig.apiVersion;
            return fetch(new BrandedClubRequest(clubId));
        } else {
            return super.fetchClubs();
        }
    }
}
