/*
 * Dagger factory that constructs a fresh UserProfileSaveQuery for each get call and passes it
 * through the members injector before returning it.
 */
package velrato.android.common.structure.domain.sync.profile;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class UserProfileSaveQueryProvider implements Factory<UserProfileSaveQuery> {
  private final MembersInjector<UserProfileSaveQuery> injector;

  @Override public UserProfileSaveQuery get() {
    UserProfileSaveQuery instance = new UserProfileSaveQuery();
    // Injection happens before the instance is returned, so no caller receives an uninjected
    // query.
    injector.injectMembers(instance);
    return instance;
  }

  private UserProfileSaveQueryProvider(MembersInjector<UserProfileSaveQuery> injector) {
    assert injector != null;
    this.injector = injector;
  }

  public static Factory<UserProfileSaveQuery> create(
      MembersInjector<UserProfileSaveQuery> injector) {
    return new UserProfileSaveQueryProvider(injector);
  }
}
