/*
 * Fills BasicAuthLogin's authApi and userService from two dagger providers. The constructor is
 * private, so instances come only from the static create method. Each injectMembers call asks both
 * providers again, so whether the filled objects are shared depends on how those providers are
 * bound.
 */
package velrato.android.common.structure.domain.auth.credentials;

import velrato.android.common.structure.domain.api.auth.contract.AuthApi;
import velrato.android.common.structure.domain.api.user.requester.UserService;

public final class BasicAuthLoginInjector implements dagger.MembersInjector<BasicAuthLogin> {
    private final javax.inject.Provider<AuthApi> authApiProvider;
    private final javax.inject.Provider<UserService> userProvider;

    @Override
    public final void injectMembers(BasicAuthLogin instance) {
        // A null instance is rejected before either provider is called.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            instance.authApi = authApiProvider.get();
            instance.userService = userProvider.get();
        }
    }

    private BasicAuthLoginInjector(javax.inject.Provider<AuthApi> authApiProvider, javax.inject.Provider<UserService> userProvider) {
        assert (authApiProvider != null);
        this.authApiProvider = authApiProvider;
        assert (userProvider != null);
        this.userProvider = userProvider;
    }

    public static dagger.MembersInjector<BasicAuthLogin> create(javax.inject.Provider<AuthApi> authApiProvider, javax.inject.Provider<UserService> userProvider) {
        return new BasicAuthLoginInjector(authApiProvider, userProvider);
    }
}
