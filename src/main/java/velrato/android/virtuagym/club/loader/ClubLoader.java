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

import okhttp3.aa;
import okhttp3.e_2;
import okhttp3.f;
import okhttp3.y;

/**
 * Fetches one club and posts the subclass's converted result on the bus. Subclasses only choose
 * the result type.
 */
public abstract class ClubLoader {

    public ClubLoader() {
    }

    public abstract class ClubResult<T> {

    }

    public final void loadClub(final long id) {

        final y request = new ClubDetailRequest(id).j();

        ApiClient.getClient().a(request).a(new f() {
            // Empty body, so a failed call posts no event and subscribers hear nothing.
            @Override
            public final void a(e_2 call, IOException e) {

            }

            @Override
            public final void a(aa response) throws IOException {

                // The body is read in full before it is closed, and parsing happens after closing.
                String jsonBody = response.g.d();

                response.g.close();

                try {
                    final ClubV1JsonModel club = LoganSquare.parse(jsonBody, ClubSearchApiResponse.class).club;
                    // A null club or a parse error also posts nothing.
                    if (club != null) {
                        // Posting through the main Looper makes bus subscribers run on the main
                        // thread.
                        new Handler(Looper.getMainLooper()).post(new Runnable() {
                            @Override
                            public final void run() {
                                BusProvider.getBus().c(convertToResult(club));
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
