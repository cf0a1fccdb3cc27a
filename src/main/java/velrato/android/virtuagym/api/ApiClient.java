package velrato.android.virtuagym.api;

import java.io.IOException;

import fenterix.android.common.encoding.BasicAuth;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import velrato.android.common.AppPreferences;
import velrato.android.common.BaseApplication;

/**
 * The one OkHttp client that the club screens send their {@link ApiRequest}s with. A user who
 * signed in with e-mail and password is sent as basic auth; a Facebook user's token is already in
 * the URL that the request was built with.
 */
public final class ApiClient {

    private static OkHttpClient instance;

    private ApiClient() {
    }

    public static synchronized OkHttpClient getInstance() {
        if (instance == null) {
            instance = new OkHttpClient.Builder().addInterceptor(new Interceptor() {
                @Override
                public Response intercept(Chain chain) throws IOException {
                    Request request = chain.request();
                    AppPreferences prefs = BaseApplication.prefs;
                    if (prefs != null && "authtype.basicauth".equals(prefs.getAuthType()) && request.header("Authorization") == null) {
                        request = request.newBuilder().header("Authorization", "Basic " + BasicAuth.basicAuthHeader(
                                prefs.getEncryptedString("profile.email"), prefs.getEncryptedString("profile.password"))).build();
                    }
                    return chain.proceed(request);
                }
            }).build();
        }
        return instance;
    }
}
