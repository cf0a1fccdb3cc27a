/*
 * Sets the single api field of a RegisterRequester from a Dagger provider; register() calls
 * executeRequest on that field, so injection has to run before register is used.
 */
package velrato.android.common.structure.domain.auth.email;

import dagger.MembersInjector;
import javax.inject.Provider;
import velrato.android.common.structure.data.api.ApiRequest;

public final class RegisterRequesterMembersInjector implements MembersInjector<RegisterRequester> {
    private final Provider<ApiRequest> apiProvider;

    private RegisterRequesterMembersInjector(Provider<ApiRequest> apiProvider) {
        this.apiProvider = apiProvider;
    }

    @Override
    public void injectMembers(RegisterRequester instance) {
        // Null is refused with a NullPointerException before the provider is touched.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.api = apiProvider.get();
    }

    public static MembersInjector<RegisterRequester> create(Provider<ApiRequest> apiProvider) {
        return new RegisterRequesterMembersInjector(apiProvider);
    }
}
