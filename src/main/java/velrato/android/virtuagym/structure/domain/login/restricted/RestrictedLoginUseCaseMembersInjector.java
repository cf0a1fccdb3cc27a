package velrato.android.virtuagym.structure.domain.login.restricted;

import velrato.android.common.structure.data.Label;
import velrato.android.common.structure.domain.api.auth.AuthApiImpl;
import velrato.android.common.structure.presentation.resource.ResourceProvider;

/**
 * Injects the members inherited from AuthApiImpl through that class's own injector. It then sets
 * the two fields declared by RestrictedLoginUseCase.
 */
public final class RestrictedLoginUseCaseMembersInjector implements b.a_2 {
  private final b.a_2<AuthApiImpl> authApiImplMembersInjector;

  private final c.a.a_2<Label> appContextProvider;
  private final c.a.a_2<ResourceProvider> resourceProvider;

  @Override
  public void a(Object o) {
    RestrictedLoginUseCase instance = (RestrictedLoginUseCase) o;
    // A null passes the cast and is rejected here. A wrong type fails at the cast instead.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    authApiImplMembersInjector.a(instance);
    instance.appContext = appContextProvider.a();
    instance.resourceProvider = resourceProvider.a();
  }

  private RestrictedLoginUseCaseMembersInjector(b.a_2<AuthApiImpl> authApiImplMembersInjector, c.a.a_2<Label> appContextProvider, c.a.a_2<ResourceProvider> resourceProvider) {  
    assert authApiImplMembersInjector != null;
    this.authApiImplMembersInjector = authApiImplMembersInjector;
    // These asserts are skipped unless assertions are enabled.
    assert appContextProvider != null;
    this.appContextProvider = appContextProvider;
    assert resourceProvider != null;
    this.resourceProvider = resourceProvider;
  }

  public static b.a_2<RestrictedLoginUseCase> create(b.a_2<AuthApiImpl> authApiImplMembersInjector, c.a.a_2<Label> appContextProvider, c.a.a_2<ResourceProvider> resourceProvider) {
    return new RestrictedLoginUseCaseMembersInjector(authApiImplMembersInjector, appContextProvider, resourceProvider);
  }
}
