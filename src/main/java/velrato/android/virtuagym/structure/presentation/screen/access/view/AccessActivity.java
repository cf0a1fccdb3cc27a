/*
 * Login and registration screen that drives its own views through the LoginPresenter it is
 * injected with. onCreate inflates the layout, binds the views, builds the Dagger component and
 * sets presenter.loginView to this activity; only then does it start the first-run definition
 * preload and set the visibility of controls from boolean resources. onResume adds sync
 * subscriptions to presenter.subscriptions and onPause removes them again, so the two must stay
 * paired. Email registration and Facebook login run as Rx chains on the io scheduler and report to
 * presenter handlers on the main thread. When access is granted, onboarding is started for a
 * result, and its return replaces this task with MainActivity.
 */
package velrato.android.virtuagym.structure.presentation.screen.access.view;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.ActivityOptions;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatEditText;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;
import butterknife.OnFocusChange;

import com.facebook.CallbackManager;

import velrato.android.common.BaseApplication;
import velrato.android.common.structure.data.subscriber.ErrorLoggingSubscriber;
import velrato.android.common.structure.domain.auth.PlatformLanguageSender;
import velrato.android.common.structure.domain.auth.email.EmailRegistration;
import velrato.android.common.structure.domain.auth.facebook.FacebookLogin;
import velrato.android.common.structure.domain.branding.ColorProvider;
import velrato.android.common.structure.domain.sync.SyncBus;
import velrato.android.common.structure.injection.CommonInjector;
import velrato.android.common.structure.presentation.b.ToolbarActivity;
import velrato.android.common.structure.presentation.d.ImageLoader;
import velrato.android.common.ui.dialog.ConfirmationDialog;
import velrato.android.common.ui.dialog.MessageDialog;
import velrato.android.common.ui.dialog.ProgressDialog;
import velrato.android.common.ui.dialog.base.OkCancelDialog;
import velrato.android.common.ui.dialog.base.SingleButtonOkDialog;
import velrato.android.virtuagym.injection.component.DaggerAccessActivityComponent;
import velrato.android.virtuagym.injection.module.AccessActivityModule;
import velrato.android.virtuagym.pro.goetfit.R;
import velrato.android.virtuagym.structure.analytics.tracking.events.ScreenEvent;
import velrato.android.virtuagym.structure.analytics.tracking.names.ActionEventName;
import velrato.android.virtuagym.structure.analytics.tracking.names.ScreenName;
import velrato.android.virtuagym.structure.domain.preload.ActivityDefinitionPreloader;
import velrato.android.virtuagym.structure.domain.preload.BodyMetricDefinitionPreloader;
import velrato.android.virtuagym.structure.domain.preload.PreloadTimer;
import velrato.android.virtuagym.structure.domain.preload.PlanDefinitionPreloader;
import velrato.android.virtuagym.structure.presentation.animation.ViewTopAnimator;
import velrato.android.virtuagym.structure.presentation.screen.access.controller.AuthSyncController;
import velrato.android.virtuagym.structure.presentation.screen.access.presenter.LoginErrorHandler;
import velrato.android.virtuagym.structure.presentation.screen.access.presenter.LoginPresenter;
import velrato.android.virtuagym.structure.presentation.screen.access.presenter.ApiErrorHandler;
import velrato.android.virtuagym.structure.presentation.screen.access.presenter.AccessSyncListener;
import velrato.android.virtuagym.structure.presentation.screen.devsettings.DevSettingsActivity;
import velrato.android.virtuagym.structure.presentation.screen.onboarding.view.OnboardingActivity;
import velrato.android.virtuagym.structure.presentation.screen.webpage.base.view.WebPageActivity;
import velrato.android.virtuagym.structure.presentation.screen.webpage.register.WebPageRegisterActivity;
import velrato.android.virtuagym.structure.presentation.keyboard.KeyboardUtils;
import velrato.android.virtuagym.structure.presentation.widget.password.PasswordView;
import velrato.android.virtuagym.ui.MainActivity;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Login and registration screen. It is its own AccessView: the injected LoginPresenter works on
 * the screen through presenter.loginView, which onCreate points back at this activity.
 */
public class AccessActivity extends ToolbarActivity implements AccessForm.OnBackPressedListener, AccessView {
    /**
     * Ties the onboarding launch in openOnboarding to onActivityResult. Any result for this code
     * leads to MainActivity, whatever its resultCode.
     */
    private static final int ONBOARDING_REQUEST_CODE = 162;

    @InjectView(R.id.screen_root) RelativeLayout mRoot;

    @InjectView(R.id.app_logo_container) ViewGroup mAppLogoContainer;
    @InjectView(R.id.app_logo) ImageView mAppLogo;

    @InjectView(R.id.email_access_form) AccessForm mForm;
    @InjectView(R.id.facebook_access_button) AppCompatButton mFacebookButton;
    @InjectView(R.id.text_separator) TextView mTextSeparator;
    @InjectView(R.id.email) AppCompatEditText mEmail;
    @InjectView(R.id.password) PasswordView mPassword;
    @InjectView(R.id.login_button) AppCompatButton mLoginButton;
    @InjectView(R.id.register_button) AppCompatButton mRegisterButton;
    @InjectView(R.id.dev_settings_button) AppCompatButton mDevSettingsButton;
    @InjectView(R.id.term_and_conditions) TextView mTermsAndConditions;
    /**
     * Set outside this class; onCreate reads presenter right after the component's inject(this),
     * so it must be assigned by then or the first presenter access fails.
     */
    ImageLoader screenHelper;

    /**
     * Receives the results of every request other than onboarding, through onActivityResult; this
     * is the Facebook SDK's route for delivering its login result.
     */
    CallbackManager callbackManager;

    LoginPresenter presenter;
    /**
     * Holds the dialog from showProgressDialog so that dismissProgressDialog can close it. It is
     * null while no progress dialog is open.
     */
    private ProgressDialog progressDialog;
    /**
     * The email registration chain started in onRegisterButtonClicked. It is unsubscribed in
     * onDestroy so no response is handled after the screen is gone.
     */
    private Subscription registerSubscription;

    public static Intent createIntent(Context context) {
        return new Intent(context, AccessActivity.class);
    }

    /**
     * getLoggedMessage reads this extra back, and onCreate shows it in a dialog titled with the
     * logged_out string when it is not empty.
     */
    public static Intent createIntentWithLoggedMessage(Context context, String loggedMessage) {
        Intent intent = new Intent(context, AccessActivity.class);
        intent.putExtra("extra_logged_message", loggedMessage);
        return intent;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The layout must be inflated before ButterKnife.inject, because the injector requires
        // every bound id to be present.
        setContentView(R.layout.activity_access);
        ButterKnife.inject(this);

        // The module takes mAppLogoContainer and mForm, so view injection has to come first or it
        // would receive null views.
        AccessActivityModule accessActivityModule = new AccessActivityModule(this, mAppLogoContainer, mForm);
        DaggerAccessActivityComponent.builder()
                .applicationComponent(CommonInjector.applicationComponent)
                .accessActivityModule(accessActivityModule)
                .build()
                .inject(this);

        mEmail.setSupportBackgroundTintList(ColorStateList.valueOf(Color.WHITE));
        mPassword.setSupportBackgroundTintList(ColorStateList.valueOf(Color.WHITE));

        mLoginButton.setSupportBackgroundTintList(ColorStateList.valueOf(Color.WHITE));
        mRegisterButton.setSupportBackgroundTintList(ColorStateList.valueOf(Color.WHITE));

        // On API 19 and above, the top padding grows by getStatusBarHeight(). For example, a 16 px
        // padding with a 24 px status bar becomes 40 px.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            mRoot.setPadding(mRoot.getPaddingLeft(), mRoot.getPaddingTop() + getStatusBarHeight(), mRoot.getPaddingRight(), mRoot.getPaddingBottom());
        }
        applyStatusBarStyle();

        mForm.setListener(this);
        // The keyboard's done action on the password field triggers the same login attempt as the
        // login button.
        mPassword.setOnActionDoneListener(
                new PasswordView.OnActionDoneListener() {
                    @Override
                    public void onActionDone() {
                        presenter.attemptLogin();
                    }
                }
        );

        mTermsAndConditions.setText(getText(R.string.terms_and_conditions));

        // This must be set before the calls below, since they all go through presenter.loginView.
        presenter.loginView = this;
        AuthSyncController authSyncController = presenter.authSyncController;
        // Preload the definitions once, when no preload has been done yet
        if (BaseApplication.prefs.getLong("preload_timestamp") == 0L) {
            PreloadTimer definitionPreloader = authSyncController.authStore;
            ActivityDefinitionPreloader activityDefinitionPreloader = definitionPreloader.activityDefinitionPreloader;
            Observable activityDefinitions = Observable.create(activityDefinitionPreloader.new ActivityDefinitionLoadAction())
                    .subscribeOn(Schedulers.io()).observeOn(Schedulers.io());
            BodyMetricDefinitionPreloader bodyMetricDefinitionPreloader = definitionPreloader.bodyMetricDefinitionPreloader;
            Observable bodyMetricDefinitions = Observable.create(bodyMetricDefinitionPreloader.new BodyMetricDefinitionLoadAction())
                    .subscribeOn(Schedulers.io()).observeOn(Schedulers.io());
            PlanDefinitionPreloader planDefinitionPreloader = definitionPreloader.planDefinitionPreloader;
            Observable.zip(activityDefinitions, bodyMetricDefinitions,
                    Observable.create(planDefinitionPreloader.new PlanDefinitionLoadAction()).subscribeOn(Schedulers.io()).observeOn(Schedulers.io()),
                    definitionPreloader.new TimingFunction())
                    .subscribeOn(Schedulers.io()).observeOn(Schedulers.io()).subscribe(new ErrorLoggingSubscriber());
        }
        // Both switches below read boolean resources through presenter.loginView, which is this
        // activity, so each build's resources decide which controls appear.
        if (presenter.loginView.isFacebookAccessEnabled()) {
            presenter.loginView.showFacebookButton();
            presenter.loginView.showTextSeparator();
        } else {
            presenter.loginView.hideFacebookButton();
            presenter.loginView.hideTextSeparator();
        }
        // The register button is hidden only when both email and web page registration are
        // disabled; either one alone keeps it visible.
        if (!presenter.loginView.isEmailRegisterEnabled() && !presenter.loginView.isWebPageRegisterEnabled()) {
            presenter.loginView.hideRegisterButton();
        } else {
            presenter.loginView.showRegisterButton();
        }
        // The dev settings button is hidden on every onCreate; nothing in this class shows it
        // again.
        presenter.loginView.hideDevSettingsButton();
        String loggedMessage = presenter.loginView.getLoggedMessage();
        if (!TextUtils.isEmpty(loggedMessage)) {
            String title = presenter.resourceProvider.getString2(R.string.logged_out);
            presenter.loginView.showMessageDialog(title, loggedMessage);
        }
        // The screen event is posted on every onCreate, including when the activity is recreated.
        presenter.accessEventBus.track(new ScreenEvent(ScreenName.ACCESS));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // These subscriptions are added on every resume and torn down in onPause, so at most one
        // pair is live while the screen is in the foreground.
        presenter.subscriptions.add(SyncBus.subscribeSyncListener(new AccessSyncListener(presenter)));
        presenter.subscriptions.add(SyncBus.subscribeResults(new ApiErrorHandler(presenter)));
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pausing collapses the email form first, so the screen comes back with the form closed.
        presenter.closeEmailForm();
        // Subscriptions that are already unsubscribed are skipped. The list is then cleared so
        // that the next onResume starts from an empty list.
        for (Subscription subscription : presenter.subscriptions) {
            if (!subscription.isUnsubscribed()) {
                subscription.unsubscribe();
            }
        }
        presenter.subscriptions.clear();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Null when no email registration was started during this activity's life.
        if (registerSubscription != null) {
            registerSubscription.unsubscribe();
        }
        // Clears the view fields through the injector's reset after the superclass teardown.
        ButterKnife.reset(this);
    }

    @Override
    public void onBackPressed() {
        boolean handled;
        // While the email form is expanded, back collapses it instead of leaving the screen. A
        // second press then reaches super.onBackPressed.
        if (presenter.loginFormView.isExpanded()) {
            presenter.closeEmailForm();
            handled = true;
        } else {
            handled = false;
        }
        if (!handled) {
            super.onBackPressed();
        }
    }

    @OnClick({ R.id.email, R.id.password })
    @OnFocusChange({ R.id.email, R.id.password }) public void onEmailAccessInputFieldClicked() {
        ExpandablePanel formTransition = presenter.loginFormView;
        if (!formTransition.isExpanded()) {
            // The panel records the current tops of header and container before the animation
            // moves them, so their starting positions are kept on the panel.
            formTransition.collapsedHeight = formTransition.header.getTop();
            formTransition.expandedHeight = formTransition.container.getTop();
            // Shrink the logo away and move the form up to where the logo was
            ObjectAnimator scaleXAnimator = ObjectAnimator.ofFloat(formTransition.container, "scaleX", 0.0F);
            ObjectAnimator scaleYAnimator = ObjectAnimator.ofFloat(formTransition.container, "scaleY", 0.0F);
            // The header's top moves to the container's current top, while the container itself
            // slides to -500 px as it scales to zero.
            ValueAnimator formAnimator = ViewTopAnimator.animateTop(formTransition.header, formTransition.container.getTop());
            ValueAnimator logoAnimator = ViewTopAnimator.animateTop(formTransition.container, -500);
            AnimatorSet animatorSet = new AnimatorSet();
            // All four animators share the 250 ms duration. The panel is marked EXPANDED only by
            // the end listener, after the set finishes.
            animatorSet.setDuration(250L);
            animatorSet.playTogether(scaleXAnimator, scaleYAnimator, logoAnimator, formAnimator);
            animatorSet.addListener(formTransition.new AnimationEndListener(ExpandablePanel.State.EXPANDED));
            animatorSet.start();
        }
    }

    @OnClick(R.id.login_button)
    public void onLoginButtonClicked() {
        presenter.attemptLogin();
    }

    @OnClick(R.id.register_button)
    public void onRegisterButtonClicked() {
        // Without a network connection, only the network error is shown: no registration starts
        // and no event is posted.
        if (BaseApplication.hasNetworkConnection()) {
            // Web page registration takes precedence: when it is enabled, the email fields are not
            // read at all.
            if (presenter.loginView.isWebPageRegisterEnabled()) {
                presenter.closeEmailForm();
                presenter.loginView.openWebPageRegister();
            } else {
                String email = presenter.loginView.getEmail();
                String password = presenter.loginView.getPassword();
                boolean hasEmail = !TextUtils.isEmpty(email);
                boolean hasPassword = !TextUtils.isEmpty(password);
                if (hasEmail && hasPassword) {
                    EmailRegistration emailRegistration = presenter.authSyncController.emailRegistration;
                    // The chain registers first, then logs in with the same credentials via
                    // flatMap, then maps the session through CredentialsHandler. The work runs on
                    // io, and the result reaches SignupResponseHandler or LoginErrorHandler on the
                    // main thread.
                    registerSubscription = emailRegistration.registerRequester.register(email, password)
                            .flatMap(emailRegistration.new LoginWithCredentials(email, password))
                            .map(presenter.authSyncController.sessionRepository.new CredentialsHandler(email, password))
                            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                            .subscribe(presenter.new SignupResponseHandler(), new LoginErrorHandler(presenter));
                    presenter.closeEmailForm();
                    String message = presenter.resourceProvider.getString2(R.string.signuplogin_registering);
                    // The progress dialog is not cancelable, so it stays until
                    // dismissProgressDialog is called, for example from the email-exists dialog's
                    // buttons.
                    presenter.loginView.showProgressDialog(message, presenter.sessionSettings);
                } else {
                    presenter.showEmptyLogin();
                }
            }
            // The event is posted for both registration paths, including when empty fields stopped
            // the request.
            presenter.postAccessEvent(ActionEventName.EMAIL_REGISTER, "-");
        } else {
            presenter.showNetworkError();
        }
    }

    @OnClick(R.id.facebook_access_button) public void onFacebookAccessButtonClicked() {
        // Unlike registration, the form is closed before the network check, so it collapses even
        // when offline.
        presenter.closeEmailForm();
        if (BaseApplication.hasNetworkConnection()) {
            presenter.showLoggingIn();
            FacebookLogin facebookLogin = presenter.authSyncController.accountRepository;
            // The Facebook sign-in result is turned into a token, then passes the logout function
            // and PlatformLanguageSender. It runs on io, and the outcome reaches
            // LoginResponseHandler or LoginErrorHandler on the main thread.
            Observable.create(facebookLogin.new FacebookLoginOnSubscribe())
                    .flatMap(facebookLogin.new FacebookTokenSupplier())
                    .map(facebookLogin.new FacebookLogoutFunction())
                    .map(new PlatformLanguageSender(facebookLogin.userService))
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(presenter.new LoginResponseHandler(), new LoginErrorHandler(presenter));
            presenter.postAccessEvent(ActionEventName.FACEBOOK_LOGIN, "-");
        } else {
            presenter.showNetworkError();
        }
    }

    @OnClick(R.id.forgot_password_button) public void onForgotPasswordButton() {
        presenter.loginView.openPasswordReset();
        presenter.postAccessEvent(ActionEventName.FORGOT_PASSWORD, "-");
    }

    @OnClick(R.id.dev_settings_button) public void onDevSettingsButton() {
        presenter.loginView.openDevSettings();
    }

    @OnClick(R.id.term_and_conditions) public void onTermsAndConditions() {
        presenter.loginView.openTermsAndConditions();
    }

    @Override
    public final void hideKeyboard() {
        // The keyboard is hidden using the form's window token, so focus does not need to be on a
        // particular field.
        KeyboardUtils.hideKeyboard(this, mForm.getWindowToken());
    }

    @Override
    public final void clearInputFocus() {
        mEmail.clearFocus();
        mPassword.clearFocus();
    }

    @Override
    public final boolean isFacebookAccessEnabled() {
        // These three switches come from boolean resources, so they are fixed for each build and
        // resource configuration.
        return getResources().getBoolean(R.bool.facebook_access_enabled);
    }

    @Override
    public final boolean isEmailRegisterEnabled() {
        return getResources().getBoolean(R.bool.email_register_enabled);
    }

    @Override
    public final boolean isWebPageRegisterEnabled() {
        return getResources().getBoolean(R.bool.web_page_register_enabled);
    }

    @Override
    public final void showFacebookButton() {
        mFacebookButton.setVisibility(View.VISIBLE);
    }

    @Override
    public final void hideFacebookButton() {
        mFacebookButton.setVisibility(View.GONE);
    }

    @Override
    public final void showTextSeparator() {
        mTextSeparator.setVisibility(View.VISIBLE);
    }

    @Override
    public final void hideTextSeparator() {
        mTextSeparator.setVisibility(View.GONE);
    }

    @Override
    public final void showRegisterButton() {
        mRegisterButton.setVisibility(View.VISIBLE);
    }

    @Override
    public final void hideRegisterButton() {
        mRegisterButton.setVisibility(View.GONE);
    }

    @Override
    public final void openWebPageRegister() {
        // The registration URL is built by formatting the default_domain string into
        // web_page_register_url.
        startActivity(WebPageRegisterActivity.createIntent(this, getString(R.string.web_page_register_url, getString(R.string.default_domain)), getString(R.string.register_free_title)));
    }

    @Override
    public final void openPasswordReset() {
        startActivity(WebPageActivity.createIntent(this, getString(R.string.password_reset_url, "portal.example"), getString(R.string.password_reset_title)));
    }

    @Override
    public final void openTermsAndConditions() {
        startActivity(WebPageActivity.createIntent(this, getString(R.string.terms_and_conditions_url, "portal.example"), getString(R.string.terms_and_conditions_title)));
    }

    @Override
    public final void hideDevSettingsButton() {
        mDevSettingsButton.setVisibility(View.GONE);
    }

    @Override
    public final void openDevSettings() {
        startActivity(DevSettingsActivity.createIntent(this));
    }

    @Override
    public final void openOnboarding() {
        Intent onboarding = OnboardingActivity.createIntent(this);
        // On API 21 and above, the logo animates into onboarding as a shared element named
        // "club_branding"; older versions get a plain launch.
        if (Build.VERSION.SDK_INT >= 21) {
            startActivityForResult(onboarding, ONBOARDING_REQUEST_CODE, ActivityOptions.makeSceneTransitionAnimation(this, mAppLogo, "club_branding").toBundle());
        } else {
            startActivityForResult(onboarding, ONBOARDING_REQUEST_CODE);
        }
    }

    /**
     * Access is granted once the sync after authentication has finished; the user then goes
     * through onboarding before reaching the main screen.
     */
    @Override
    public final void onAccessGranted() {
        openOnboarding();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Onboarding returning with any result opens MainActivity. NEW_TASK with CLEAR_TASK
        // empties the back stack, so back cannot return here, and finish closes this screen.
        if (requestCode == ONBOARDING_REQUEST_CODE) {
            Intent intent = new Intent(this, MainActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            finish();
        } else {
            super.onActivityResult(requestCode, resultCode, data);
            // Every other result is passed to the superclass and to the Facebook callback manager.
            callbackManager.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public final String getEmail() {
        return mEmail.getText().toString();
    }

    @Override
    public final String getPassword() {
        return mPassword.getText().toString();
    }

    @Override
    public final void showMessageDialog(String title, String message) {
        SingleButtonOkDialog.OkListener okListener = new SingleButtonOkDialog.OkListener() {
            @Override
            public final void onOk(Dialog dialog) {
                dialog.dismiss();
            }
        };
        // The OK button only dismisses the dialog; nothing else reacts to it.
        MessageDialog messageDialog = new MessageDialog(this, title, message);
        messageDialog.okListener = okListener;
        messageDialog.show();
    }

    @Override
    public final void showProgressDialog(String message, ColorProvider sessionSettings) {
        // The color comes from sessionSettings, and the dialog is kept in the field so that
        // dismissProgressDialog can find it.
        progressDialog = new ProgressDialog(this, message);
        progressDialog.color = sessionSettings.getColor();
        progressDialog.setCancelable(false);
        progressDialog.show();
    }

    @Override
    public final void showEmailExistsDialog() {
        // OK closes the progress dialog and logs in with the entered credentials through
        // presenter.login. Cancel only closes the progress dialog.
        ConfirmationDialog dialog = new ConfirmationDialog(this, R.string.signup_already_email_exists_title, R.string.signup_already_email_exists);
        dialog.listener = new OkCancelDialog.OkCancelListener() {
            @Override
            public final void onOkClicked(Dialog dialog) {
                presenter.loginView.dismissProgressDialog();
                presenter.login();
                dialog.dismiss();
            }

            @Override
            public final void onCancelClicked(Dialog dialog) {
                presenter.loginView.dismissProgressDialog();
                dialog.cancel();
            }
        };
        dialog.show();
    }

    @Override
    public final void dismissProgressDialog() {
        // The null check makes a second call a no-op. Resetting the field afterwards marks that no
        // dialog is open.
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    @Override
    public final String getLoggedMessage() {
        // Returns null when the activity was started with createIntent, which sets no extra.
        return getIntent().getStringExtra("extra_logged_message");
    }

    @Override
    public final void showEmailKeyboard() {
        // Posting defers the work until the email view has run its queued work. The field is then
        // focused as if touched, and the soft keyboard is shown for it.
        mEmail.post(new Runnable() {
            @Override
            public void run() {
                mEmail.requestFocusFromTouch();
                InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                inputMethodManager.showSoftInput(mEmail, 0);
            }
        });
    }
}
