package velrato.android.virtuagym.structure.domain.login.basic;

import velrato.android.common.structure.data.Label;
import velrato.android.common.structure.data.auth.AuthType;
import velrato.android.virtuagym.AppConfig;
import velrato.android.virtuagym.structure.domain.api.user.request.BrandedAppUserRequest;

/**
 * Basic-auth login request scoped to the club in AppConfig.apiVersion.
 */
public final class BasicAuthLoginRequest extends BrandedAppUserRequest {

    @Override
    protected String getEmail() {
        return username;
    }

    @Override
    protected String getPassword() {
        return password;
    }

    @Override
    protected AuthType getAuthType() {
        return AuthType.AUTH_TYPE_BASIC_AUTH;
    }

    private final String username;
    private final String password;

    public BasicAuthLoginRequest(Label appContext, String username, String password) {
        // The club id is read once here, so later changes to AppConfig.apiVersion do not affect an
        // existing request.
        super(appContext, AppConfig.apiVersion);
        this.username = username;
        this.password = password;
    }
}
