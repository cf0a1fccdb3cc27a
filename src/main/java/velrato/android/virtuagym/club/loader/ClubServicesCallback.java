package velrato.android.virtuagym.club.loader;

import android.os.Handler;
import android.os.Looper;

import com.bluelinelabs.logansquare.LoganSquare;

import velrato.android.common.structure.domain.api.club.jsonmodel.ClubServiceJsonModel;
import velrato.android.common.structure.domain.api.club.response.ClubServicesApiResponse;
import velrato.android.virtuagym.BusProvider;

import java.io.IOException;
import java.util.List;

import okhttp3.aa;
import okhttp3.e_2;
import okhttp3.f;

/**
 * Parses the club services response and has the loader convert the list before posting it on the
 * bus.
 */
public final class ClubServicesCallback implements f {

    final ClubServicesLoader loader;

    public ClubServicesCallback(ClubServicesLoader loader) {

        this.loader = loader;
    }

    /**
     * Failures post nothing.
     */
    @Override
    public final void a(e_2 call, IOException e) {

    }

    @Override
    public final void a(aa response) throws IOException {

        String jsonBody = response.g.d();

        response.g.close();

        try {
            final List<ClubServiceJsonModel> clubServices = LoganSquare.parse(jsonBody, ClubServicesApiResponse.class).services;
            // Only a null list is dropped. An empty list is still converted and posted.
            if (clubServices != null) {
                // Conversion and posting both run on the main thread.
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public final void run() {
                        BusProvider.getBus().c(loader.convertToResult(clubServices));
                    }
                });
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
