/*
 * Dagger members injector for UserProfileLoader. It runs the DatabaseRepository injector for the
 * inherited fields, then sets mapper from its provider, and it rejects a null target with
 * NullPointerException before doing either.
 */
package velrato.android.common.structure.domain.sync.profile;

import dagger.MembersInjector;
import javax.inject.Provider;
import velrato.android.common.structure.data.db.DatabaseRepository;
import velrato.android.common.structure.domain.model.user.UserMapper;

public final class UserProfileLoaderInjector implements MembersInjector<UserProfileLoader> {
  private final MembersInjector<DatabaseRepository> databaseProvider;
  private final Provider<UserMapper> mapperProvider;

  @Override public void injectMembers(UserProfileLoader instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class injection comes first so the inherited repository state exists before the
    // loader's own field is set.
    databaseProvider.injectMembers(instance);
    instance.mapper = mapperProvider.get();
  }

  private UserProfileLoaderInjector(MembersInjector<DatabaseRepository> databaseProvider,
      Provider<UserMapper> mapperProvider) {
    // Asserts check only when assertions are enabled; otherwise a null dependency surfaces later,
    // at injection time.
    assert databaseProvider != null;
    this.databaseProvider = databaseProvider;
    assert mapperProvider != null;
    this.mapperProvider = mapperProvider;
  }

  public static MembersInjector<UserProfileLoader> create(
      MembersInjector<DatabaseRepository> databaseProvider,
      Provider<UserMapper> mapperProvider) {
    return new UserProfileLoaderInjector(databaseProvider, mapperProvider);
  }
}
