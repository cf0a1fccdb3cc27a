package velrato.android.common.structure.domain.sync;

import java.net.HttpURLConnection;
import java.util.Locale;

import velrato.android.common.BaseApplication;
import velrato.android.common.R;
import velrato.android.common.structure.data.api.error.ApiException;
import velrato.android.common.structure.injection.AppModule;
import velrato.android.common.structure.presentation.resource.ResourceProvider;
import rx.Subscriber;
import rx.functions.Action1;

/**
 * Forwards auth and server errors as the error itself. Any other result goes out as a zero
 * duration.
 */
public final class SyncErrorHandler implements Action1 {

    private Subscriber<? super Long> subscriber;

    public SyncErrorHandler(Subscriber subscriber) {
        this.subscriber = subscriber;
    }

    @Override
    public void call(Object result) {
        // The result must be an ApiException with a response, or this throws.
        ApiException error = (ApiException) result;

        // Covers 500 through 599; 500 counts, 600 does not.
        boolean isServerError = error.response.statusCode >= HttpURLConnection.HTTP_INTERNAL_ERROR && error.response.statusCode < 600;
        // Auth and server errors are passed on as errors, any other result as a zero duration.
        if (error.response.isAuthError() || isServerError) {
            String statusMessage = error.response.getStatusMessage();
            // Needs AppModule.appComponent to be set.
            ResourceProvider resourceProvider = AppModule.appComponent.resourceProvider();

            // Reads as "<error>: <status message> <try again later>" using the string resources.
            String errorMessage = String.format(Locale.ENGLISH, "%s: %s %s",
                    resourceProvider.getString(R.string.error),
                    statusMessage,
                    resourceProvider.getString(R.string.try_again_later));

            // Store the error message so it can be read later.
            BaseApplication.prefs.putString("latest_api_error", errorMessage);

            // Both paths use the subscriber, which the constructor does not check for null.
            subscriber.onError(error);
        } else {
            // Like a timer, the zero ends the step, so the steps after it still run.
            subscriber.onNext(0L);
            subscriber.onCompleted();
        }
    }
}
