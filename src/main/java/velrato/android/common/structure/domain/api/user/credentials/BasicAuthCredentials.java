package velrato.android.common.structure.domain.api.user.credentials;

/**
 * The e-mail and password a user logs in with, and the IP address the login comes from.
 */
public final class BasicAuthCredentials {
    public final String email;
    public final String password;
    public final String ipAddress;

    public BasicAuthCredentials(String email, String password, String ipAddress) {
        this.email = email;
        this.password = password;
        this.ipAddress = ipAddress;
    }
}
