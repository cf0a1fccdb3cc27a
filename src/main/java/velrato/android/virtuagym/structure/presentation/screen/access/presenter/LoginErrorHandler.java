/*
 * Error callback for a login stream: it always closes the progress dialog, then shows the
 * throwable's message in a login-error dialog unless that message is exactly "cancelled".
 */
package velrato.android.virtuagym.structure.presentation.screen.access.presenter;

import velrato.android.virtuagym.pro.goetfit.R;

public final class LoginErrorHandler implements rx.functions.Action1 {
    final LoginPresenter presenter;

    public LoginErrorHandler(LoginPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void call(Object o) {
        Throwable e = (Throwable) o;
        presenter.loginView.dismissProgressDialog();

        final String error = e.getMessage();
        // The comparison is case-sensitive, and a null message is not equal to "cancelled", so a
        // null message still opens a dialog with a null body.
        if (!"cancelled".equals(error)) {
            presenter.loginView.showMessageDialog(presenter.resourceProvider.getString2(R.string.signuplogin_login_error), error);
        }
    }
}
