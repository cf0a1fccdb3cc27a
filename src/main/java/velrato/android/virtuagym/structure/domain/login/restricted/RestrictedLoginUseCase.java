/*
 * Routes basic-auth login: when the is_login_restricted_to_club flag is true it executes a
 * BasicAuthLoginRequest bound to the injected appContext, which scopes login to the configured
 * club; otherwise it uses the inherited loginWithBasicAuth.
 */
package velrato.android.virtuagym.structure.domain.login.restricted;

import velrato.android.common.structure.data.Label;
import velrato.android.common.structure.domain.api.auth.AuthApiImpl;
import velrato.android.common.structure.domain.api.auth.LoginResult;
import velrato.android.common.structure.domain.api.auth.contract.AuthApi;
import velrato.android.common.structure.presentation.resource.ResourceProvider;
import velrato.android.virtuagym.pro.goetfit.R;
import velrato.android.virtuagym.structure.domain.login.basic.BasicAuthLoginRequest;

import rx.Observable;

public final class RestrictedLoginUseCase extends AuthApiImpl implements AuthApi {

    /**
     * Both fields are set by RestrictedLoginUseCaseMembersInjector and must be injected before any
     * login call.
     */
    Label appContext;
    ResourceProvider resourceProvider;

    @Override
    public Observable<LoginResult> loginWithBasicAuth(String username,
            String password) {
        if (resourceProvider.getBoolean(R.bool.is_login_restricted_to_club)) {
            return execute(new BasicAuthLoginRequest(appContext, username, password));
        } else {
            return super.loginWithBasicAuth(username, password);
        }
    }

}
