/*
 * Reuses the web page screen but injects itself as its own type and replaces the success hook.
 * Success brings up a confirmation message, and its OK button closes the activity.
 */
package velrato.android.virtuagym.structure.presentation.screen.webpage.register;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;

import javax.inject.Inject;

import velrato.android.common.structure.domain.branding.ColorProvider;
import velrato.android.common.ui.dialog.MessageDialog;
import velrato.android.common.ui.dialog.base.SingleButtonOkDialog;
import velrato.android.virtuagym.injection.ComponentProvider;
import velrato.android.virtuagym.pro.goetfit.R;
import velrato.android.virtuagym.structure.presentation.screen.webpage.base.view.WebPageActivity;
import velrato.android.virtuagym.structure.presentation.screen.webpage.base.view.WebPageView;

/**
 * A WebPageActivity for signing up: once the page reports success, it tells the user that signing up succeeded
 * and closes when that message is confirmed.
 */
public class WebPageRegisterActivity extends WebPageActivity implements WebPageView {

    @Inject
    ColorProvider pageInfo;

    public static Intent createIntent(Context context, String url, String title) {
        Intent intent = new Intent(context, WebPageRegisterActivity.class);
        intent.putExtra("extra_url", url);
        intent.putExtra("extra_title", title);
        return intent;
    }

    @Override
    public final void injectDependencies() {
        ComponentProvider.get(this).inject(this);
    }

    @Override
    public final void onErrorDismissed() {
        // The base call dismisses any progress dialog first, so it is gone before the message
        // appears.
        super.onErrorDismissed();
        SingleButtonOkDialog.OkListener okListener = new SingleButtonOkDialog.OkListener() {
            @Override public void onOk(Dialog dialog) {
                dialog.dismiss();
                // Confirming the message both dismisses the dialog and finishes this activity;
                // nothing else in this class closes it.
                WebPageRegisterActivity.this.finish();
            }
        };
        MessageDialog dialog;
        // The message uses the sign-up success title and body resources; its OK handler is set on
        // the next line before show.
        dialog = new MessageDialog(this, R.string.signuplogin_success, R.string.alternative_signup_success_message);
        dialog.okListener = okListener;
        dialog.show();
    }
}
