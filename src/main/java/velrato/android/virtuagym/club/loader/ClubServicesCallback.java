/*
 * Handles the response of a club services request. It reads the JSON body, parses it into a list
 * of service models and, when the list is present, posts the loader's converted result on the
 * event bus from the main thread. The ClubServicesLoader it holds decides through convertToResult
 * what gets posted, and parse errors are only printed.
 */
package velrato.android.virtuagym.club.loader;

import android.os.Handler;
import android.os.Looper;

import com.bluelinelabs.logansquare.LoganSquare;

import velrato.android.common.structure.domain.api.club.jsonmodel.ClubServiceJsonModel;
import velrato.android.common.structure.domain.api.club.response.ClubServicesApiResponse;
import velrato.android.virtuagym.BusProvider;

import java.io.IOException;
import java.util.List;

import okhttp3.Response;
import okhttp3.Call;
import okhttp3.Callback;
import velrato.android.virtuagym.club.ui.clubFinder.searchDialog.ClubFinderServiceItem;

public final class ClubServicesCallback implements Callback {

    /**
     * The owning loader is set once in the constructor and used to build each posted result.
     */
    final ClubServicesLoader loader;

    public ClubServicesCallback(ClubServicesLoader loader) {

        this.loader = loader;
    }

    @Override
    public final void onFailure(Call call, IOException e) {

    }

    @Override
    public final void onResponse(Call call, Response response) throws IOException {

        // This runs on the HTTP client's worker thread, and the body is read fully into a string
        // before parsing.
        String jsonBody = response.body().string();

        response.body().close();

        try {
            final List<ClubServiceJsonModel> clubServices = LoganSquare.parse(jsonBody, ClubServicesApiResponse.class).result;
            // A null list means nothing is posted, while an empty list is still converted and
            // posted.
            if (clubServices != null) {
                // The conversion and the bus post both run on the main looper after this callback
                // has returned.
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public final void run() {
                        BusProvider.getBus().post(loader.convertToResult(clubServices));
                    }
                });
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /** The services of the club, as items of the club finder's search dialog. */
    public static final class ClubServicesLoadedEvent {
        /**
         * The list is stored as given, without a copy.
         */
        public final List<ClubFinderServiceItem> services;

        public ClubServicesLoadedEvent(List<ClubFinderServiceItem> services) {
            this.services = services;
        }
    }
}
