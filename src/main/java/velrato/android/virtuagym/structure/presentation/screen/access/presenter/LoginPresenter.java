/*
 * Drives the email login screen: attemptLogin closes the email form and checks the network and the
 * email field, then login sends the credentials on an I/O thread and handles the reply on the main
 * thread. Replies go to LoginResponseHandler, which starts the post-authentication sync on success
 * or maps the status code to an error dialog; SignupResponseHandler does the same for sign-up
 * replies, with its own 406 case. AccessSyncListener and the error handler classes read this
 * presenter's fields directly, so they share its view, resources and tracker.
 */
package velrato.android.virtuagym.structure.presentation.screen.access.presenter;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.text.TextUtils;

import velrato.android.common.BaseApplication;
import velrato.android.common.structure.data.auth.AuthProvider;
import velrato.android.common.structure.data.logging.CrashReporter;
import velrato.android.common.structure.domain.UserProfile2;
import velrato.android.common.structure.domain.api.auth.LoginResult;
import velrato.android.common.structure.domain.auth.PlatformLanguageSender;
import velrato.android.common.structure.domain.auth.credentials.BasicAuthLogin;
import velrato.android.common.structure.domain.branding.ColorProvider;
import velrato.android.common.structure.domain.sync.SyncBus;
import velrato.android.common.structure.presentation.resource.ResourceProvider;
import velrato.android.virtuagym.pro.goetfit.R;
import velrato.android.virtuagym.structure.analytics.tracking.names.ActionEventName;
import velrato.android.virtuagym.structure.analytics.tracking.events.ActionEvent;
import velrato.android.virtuagym.structure.analytics.tracking.events.AnalyticsTracker;
import velrato.android.virtuagym.structure.presentation.animation.ViewTopAnimator;
import velrato.android.virtuagym.structure.presentation.screen.access.controller.AuthSyncController;
import velrato.android.virtuagym.structure.presentation.screen.access.view.AccessView;
import velrato.android.virtuagym.structure.presentation.screen.access.view.ExpandablePanel;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;
import rx.schedulers.Schedulers;

public final class LoginPresenter {

    UserProfile2 deviceSettings;

    AuthProvider apiClient;

    /**
     * Supplies both the sync trigger and, through sessionRepository, the BasicAuthLogin that login
     * uses.
     */
    public AuthSyncController authSyncController;

    /**
     * LoginPresenterMembersInjector does not set this field; it must be assigned before any method
     * that shows dialogs or reads input runs.
     */
    public AccessView loginView;
    public ExpandablePanel loginFormView;

    public ColorProvider sessionSettings;

    public ResourceProvider resourceProvider;

    public SyncBus syncStatus;
    public AnalyticsTracker accessEventBus;

    public List<Subscription> subscriptions = new ArrayList<>();

    public final class SignupResponseHandler implements rx.functions.Action1 {

        @Override
        public void call(Object o) {
            LoginResult loginResult = (LoginResult) o;
            // Nothing on the success path closes the progress dialog;
            // AccessSyncListener.onSyncRequested is where the dialog gets dismissed.
            if (loginResult.response.isSuccess()) {
                authSyncController.syncAfterAuthentication();
            } else {
                // Check whether the status code is HTTP 406 with an "already in use" message
                boolean isAlreadyInUse = loginResult.response.statusCode == 406 && loginResult.response.statusMessage.contains("already in use");
                if (isAlreadyInUse) {
                    loginView.showEmailExistsDialog();
                } else {
                    loginView.dismissProgressDialog();
                    String errorMessage = loginResult.response.getStatusMessage();
                    SignupException signupException = new SignupException(errorMessage);
                    // The server message is reported to the crash log as a SignupException before
                    // the user sees it.
                    CrashReporter.logException(signupException);
                    loginView.showMessageDialog(resourceProvider.getString2(R.string.signuplogin_signup_error), errorMessage);
                }
            }
        }

        final class SignupException extends Exception {
            public SignupException(String message) {
                super(message);
            }
        }
    }

    public void showLoggingIn() {
        String signup_busy = resourceProvider.getString2(R.string.signuplogin_logging_in);
        loginView.showProgressDialog(signup_busy, sessionSettings);
    }

    public void showNetworkError() {
        String networkErrorTitle = resourceProvider.getString2(R.string.signuplogin_error_network);
        String networkErrorBody = resourceProvider.getString2(R.string.signuplogin_error_network_message);

        loginView.showMessageDialog(networkErrorTitle, networkErrorBody);
    }

    public void animateIn() {
        // Expand the login panel (logo) again unless the email form is already closed
        ExpandablePanel panel = loginFormView;
        // Checking the state avoids moving the views back when the form was never opened. The
        // view callbacks below run either way.
        if (panel.state == ExpandablePanel.State.EXPANDED) {
            // Scale returns to 1.0 on both axes, while the header and container tops move to the
            // panel's collapsedHeight and expandedHeight respectively.
            ObjectAnimator scaleXAnimator = ObjectAnimator.ofFloat(panel.container, "scaleX", 1.0F);
            ObjectAnimator scaleYAnimator = ObjectAnimator.ofFloat(panel.container, "scaleY", 1.0F);
            ValueAnimator headerAnimator = ViewTopAnimator.animateTop(panel.header, panel.collapsedHeight);
            ValueAnimator panelAnimator = ViewTopAnimator.animateTop(panel.container, panel.expandedHeight);
            AnimatorSet animatorSet = new AnimatorSet();
            animatorSet.setDuration(250L);
            animatorSet.playTogether(scaleXAnimator, scaleYAnimator, panelAnimator, headerAnimator);
            // When the 250 ms set finishes, the listener is handed COLLAPSED as the panel's new
            // state.
            animatorSet.addListener(panel.new AnimationEndListener(ExpandablePanel.State.COLLAPSED));
            animatorSet.start();
        }

        loginView.hideKeyboard();
        loginView.clearInputFocus();
    }

    /**
     * Closes the email form: the logo grows back and the form returns to where it was laid out.
     */
    public void closeEmailForm() {
        animateIn();
    }

    public void attemptLogin() {
        // Expand the login form before showing any result
        animateIn();

        // The network and email checks run after animateIn has started, so the form closes even
        // when the attempt goes no further.
        if (!BaseApplication.isNetworkConnected()) {
            showNetworkError();
        } else {
            // TextUtils.isEmpty treats both null and "" as empty; only the email is checked, so an
            // empty password still goes on to login.
            boolean loginEmptyFormAttempt = TextUtils.isEmpty(loginView.getEmail());
            if (!loginEmptyFormAttempt) {
                login();
            } else {
                showEmptyLogin();
            }
        }
    }

    public void showEmptyLogin() {
        loginView.showEmailKeyboard();
    }

    public void login() {
        // Shows the progress dialog first; the failure and stream-error paths below dismiss it,
        // and on success it stays open until the sync step.
        showLoggingIn();

        final String username = loginView.getEmail();
        final String password = loginView.getPassword();

        BasicAuthLogin basicAuthLogin = authSyncController.sessionRepository;
        // The reply passes through CredentialsHandler and then PlatformLanguageSender before
        // reaching LoginResponseHandler; the request runs on Schedulers.io() and the handlers run
        // on the Android main thread, so they can touch the view.
        basicAuthLogin.authApi.loginWithBasicAuth(username, password)
                .map(basicAuthLogin.new CredentialsHandler(username, password))
                .map(new PlatformLanguageSender(basicAuthLogin.userService))
                .subscribeOn(Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new LoginResponseHandler(), new rx.functions.Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // A stream error of any kind is shown as a network error after the
                        // progress dialog is closed.
                        loginView.dismissProgressDialog();
                        showNetworkError();
                    }
                });
        // The event is tracked right after subscribing, before any reply arrives, so it is
        // recorded for every attempt whatever the outcome.
        postAccessEvent(ActionEventName.EMAIL_LOGIN, "-");
    }

    public void postAccessEvent(ActionEventName action, String label) {
        accessEventBus.track(new ActionEvent(action, label));
    }

    public final class LoginResponseHandler implements rx.functions.Action1 {

        @Override
        public void call(Object o) {
            LoginResult loginResult = (LoginResult) o;
            if (loginResult.response.isSuccess()) {
                // Start sync service
                authSyncController.syncAfterAuthentication();
            } else {
                loginView.dismissProgressDialog();

                String errorMessage = loginResult.response.getStatusMessage();
                LoginException loginException = new LoginException(errorMessage);
                // The crash log gets the server's original message, even when a mapped text
                // replaces it below.
                CrashReporter.logException(loginException);
                // For example, status 450 shows the too-many-failed-logins text and 401 the
                // generic login-error message; any other code shows the server's own status
                // message.
                if (loginResult.response.statusCode == 450) {
                    errorMessage = resourceProvider.getString2(R.string.sync_status_error_too_many_failed_logins);
                } else if (loginResult.response.statusCode == 401) {
                    errorMessage = resourceProvider.getString2(R.string.signuplogin_login_error_message);
                }
                loginView.showMessageDialog(resourceProvider.getString2(R.string.signuplogin_login_error), errorMessage);
            }
        }

        final class LoginException extends Exception {
            public LoginException(String message) {
                super(message);
            }
        }
    }
}
