/*
 * Dagger factory that builds a new UserProfileLoader on every get call and runs the members
 * injector on it before returning, so each caller receives its own injected instance.
 */
package velrato.android.common.structure.domain.sync.profile;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class UserProfileLoaderProvider implements Factory<UserProfileLoader> {
  private final MembersInjector<UserProfileLoader> injector;

  @Override public UserProfileLoader get() {
    UserProfileLoader instance = new UserProfileLoader();
    injector.injectMembers(instance);
    return instance;
  }

  private UserProfileLoaderProvider(MembersInjector<UserProfileLoader> injector) {
    assert injector != null;
    this.injector = injector;
  }

  public static Factory<UserProfileLoader> create(
      MembersInjector<UserProfileLoader> injector) {
    return new UserProfileLoaderProvider(injector);
  }
}
