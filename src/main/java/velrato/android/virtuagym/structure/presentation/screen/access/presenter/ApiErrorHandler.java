/*
 * Error callback for API calls: it takes the status message from an ApiException and, each time
 * presenter.apiClient.observe() emits, shows it through ApiErrorMessageHandler.
 */
package velrato.android.virtuagym.structure.presentation.screen.access.presenter;

import velrato.android.common.structure.data.api.error.ApiException;

public final class ApiErrorHandler implements rx.functions.Action1 {
    final LoginPresenter presenter;

    public ApiErrorHandler(LoginPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void call(Object throwable) {
        // The throwable must be an ApiException; any other type fails this cast.
        final String message = ((ApiException) throwable).response.getStatusMessage();
        presenter.apiClient.observe().subscribe(new ApiErrorMessageHandler(this, message));
    }
}
