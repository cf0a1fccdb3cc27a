package velrato.android.common.structure.domain.api.user.request;

import android.net.Uri;
import android.text.TextUtils;

import com.facebook.AccessToken;

import fenterix.android.common.encoding.BasicAuth;
import velrato.android.common.BaseApplication;
import velrato.android.common.structure.data.Label;
import velrato.android.common.structure.data.api.request.GetRequestBuilder;
import velrato.android.common.structure.data.auth.AuthType;

/**
 * Asks for the current user ("user/current") with the credentials this request carries rather
 * than the stored session: a login checks them this way. The e-mail and password default to the
 * stored profile credentials; subclasses give the ones typed in and the auth type.
 */
public class UserAuthRequest extends GetRequestBuilder {

    /**
     * The app that logs in (its package name); sent as the "app" query parameter when present.
     */
    private final Label app;

    public UserAuthRequest(Label app) {
        this.app = app;
    }

    protected String getEmail() {
        return BaseApplication.prefs.getEncryptedString("profile.email");
    }

    protected String getPassword() {
        return BaseApplication.prefs.getEncryptedString("profile.password");
    }

    protected AuthType getAuthType() {
        return AuthType.fromValue(BaseApplication.prefs.getAuthType());
    }

    /**
     * The Authorization header value for basic auth ("Basic " + base64 of email:password), or null
     * for any other auth type.
     */
    public final String getAuthorization() {
        if (getAuthType() != AuthType.AUTH_TYPE_BASIC_AUTH) {
            return null;
        }
        return "Basic " + BasicAuth.basicAuthHeader(getEmail(), getPassword());
    }

    /**
     * Facebook logins send the current access token and its expiry (ms) in the query instead of a
     * header.
     */
    @Override
    protected String getPath() {
        Uri.Builder builder = Uri.parse("user/current").buildUpon();
        if (app != null && !TextUtils.isEmpty(app.value)) {
            builder.appendQueryParameter("app", app.value);
        }
        AccessToken token = getAuthType() == AuthType.AUTH_TYPE_FACEBOOK ? AccessToken.getCurrentAccessToken() : null;
        if (token != null) {
            builder.appendQueryParameter("auth_type", "facebook")
                    .appendQueryParameter("fb_access_token", token.getToken())
                    .appendQueryParameter("expires", String.valueOf(token.getExpires().getTime()));
        }
        return builder.build().toString();
    }
}
