package velrato.android.common.structure.domain.auth.facebook;

import velrato.android.common.structure.domain.api.auth.contract.AuthApi;
import velrato.android.common.structure.domain.api.user.requester.UserService;

public final class FacebookLoginInjector implements b.a_2<FacebookLogin> {
    private final c.a.a_2<FacebookLoginHelper> helperProvider;
    private final c.a.a_2<UserService> userProvider;
    private final c.a.a_2<AuthApi> authApiProvider;

    @Override
    public final void a(FacebookLogin instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            instance.helper = helperProvider.a();
            instance.userService = userProvider.a();
            instance.authApi = authApiProvider.a();
        }
    }

    private FacebookLoginInjector(c.a.a_2<FacebookLoginHelper> helperProvider, c.a.a_2<UserService> userProvider, c.a.a_2<AuthApi> authApiProvider) {
        // These checks run only with assertions enabled. Otherwise a null provider fails later, at
        // injection time.
        assert helperProvider != null;
        this.helperProvider = helperProvider;
        assert userProvider != null;
        this.userProvider= userProvider;
        assert authApiProvider != null;
        this.authApiProvider = authApiProvider;
    }

    public static b.a_2<FacebookLogin> create(c.a.a_2<FacebookLoginHelper> helperProvider, c.a.a_2<UserService> userProvider, c.a.a_2<AuthApi> authApiProvider) {
        return new FacebookLoginInjector(helperProvider, userProvider, authApiProvider);
    }
}
