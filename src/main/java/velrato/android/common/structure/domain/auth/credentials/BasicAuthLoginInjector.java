package velrato.android.common.structure.domain.auth.credentials;

import velrato.android.common.structure.domain.api.auth.contract.AuthApi;
import velrato.android.common.structure.domain.api.user.requester.UserService;

public final class BasicAuthLoginInjector implements b.a_2<BasicAuthLogin> {
    private final c.a.a_2<AuthApi> authApiProvider;
    private final c.a.a_2<UserService> userProvider;

    @Override
    public final void a(BasicAuthLogin instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            instance.authApi = authApiProvider.a();
            instance.userService = userProvider.a();
        }
    }

    private BasicAuthLoginInjector(c.a.a_2<AuthApi> authApiProvider, c.a.a_2<UserService> userProvider) {
        // Only enforced with assertions enabled. Otherwise a null provider fails later, at
        // injection time.
        assert (authApiProvider != null);
        this.authApiProvider = authApiProvider;
        assert (userProvider != null);
        this.userProvider = userProvider;
    }

    public static b.a_2<BasicAuthLogin> create(c.a.a_2<AuthApi> authApiProvider, c.a.a_2<UserService> userProvider) {
        return new BasicAuthLoginInjector(authApiProvider, userProvider);
    }
}
