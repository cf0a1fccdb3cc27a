package velrato.android.virtuagym.structure.presentation.screen.access.view;

import velrato.android.common.structure.domain.branding.ColorProvider;

/**
 * The login and registration screen as LoginPresenter and its listeners see it. AccessActivity is
 * the one implementation.
 */
public interface AccessView {
    void hideKeyboard();

    void clearInputFocus();

    boolean isFacebookAccessEnabled();

    boolean isEmailRegisterEnabled();

    boolean isWebPageRegisterEnabled();

    void showFacebookButton();

    void hideFacebookButton();

    void showTextSeparator();

    void hideTextSeparator();

    void showRegisterButton();

    void hideRegisterButton();

    void openWebPageRegister();

    void openPasswordReset();

    void openTermsAndConditions();

    void hideDevSettingsButton();

    void openDevSettings();

    void openOnboarding();

    /**
     * Called once the sync after a successful login or registration has finished.
     */
    void onAccessGranted();

    String getEmail();

    String getPassword();

    void showMessageDialog(String title, String message);

    void showProgressDialog(String message, ColorProvider colorProvider);

    void showEmailExistsDialog();

    void dismissProgressDialog();

    String getLoggedMessage();

    void showEmailKeyboard();
}
