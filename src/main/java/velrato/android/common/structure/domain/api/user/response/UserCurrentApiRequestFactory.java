/*
 * Dagger factory for UserCurrentApiRequest. Each get call builds a new instance with the
 * no-argument constructor and runs the members injector on it before returning it.
 */
package velrato.android.common.structure.domain.api.user.response;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class UserCurrentApiRequestFactory implements Factory<UserCurrentApiRequest> {
  private final MembersInjector<UserCurrentApiRequest> membersInjector;

  @Override
  public UserCurrentApiRequest get() {
    UserCurrentApiRequest instance = new UserCurrentApiRequest();
    // Injection happens after construction, so injected fields are still unset while the
    // constructor runs.
    membersInjector.injectMembers(instance);
    return instance;
  }

  private UserCurrentApiRequestFactory(MembersInjector<UserCurrentApiRequest> membersInjector) {
    // This check runs only when Java assertions are enabled; otherwise a null injector fails
    // later, in get.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  public static Factory<UserCurrentApiRequest> create(
      MembersInjector<UserCurrentApiRequest> membersInjector) {
    return new UserCurrentApiRequestFactory(membersInjector);
  }
}
