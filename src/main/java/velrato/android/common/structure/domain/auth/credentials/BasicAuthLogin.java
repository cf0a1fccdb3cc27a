/*
 * Handles the username and password login path. BasicAuthLoginInjector fills authApi and
 * userService, and the inner CredentialsHandler serves as a step in the login Rx chain. On a
 * successful result the handler stores the auth type, the username, the password through
 * setSecureString and a credentials timestamp. It then notifies BaseApplication.loginListener and
 * clears the stored account error.
 */
package velrato.android.common.structure.domain.auth.credentials;

import velrato.android.common.AppPreferences;
import velrato.android.common.BaseApplication;
import velrato.android.common.structure.data.auth.AuthType;
import velrato.android.common.structure.domain.api.auth.LoginResult;
import velrato.android.common.structure.domain.api.auth.contract.AuthApi;
import velrato.android.common.structure.domain.api.user.requester.UserService;

import rx.functions.Func1;

public final class BasicAuthLogin {

    public AuthApi authApi;
    public UserService userService;

    /**
     * Stores credentials only when loginResult.response.isSuccess() holds, and returns loginResult
     * unchanged either way.
     */
    public final class CredentialsHandler implements Func1<LoginResult, LoginResult> {

        /**
         * Both values are held from construction until call runs, and they are written to
         * preferences only on a successful result.
         */
        private final String password;
        private final String username;

        /**
         * Because this is an inner class, it is created through an instance, as basicAuthLogin.new
         * CredentialsHandler(username, password).
         */
        public CredentialsHandler(String username, String password) {
            this.username = username;
            this.password = password;
        }

        @Override
        public final LoginResult call(LoginResult loginResult) {
            if (loginResult.response.isSuccess()) {
                BaseApplication.prefs.setString("profile.authtype", AuthType.AUTH_TYPE_BASIC_AUTH
                        .toString());

                BaseApplication.prefs.setUsername(username);
                AppPreferences preferences = BaseApplication.prefs;
                preferences.setSecureString("profile.password", password);
                preferences.prefs.edit().putLong("credentials.timestamp", System.currentTimeMillis()).apply();
                // The listener is told only after all the preferences above have been written.
                BaseApplication.loginListener.onBasicAuthLogin(username, password);

                BaseApplication.prefs.remove2("acount_error");
            }
            return loginResult;
        }
    }
}
