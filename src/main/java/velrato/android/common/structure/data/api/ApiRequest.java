package velrato.android.common.structure.data.api;

import velrato.android.common.AppPreferences;
import velrato.android.common.BaseApplication;
import velrato.android.common.structure.data.api.error.ApiException;
import velrato.android.common.structure.data.api.request.ApiRequestBuilder;
import velrato.android.common.structure.data.api.response.TimestampedApiResponse;

import fenterix.android.common.encoding.BasicAuth;

import java.io.IOException;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import rx.Observable;
import rx.Subscriber;
import rx.schedulers.Schedulers;

/**
 * Sends API request descriptions to the app's API and emits the response. A response whose status
 * is not a success, and a request that gets no response at all (reported as status 599), reach
 * the subscriber as an {@link ApiException}.
 */
public class ApiRequest {
    private final OkHttpClient client;
    private final String apiBaseUrl;

    /**
     * @param apiBaseUrl the API root from the settings, e.g. "https://host/api"
     */
    public ApiRequest(OkHttpClient client, String apiBaseUrl) {
        this.client = client;
        this.apiBaseUrl = apiBaseUrl;
    }

    public final Observable<TimestampedApiResponse> executeRequest(final ApiRequestBuilder requestBuilder) {
        return Observable.create(new Observable.OnSubscribe<TimestampedApiResponse>() {
            @Override
            public void call(Subscriber<? super TimestampedApiResponse> subscriber) {
                String url = requestBuilder.buildUrl(apiBaseUrl);
                String method = requestBuilder.method();
                Request.Builder request = new Request.Builder().url(url).method(method, requestBuilder.body());
                String authorization = requestBuilder.getAuthorization() != null ? requestBuilder.getAuthorization() : authorization();
                if (authorization != null) {
                    request.header("Authorization", authorization);
                }
                TimestampedApiResponse response;
                try {
                    Response httpResponse = client.newCall(request.build()).execute();
                    try {
                        response = new TimestampedApiResponse(httpResponse.code(), httpResponse.message(),
                                httpResponse.body() == null ? "" : httpResponse.body().string(), method, url);
                    } finally {
                        httpResponse.close();
                    }
                } catch (IOException e) {
                    response = new TimestampedApiResponse(599, String.valueOf(e.getMessage()), "", method, url);
                }
                if (response.isSuccess()) {
                    subscriber.onNext(response);
                    subscriber.onCompleted();
                } else {
                    subscriber.onError(new ApiException(response));
                }
            }
        }).subscribeOn(Schedulers.io());
    }

    /**
     * @return the basic auth header of the signed-in user, or null when the user signs in otherwise
     */
    private static String authorization() {
        AppPreferences prefs = BaseApplication.prefs;
        if (prefs == null || !"authtype.basicauth".equals(prefs.getAuthType())) {
            return null;
        }
        return "Basic " + BasicAuth.basicAuthHeader(prefs.getEncryptedString("profile.email"), prefs.getEncryptedString("profile.password"));
    }
}
