package velrato.android.virtuagym.club.loader;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * The OkHttp callback of a club services call: hands the outcome to the {@link ClubServicesCallback}.
 */
public final class ClubServicesLoader$1 implements Callback {

    final ClubServicesCallback callback;

    public ClubServicesLoader$1(ClubServicesCallback callback) {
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
