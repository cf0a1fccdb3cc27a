/*
 * Shows a login-error dialog holding a message captured earlier by ApiErrorHandler, reaching the
 * view and resources through that handler's presenter.
 */
package velrato.android.virtuagym.structure.presentation.screen.access.presenter;

import velrato.android.virtuagym.pro.goetfit.R;

final class ApiErrorMessageHandler implements rx.functions.Action1 {
    final ApiErrorHandler owner;
    final String message;

    ApiErrorMessageHandler(ApiErrorHandler owner, String message) {
        this.owner = owner;
        this.message = message;
    }

    @Override
    public void call(Object o) {
        // The emitted value is ignored; each emission closes the progress dialog and shows the
        // same message again.
        owner.presenter.loginView.dismissProgressDialog();

        owner.presenter.loginView.showMessageDialog(owner.presenter.resourceProvider.getString2(R.string.signuplogin_login_error), message);
    }
}
