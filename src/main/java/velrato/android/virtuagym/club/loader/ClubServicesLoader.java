package velrato.android.virtuagym.club.loader;

import java.util.ArrayList;
import java.util.List;

import velrato.android.common.structure.domain.api.club.jsonmodel.ClubServiceJsonModel;
import velrato.android.virtuagym.club.ui.clubFinder.searchDialog.ClubFinderServiceItem;
import java.io.IOException;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * Turns the services of a club services response into the items the search dialog lists.
 */
public final class ClubServicesLoader {

    public final ClubServicesCallback.ClubServicesLoadedEvent convertToResult(List<ClubServiceJsonModel> clubServices) {
        List<ClubFinderServiceItem> items = new ArrayList<>(clubServices.size());
        for (ClubServiceJsonModel service : clubServices) {
            items.add(new ClubFinderServiceItem(service));
        }
        return new ClubServicesCallback.ClubServicesLoadedEvent(items);
    }

    /**
     * The OkHttp callback of a club services call: hands the outcome to the {@link ClubServicesCallback}.
     */
    public static final class ForwardingCallback implements Callback {

        final ClubServicesCallback callback;

        public ForwardingCallback(ClubServicesCallback callback) {
            this.callback = callback;
        }

        @Override
        public final void onFailure(Call call, IOException e) {
            callback.onFailure(call, e);
        }

        @Override
        public final void onResponse(Call call, Response response) throws IOException {
            callback.onResponse(call, response);
        }
    }
}
