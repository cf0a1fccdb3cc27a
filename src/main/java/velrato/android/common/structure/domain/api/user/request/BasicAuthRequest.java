/*
 * Carries typed-in credentials into the current-user request in place of the stored e-mail,
 * password and auth type that its parent would read.
 */
package velrato.android.common.structure.domain.api.user.request;

import android.net.Uri;

import velrato.android.common.structure.data.auth.AuthType;
import velrato.android.common.structure.domain.api.user.credentials.BasicAuthCredentials;

/**
 * A basic-auth login that also tells the server the IP address it comes from
 * ("user/current?ip_address=...").
 */
public class BasicAuthRequest extends UserAuthRequest {
    private final BasicAuthCredentials credentials;

    public BasicAuthRequest(BasicAuthCredentials credentials) {
        // There is no app label, so the parent path never adds "app".
        super(null);
        this.credentials = credentials;
    }

    @Override
    protected String getEmail() {
        return credentials.email;
    }

    @Override
    protected String getPassword() {
        return credentials.password;
    }

    @Override
    protected AuthType getAuthType() {
        return AuthType.AUTH_TYPE_BASIC_AUTH;
    }

    @Override
    protected String getPath() {
        // Basic auth keeps the parent from adding Facebook parameters. With an IP address the path
        // becomes "user/current?ip_address=" plus the encoded value; without one it stays
        // "user/current".
        Uri.Builder builder = Uri.parse(super.getPath()).buildUpon();
        if (credentials.ipAddress != null) {
            builder.appendQueryParameter("ip_address", credentials.ipAddress);
        }
        return builder.build().toString();
    }
}
