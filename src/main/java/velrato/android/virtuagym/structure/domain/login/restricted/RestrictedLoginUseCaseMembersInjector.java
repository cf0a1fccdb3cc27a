/*
 * Dagger members injector for RestrictedLoginUseCase. injectMembers first runs the AuthApiImpl
 * injector so inherited fields are filled, then sets appContext and resourceProvider from their
 * providers, calling get() on each per injection. It is built only through create with all three
 * dependencies.
 */
package velrato.android.virtuagym.structure.domain.login.restricted;

import velrato.android.common.structure.data.Label;
import velrato.android.common.structure.domain.api.auth.AuthApiImpl;
import velrato.android.common.structure.presentation.resource.ResourceProvider;

public final class RestrictedLoginUseCaseMembersInjector implements dagger.MembersInjector {
  private final dagger.MembersInjector<AuthApiImpl> authApiImplMembersInjector;

  private final javax.inject.Provider<Label> appContextProvider;
  private final javax.inject.Provider<ResourceProvider> resourceProvider;

  @Override
  public void injectMembers(Object o) {
    RestrictedLoginUseCase instance = (RestrictedLoginUseCase) o;
    // The null check comes after the cast; a null passes the cast and is rejected here, while a
    // non-null object of another type fails at the cast.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Superclass injection runs first.
    authApiImplMembersInjector.injectMembers(instance);
    instance.appContext = appContextProvider.get();
    instance.resourceProvider = resourceProvider.get();
  }

  private RestrictedLoginUseCaseMembersInjector(dagger.MembersInjector<AuthApiImpl> authApiImplMembersInjector, javax.inject.Provider<Label> appContextProvider, javax.inject.Provider<ResourceProvider> resourceProvider) {  
    // Asserts take effect only when JVM assertions are enabled.
    assert authApiImplMembersInjector != null;
    this.authApiImplMembersInjector = authApiImplMembersInjector;
    assert appContextProvider != null;
    this.appContextProvider = appContextProvider;
    assert resourceProvider != null;
    this.resourceProvider = resourceProvider;
  }

  public static dagger.MembersInjector<RestrictedLoginUseCase> create(dagger.MembersInjector<AuthApiImpl> authApiImplMembersInjector, javax.inject.Provider<Label> appContextProvider, javax.inject.Provider<ResourceProvider> resourceProvider) {
    return new RestrictedLoginUseCaseMembersInjector(authApiImplMembersInjector, appContextProvider, resourceProvider);
  }
}
