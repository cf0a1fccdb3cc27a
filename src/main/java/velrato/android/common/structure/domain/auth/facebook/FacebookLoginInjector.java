/*
 * Sets FacebookLogin's helper, userService and authApi from three dagger providers, asking each
 * one again on every injectMembers call. FacebookLogin reads the helper's activity and callback
 * manager without any check, so the helper this provider returns needs those fields set, as
 * FacebookLoginHelperFactory does. The constructor is private, so instances come only from the
 * static create method.
 */
package velrato.android.common.structure.domain.auth.facebook;

import velrato.android.common.structure.domain.api.auth.contract.AuthApi;
import velrato.android.common.structure.domain.api.user.requester.UserService;

public final class FacebookLoginInjector implements dagger.MembersInjector<FacebookLogin> {
    private final javax.inject.Provider<FacebookLoginHelper> helperProvider;
    private final javax.inject.Provider<UserService> userProvider;
    private final javax.inject.Provider<AuthApi> authApiProvider;

    @Override
    public final void injectMembers(FacebookLogin instance) {
        // A null instance is rejected before any provider is called.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            instance.helper = helperProvider.get();
            instance.userService = userProvider.get();
            instance.authApi = authApiProvider.get();
        }
    }

    private FacebookLoginInjector(javax.inject.Provider<FacebookLoginHelper> helperProvider, javax.inject.Provider<UserService> userProvider, javax.inject.Provider<AuthApi> authApiProvider) {
        // These checks run only when assertions are enabled; with them off, a null provider fails
        // at the first injection.
        assert helperProvider != null;
        this.helperProvider = helperProvider;
        assert userProvider != null;
        this.userProvider= userProvider;
        assert authApiProvider != null;
        this.authApiProvider = authApiProvider;
    }

    public static dagger.MembersInjector<FacebookLogin> create(javax.inject.Provider<FacebookLoginHelper> helperProvider, javax.inject.Provider<UserService> userProvider, javax.inject.Provider<AuthApi> authApiProvider) {
        return new FacebookLoginInjector(helperProvider, userProvider, authApiProvider);
    }
}
