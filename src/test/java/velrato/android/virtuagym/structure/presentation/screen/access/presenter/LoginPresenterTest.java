/*
 * Checks what LoginPresenter shows through its view for login and signup answers, for login errors
 * and for login attempts that stop before sending, and whether a sync is started. setUp builds a
 * new RecordingView and presenter for each test and fills the presenter's fields by hand. One of
 * these, a private sync launcher field, is reached by reflection. It also installs a
 * BaseApplication whose base context is the Robolectric application, so system services resolve to
 * Robolectric's. Tests pass LoginResult objects made by result() to the handlers, then read the
 * view's last dialog, its counters and the services the application recorded as started.
 */
package velrato.android.virtuagym.structure.presentation.screen.access.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.res.Resources;
import android.database.sqlite.SQLiteDatabase;
import android.net.ConnectivityManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import velrato.android.common.BaseApplication;
import velrato.android.common.structure.data.api.response.TimestampedApiResponse;
import velrato.android.common.structure.domain.api.auth.LoginResult;
import velrato.android.common.structure.domain.branding.ColorProvider;
import velrato.android.common.structure.domain.sync.SyncLauncher;
import velrato.android.common.structure.domain.sync.SyncService;
import velrato.android.common.structure.presentation.resource.ResourceProvider;
import velrato.android.virtuagym.pro.goetfit.R;
import velrato.android.virtuagym.structure.presentation.screen.access.controller.AuthSyncController;
import velrato.android.virtuagym.structure.presentation.screen.access.view.AccessView;
import velrato.android.virtuagym.structure.presentation.screen.access.view.ExpandablePanel;

/**
 * Jobs 1 and 3: what the login screen tells the user for each login and registration answer,
 * and when the sync after authentication starts.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LoginPresenterTest {

    private Application app;
    private RecordingView view;
    private LoginPresenter presenter;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // The network check reads the running BaseApplication's connectivity service.
        BaseApplication running = new BaseApplication("test.prefs", null) {
            @Override
            public SQLiteDatabase getDatabase() {
                return null;
            }
        };
        // ContextWrapper keeps its delegate in the private mBase field. Setting it by reflection
        // does what attachBaseContext would, so getSystemService on this instance reaches the
        // Robolectric application and the connectivity shadow that the last test changes.
        Field base = ContextWrapper.class.getDeclaredField("mBase");
        base.setAccessible(true);
        base.set(running, app);
        BaseApplication.instance = running;

        view = new RecordingView();
        presenter = new LoginPresenter();
        // Collaborators are assigned field by field with no injection, so any field left unset
        // here stays null.
        presenter.loginView = view;
        presenter.loginFormView = new ExpandablePanel(new FrameLayout(app), new LinearLayout(app));
        // Real resources, so the texts the presenter picks can be compared with app.getString.
        presenter.resourceProvider = new AppStrings(app.getResources());
        presenter.sessionSettings = new ColorProvider() {
            @Override
            public int getColor() {
                return 0xFF2196F3;
            }
        };
        AuthSyncController controller = new AuthSyncController();
        // syncService is private, so it is set by reflection. A SyncLauncher on the Robolectric
        // application lets the service it starts be read back through nextStartedService.
        Field launcher = AuthSyncController.class.getDeclaredField("syncService");
        launcher.setAccessible(true);
        launcher.set(controller, new SyncLauncher(app));
        presenter.authSyncController = controller;
    }

    /**
     * For example, result(500, "Server on fire") gives status line "HTTP 500" and body
     * {"statusMessage":"Server on fire"}, while a null message gives "{}". The message is pasted
     * in unescaped, so it must hold no double quote or backslash.
     */
    private static LoginResult result(int status, String statusMessage) {
        String body = statusMessage == null ? "{}" : "{\"statusMessage\":\"" + statusMessage + "\"}";
        return new LoginResult(null, new TimestampedApiResponse(status, "HTTP " + status, body, "GET", "user/current"));
    }

    /**
     * Takes and removes the next recorded service intent; Robolectric answers null when none was
     * started.
     */
    private Intent nextStartedService() {
        return shadowOf(app).getNextStartedService();
    }

    @Test
    public void failedLoginsShowLocalTextFor401And450AndTheServerTextOtherwise() {
        // For 401, both title and message come from resources, not from the server text.
        presenter.new LoginResponseHandler().call(result(401, "Unauthorized"));
        assertEquals(app.getString(R.string.signuplogin_login_error), view.lastTitle);
        assertEquals(app.getString(R.string.signuplogin_login_error_message), view.lastMessage);

        presenter.new LoginResponseHandler().call(result(450, "Blocked"));
        assertEquals(app.getString(R.string.sync_status_error_too_many_failed_logins), view.lastMessage);

        // Any other failed status shows the server's statusMessage itself.
        presenter.new LoginResponseHandler().call(result(500, "Server on fire"));
        assertEquals("Server on fire", view.lastMessage);

        // Each of the three failures dismissed the progress once, and none started a sync.
        assertEquals(3, view.progressDismissed);
        assertNull(nextStartedService());
    }

    @Test
    public void successfulLoginKeepsTheProgressAndStartsTheSyncAfterAuthentication() {
        presenter.new LoginResponseHandler().call(result(200, null));

        // If no service had been started this would be null, and getAction would throw.
        Intent sync = nextStartedService();
        assertEquals(SyncService.SyncAction.AFTER_AUTHENTICATION_SYNC.toString(), sync.getAction());
        // On success the progress stays up and no message dialog appears.
        assertEquals(0, view.progressDismissed);
        assertNull(view.lastMessage);
    }

    @Test
    public void registeringAnAddressInUseOffersLoginOtherRefusalsShowTheSignupError() {
        // Status 406 with exactly this message leads to the email-exists dialog instead of a
        // message dialog.
        presenter.new SignupResponseHandler().call(result(406, "E-mail already in use"));
        assertEquals(1, view.emailExistsDialogs);
        assertNull(view.lastMessage);

        presenter.new SignupResponseHandler().call(result(406, "Password too short"));
        assertEquals(1, view.emailExistsDialogs);
        assertEquals(app.getString(R.string.signuplogin_signup_error), view.lastTitle);
        assertEquals("Password too short", view.lastMessage);
        // Only the second answer dismissed the progress; the email-exists path left it up.
        assertEquals(1, view.progressDismissed);
    }

    @Test
    public void aCancelledFacebookLoginOnlyHidesTheProgress() {
        // An error whose message is "cancelled" only dismisses the progress.
        new LoginErrorHandler(presenter).call(new Throwable("cancelled"));
        assertEquals(1, view.progressDismissed);
        assertNull(view.lastMessage);

        new LoginErrorHandler(presenter).call(new Throwable("network down"));
        assertEquals("network down", view.lastMessage);
    }

    @Test
    public void loginWithAnEmptyAddressOrWithoutNetworkSendsNothing() {
        // With an empty address the email keyboard opens and no progress is shown.
        view.email = "";
        presenter.attemptLogin();
        assertEquals(1, view.emailKeyboardShown);
        assertEquals(0, view.progressShown);

        // This is the service the installed BaseApplication reaches through mBase; a null active
        // network makes the device look offline.
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(null);
        view.email = "someone@example.com";
        presenter.attemptLogin();
        assertEquals(app.getString(R.string.signuplogin_error_network), view.lastTitle);
        assertEquals(0, view.progressShown);
        assertFalse(view.lastMessage.isEmpty());
    }

    /** Reads the app's own strings, as the screen's resource provider does. */
    static final class AppStrings implements ResourceProvider {
        private final Resources resources;

        AppStrings(Resources resources) {
            this.resources = resources;
        }

        @Override
        public String getQuantityText(int resourceId, int quantity, Object count) {
            return resources.getQuantityString(resourceId, quantity, count);
        }

        @Override
        public String getString2(int id) {
            return resources.getString(id);
        }

        @Override
        public String getQuantityText(int quantity) {
            return String.valueOf(quantity);
        }

        @Override
        public String getFormattedString(int formatResource, long count) {
            return resources.getString(formatResource, count);
        }

        @Override
        public String getFormattedString(int formatResource, float weight) {
            return resources.getString(formatResource, weight);
        }

        @Override
        public String getFormattedString(int formatResource, String weight) {
            return resources.getString(formatResource, weight);
        }

        @Override
        public boolean getBoolean(int resourceId) {
            return resources.getBoolean(resourceId);
        }

        @Override
        public Resources getResources() {
            return resources;
        }
    }

    /** Records what the presenter shows on the screen. */
    static final class RecordingView implements AccessView {
        String email = "";
        /**
         * Only the latest dialog is kept, since each call overwrites both fields; tests assert
         * right after the call they mean.
         */
        String lastTitle;
        String lastMessage;
        /**
         * Counters start at zero in each new view, so every count is per test.
         */
        int progressShown;
        int progressDismissed;
        int emailExistsDialogs;
        int emailKeyboardShown;
        final List<String> calls = new ArrayList<>();

        @Override public void hideKeyboard() { calls.add("hideKeyboard"); }
        @Override public void clearInputFocus() { calls.add("clearInputFocus"); }
        /**
         * Fixed answers for the screen's options: social and email sign-up on, web page sign-up
         * off.
         */
        @Override public boolean isFacebookAccessEnabled() { return true; }
        @Override public boolean isEmailRegisterEnabled() { return true; }
        @Override public boolean isWebPageRegisterEnabled() { return false; }
        @Override public void showFacebookButton() { }
        @Override public void hideFacebookButton() { }
        @Override public void showTextSeparator() { }
        @Override public void hideTextSeparator() { }
        @Override public void showRegisterButton() { }
        @Override public void hideRegisterButton() { }
        @Override public void openWebPageRegister() { }
        @Override public void openPasswordReset() { }
        @Override public void openTermsAndConditions() { }
        @Override public void hideDevSettingsButton() { }
        @Override public void openDevSettings() { }
        @Override public void openOnboarding() { calls.add("openOnboarding"); }
        @Override public void onAccessGranted() { calls.add("onAccessGranted"); }
        @Override public String getEmail() { return email; }
        @Override public String getPassword() { return "secret"; }

        @Override
        public void showMessageDialog(String title, String message) {
            lastTitle = title;
            lastMessage = message;
        }

        @Override
        public void showProgressDialog(String message, ColorProvider colorProvider) {
            progressShown++;
        }

        @Override public void showEmailExistsDialog() { emailExistsDialogs++; }
        @Override public void dismissProgressDialog() { progressDismissed++; }
        @Override public String getLoggedMessage() { return null; }
        @Override public void showEmailKeyboard() { emailKeyboardShown++; }
    }
}
