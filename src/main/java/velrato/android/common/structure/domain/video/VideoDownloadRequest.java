/*
 * Runs a video download through BaseRequest and turns the OkHttp callback into RxJava signals.
 * createSubscriber wraps the caller's Subscriber in VideoDownloadSubscriber. That class packs each
 * response into a VideoApiResponse that keeps the body open. A successful status goes on with
 * onNext; any other status, and any network failure, becomes an ApiException sent through onError.
 */
package velrato.android.common.structure.domain.video;

import velrato.android.common.AppResources;
import velrato.android.common.structure.data.api.error.ApiException;
import velrato.android.common.structure.data.http.BaseRequest;
import velrato.android.common.structure.data.http.ResponseData;
import velrato.android.common.structure.domain.video.model.VideoApiResponse;
import velrato.android.common.structure.presentation.resource.ResourceProvider;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Response;

import rx.Subscriber;

public final class VideoDownloadRequest extends BaseRequest<VideoApiResponse> {
    /**
     * Set by the members injector. onFailure reads the timeout message from it, so it must be set
     * before a request can fail.
     */
    ResourceProvider resources;

    @Override
    protected ResponseCallback createSubscriber(Subscriber<? super VideoApiResponse> subscriber) {
        return new VideoDownloadSubscriber(subscriber);
    }

    final class VideoDownloadSubscriber extends ResponseCallback {
        private Subscriber<? super VideoApiResponse> subscriber;

        /**
         * @param subscriber The {@link Subscriber} that receives the result.
         */
        public VideoDownloadSubscriber(Subscriber<? super VideoApiResponse> subscriber) {
            super(subscriber);
            // Kept here as well as in the base callback so the overrides below can signal the
            // caller directly.
            this.subscriber = subscriber;
        }

        @Override
        public void onResponse(Response response) {
            VideoApiResponse videoApiResponse = new VideoApiResponse(
                    response.code(),
                    response.message(),
                    response.body(),
                    response.request().method(),
                    response.request().url().toString());

            // On success the body is left open for the receiver; VideoFileStore's writer reads and
            // closes it.
            if (response.isSuccessful()) {
                subscriber.onNext(videoApiResponse);
            } else {
                // For any other status, the error is reported and sent on first, and the body is
                // closed only after that.
                videoApiResponse.reportError();
                subscriber.onError(new ApiException(videoApiResponse));
                response.body().close();
            }
        }

        @Override
        public void onFailure(Call call, IOException exception) {
            // Base failure handling runs first. The subscriber then gets an ApiException built
            // from a response with status 599, the timeout text from resources and an empty body.
            super.onFailure(call, exception);

            ResponseData responseData = new ResponseData(
                    599,
                    resources.getString(AppResources.String.error_server_timeout),
                    "",
                    call.request().method(),
                    call.request().url().toString()
            );
            subscriber.onError(new ApiException(responseData));
        }
    }
}
