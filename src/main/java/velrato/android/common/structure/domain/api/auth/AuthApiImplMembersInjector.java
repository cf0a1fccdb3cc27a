/*
 * Sets the five package-visible dependency fields of AuthApiImpl from their providers, after first
 * running the ApiRepository injector for the inherited state. It is built once through create with
 * all six collaborators and then applied to each new instance. Every provider is asked again on
 * each injection.
 */
package velrato.android.common.structure.domain.api.auth;

import dagger.MembersInjector;
import javax.inject.Provider;
import velrato.android.common.structure.data.Label;
import velrato.android.common.structure.data.api.ApiRequest;
import velrato.android.common.structure.data.api.service.ApiRepository;
import velrato.android.common.structure.domain.api.user.response.UserCurrentApiRequest;
import velrato.android.common.structure.domain.auth.IpLookup;
import velrato.android.common.structure.domain.model.user.UserMapper;

public final class AuthApiImplMembersInjector implements MembersInjector<AuthApiImpl>
{
  /**
   * Handles the fields declared in ApiRepository, and runs before the subclass fields are set.
   */
  private final MembersInjector<ApiRepository> superMembersInjector;
  private final Provider<ApiRequest> apiProvider;
  private final Provider<UserCurrentApiRequest> userResponseProvider;
  private final Provider<UserMapper> userModelProvider;
  private final Provider<Label> userStoreProvider;
  private final Provider<IpLookup> syncHelperProvider;

  @Override
  public final void injectMembers(AuthApiImpl instance)
  {
    if (instance == null)
    {
      // A null target fails here, before the parent injector or any provider is used.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    superMembersInjector.injectMembers(instance);
    // Every login call reads api, and the sync login also reads syncHelper, so an AuthApiImpl is
    // only ready to use after this method has run.
    instance.api = apiProvider.get();
    instance.userResponseMapper = userResponseProvider.get();
    instance.userModelMapper = userModelProvider.get();
    instance.userStore = userStoreProvider.get();
    instance.syncHelper = syncHelperProvider.get();
}

  private AuthApiImplMembersInjector(MembersInjector<ApiRepository> superMembersInjector, Provider<ApiRequest> apiProvider, Provider<UserCurrentApiRequest> userResponseProvider, Provider<UserMapper> userModelProvider, Provider<Label> userStoreProvider, Provider<IpLookup> syncHelperProvider)
  {
    // Assertions run only when the JVM enables them; otherwise a null provider shows up later,
    // during injection.
    assert (superMembersInjector != null);
    this.superMembersInjector = superMembersInjector;
    assert (apiProvider != null);
    this.apiProvider = apiProvider;
    assert (userResponseProvider != null);
    this.userResponseProvider = userResponseProvider;
    assert (userModelProvider != null);
    this.userModelProvider = userModelProvider;
    assert (userStoreProvider != null);
    this.userStoreProvider = userStoreProvider;
    assert (syncHelperProvider != null);
    this.syncHelperProvider = syncHelperProvider;
}

  /**
   * The constructor is private, so this is the only way to build the injector.
   */
  public static MembersInjector<AuthApiImpl> create(MembersInjector<ApiRepository> superMembersInjector, Provider<ApiRequest> apiProvider, Provider<UserCurrentApiRequest> userResponseProvider, Provider<UserMapper> userModelProvider, Provider<Label> userStoreProvider, Provider<IpLookup> syncHelperProvider) {
    return new AuthApiImplMembersInjector(superMembersInjector, apiProvider, userResponseProvider, userModelProvider, userStoreProvider, syncHelperProvider);
}
}
