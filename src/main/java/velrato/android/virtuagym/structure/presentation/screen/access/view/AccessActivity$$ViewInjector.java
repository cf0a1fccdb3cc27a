/*
 * Binds the views of the access screen's layout to AccessActivity and wires their listeners, for
 * ButterKnife to call on inject and reset. inject looks up each id with findRequiredView, casts
 * the view to the field's type with castView and stores it on the target. It then attaches
 * debounced click listeners that call the matching target method, and the email and password
 * fields also get focus listeners. reset clears the stored view fields again, so it is the
 * counterpart of inject and runs after it.
 */
package velrato.android.virtuagym.structure.presentation.screen.access.view;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import velrato.android.virtuagym.pro.goetfit.R;

public class AccessActivity$$ViewInjector<T extends AccessActivity> implements ButterKnife.Injector<T> {
    @Override
    public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    // view is reused for every lookup. The string passed with each id names the bound field and
    // methods, and ButterKnife only uses it to describe a missing or mistyped view in its error.
    View view;
    // findRequiredView fails when the id is absent from the inflated layout, so every id here must
    // exist in the layout AccessActivity sets before injecting.
    view = finder.findRequiredView(source, R.id.screen_root, "field 'mRoot'");
    target.mRoot = finder.castView(view, R.id.screen_root, "field 'mRoot'");
    view = finder.findRequiredView(source, R.id.app_logo_container, "field 'mAppLogoContainer'");
    target.mAppLogoContainer = finder.castView(view, R.id.app_logo_container, "field 'mAppLogoContainer'");
    view = finder.findRequiredView(source, R.id.app_logo, "field 'mAppLogo'");
    target.mAppLogo = finder.castView(view, R.id.app_logo, "field 'mAppLogo'");
    view = finder.findRequiredView(source, R.id.email_access_form, "field 'mForm'");
    target.mForm = finder.castView(view, R.id.email_access_form, "field 'mForm'");
    view = finder.findRequiredView(source, R.id.facebook_access_button, "field 'mFacebookButton' and method 'onFacebookAccessButtonClicked'");
    target.mFacebookButton = finder.castView(view, R.id.facebook_access_button, "field 'mFacebookButton'");
    // The debouncing listener drops rapid repeat clicks, so a double tap on the Facebook button
    // starts only one login chain.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View finder
        ) {
          target.onFacebookAccessButtonClicked();
        }
      });
    view = finder.findRequiredView(source, R.id.text_separator, "field 'mTextSeparator'");
    target.mTextSeparator = finder.castView(view, R.id.text_separator, "field 'mTextSeparator'");
    view = finder.findRequiredView(source, R.id.email, "field 'mEmail', method 'onEmailAccessInputFieldClicked', and method 'onEmailAccessInputFieldClicked'");
    target.mEmail = finder.castView(view, R.id.email, "field 'mEmail'");
    // Both listeners on the email field call the same method, so either a tap or a focus change
    // can expand the form.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View finder
        ) {
          target.onEmailAccessInputFieldClicked();
        }
      });
    // The boolean is ignored, so this fires on losing focus as well as on gaining it;
    // onEmailAccessInputFieldClicked does nothing unless the form is collapsed.
    view.setOnFocusChangeListener(
      new View.OnFocusChangeListener() {
        @Override
        public void onFocusChange(View finder, boolean b) {
          target.onEmailAccessInputFieldClicked();
        }
      });
    // The password field gets the same two listeners as the email field, so focusing either one
    // opens the email form.
    view = finder.findRequiredView(source, R.id.password, "field 'mPassword', method 'onEmailAccessInputFieldClicked', and method 'onEmailAccessInputFieldClicked'");
    target.mPassword = finder.castView(view, R.id.password, "field 'mPassword'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View finder
        ) {
          target.onEmailAccessInputFieldClicked();
        }
      });
    view.setOnFocusChangeListener(
      new View.OnFocusChangeListener() {
        @Override
        public void onFocusChange(View finder, boolean b) {
          target.onEmailAccessInputFieldClicked();
        }
      });
    view = finder.findRequiredView(source, R.id.login_button, "field 'mLoginButton' and method 'onLoginButtonClicked'");
    target.mLoginButton = finder.castView(view, R.id.login_button, "field 'mLoginButton'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View finder
        ) {
          target.onLoginButtonClicked();
        }
      });
    view = finder.findRequiredView(source, R.id.register_button, "field 'mRegisterButton' and method 'onRegisterButtonClicked'");
    target.mRegisterButton = finder.castView(view, R.id.register_button, "field 'mRegisterButton'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View finder
        ) {
          target.onRegisterButtonClicked();
        }
      });
    view = finder.findRequiredView(source, R.id.dev_settings_button, "field 'mDevSettingsButton' and method 'onDevSettingsButton'");
    target.mDevSettingsButton = finder.castView(view, R.id.dev_settings_button, "field 'mDevSettingsButton'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View finder
        ) {
          target.onDevSettingsButton();
        }
      });
    view = finder.findRequiredView(source, R.id.term_and_conditions, "field 'mTermsAndConditions' and method 'onTermsAndConditions'");
    target.mTermsAndConditions = finder.castView(view, R.id.term_and_conditions, "field 'mTermsAndConditions'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View finder
        ) {
          target.onTermsAndConditions();
        }
      });
    // The forgot-password button has only a listener and no field, so reset has nothing to clear
    // for it.
    view = finder.findRequiredView(source, R.id.forgot_password_button, "method 'onForgotPasswordButton'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View finder
        ) {
          target.onForgotPasswordButton();
        }
      });
  }
    @Override
    public void reset(T target) {
    target.mRoot = null;
    target.mAppLogoContainer = null;
    target.mAppLogo = null;
    target.mForm = null;
    target.mFacebookButton = null;
    target.mTextSeparator = null;
    target.mEmail = null;
    target.mPassword = null;
    target.mLoginButton = null;
    target.mRegisterButton = null;
    target.mDevSettingsButton = null;
    target.mTermsAndConditions = null;
  }
}
