/*
 * Fetches one club by id with an asynchronous HTTP call and parses the JSON body into a club
 * model. It then posts a result, built by the subclass, on the event bus from the main thread.
 * loadClub builds the request and enqueues it through the shared client. On a response, it parses
 * the body and hands the model to convertToResult inside a Runnable posted to the main looper.
 * Subclasses choose only the result type, so the fetch, parse and delivery path is the same for
 * every loader.
 */
package velrato.android.virtuagym.club.loader;

import android.os.Handler;
import android.os.Looper;

import com.bluelinelabs.logansquare.LoganSquare;

import velrato.android.common.structure.domain.api.club.jsonmodel.ClubV1JsonModel;
import velrato.android.common.structure.domain.api.club.response.ClubSearchApiResponse;
import velrato.android.virtuagym.BusProvider;
import velrato.android.virtuagym.api.ApiClient;
import velrato.android.virtuagym.club.request.ClubDetailRequest;

import java.io.IOException;

import okhttp3.Response;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;

public abstract class ClubLoader {

    public ClubLoader() {
    }

    /**
     * This is a marker base type for posted results. Because it is inner and not static, each
     * result belongs to the loader instance that made it.
     */
    public abstract class ClubResult<T> {

    }

    public final void loadClub(final long id) {

        final Request request = new ClubDetailRequest(id).build();

        ApiClient.getInstance().newCall(request).enqueue(new Callback() {
            @Override
            public final void onFailure(Call call, IOException e) {

            }

            @Override
            public final void onResponse(Call call, Response response) throws IOException {

                // This runs on the HTTP client's worker thread, and the whole body is read into a
                // string before it is parsed.
                String jsonBody = response.body().string();

                response.body().close();

                try {
                    final ClubV1JsonModel club = LoganSquare.parse(jsonBody, ClubSearchApiResponse.class).result;
                    // When the response has no result field, nothing is posted, so bus subscribers
                    // get no event for that id.
                    if (club != null) {
                        // convertToResult and the bus post both run later on the main looper, not
                        // on the network thread.
                        new Handler(Looper.getMainLooper()).post(new Runnable() {
                            @Override
                            public final void run() {
                                BusProvider.getBus().post(convertToResult(club));
                            }
                        });
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    public abstract ClubResult convertToResult(ClubV1JsonModel clubV1JsonModel);
}
