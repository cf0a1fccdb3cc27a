/*
 * Fills the two public fields of an EmailRegistration from Dagger providers, registerRequester
 * first and then authApi, taking each from its provider on every injectMembers call. The factory
 * calls create once and then injectMembers on each new instance it builds.
 */
package velrato.android.common.structure.domain.auth.email;

import dagger.MembersInjector;
import javax.inject.Provider;
import velrato.android.common.structure.domain.api.auth.contract.AuthApi;

public final class EmailRegistrationMembersInjector implements MembersInjector<EmailRegistration> {
    private final Provider<RegisterRequester> registerRequesterProvider;
    private final Provider<AuthApi> authApiProvider;

    private EmailRegistrationMembersInjector(Provider<RegisterRequester> registerRequesterProvider, Provider<AuthApi> authApiProvider) {
        this.registerRequesterProvider = registerRequesterProvider;
        this.authApiProvider = authApiProvider;
    }

    @Override
    public void injectMembers(EmailRegistration instance) {
        // A null instance fails at once with a NullPointerException, before either provider is
        // asked.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.registerRequester = registerRequesterProvider.get();
        instance.authApi = authApiProvider.get();
    }

    public static MembersInjector<EmailRegistration> create(Provider<RegisterRequester> registerRequesterProvider, Provider<AuthApi> authApiProvider) {
        return new EmailRegistrationMembersInjector(registerRequesterProvider, authApiProvider);
    }
}
