/*
 * Creates AuthApiImpl for Dagger. It constructs the object with the default constructor and runs
 * the members injector, so the api, mappers, store and IP lookup fields are set before the
 * instance is returned.
 */
package velrato.android.common.structure.domain.api.auth;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class AuthApiImplFactory implements Factory<AuthApiImpl>
{
  private final MembersInjector<AuthApiImpl> membersInjector;

  @Override
  public final AuthApiImpl get()
  {
    AuthApiImpl instance = new AuthApiImpl();
    membersInjector.injectMembers(instance);
    return instance;
}

  private AuthApiImplFactory(MembersInjector<AuthApiImpl> membersInjector) {
    assert (membersInjector != null);
    this.membersInjector = membersInjector;
}

  public static Factory<AuthApiImpl> create(MembersInjector<AuthApiImpl> membersInjector) {
    return new AuthApiImplFactory(membersInjector);
}
}
