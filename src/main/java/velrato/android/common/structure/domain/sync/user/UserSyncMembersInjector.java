/*
 * Fills a UserSync's seven dependency fields from providers, after first letting the SyncTask
 * injector set the inherited members. create() is the only way to build it. The private
 * constructor stores the base-class injector and the seven providers. injectMembers asks each
 * provider for a value on every call, so sharing across UserSync instances depends on how the
 * providers are scoped.
 */
package velrato.android.common.structure.domain.sync.user;

import dagger.MembersInjector;
import velrato.android.common.structure.domain.api.user.repository.UserApi;
import velrato.android.common.structure.domain.club2.ClubLoader;
import velrato.android.common.structure.domain.count.CountSource;
import velrato.android.common.structure.domain.club.ClubReader;
import velrato.android.common.structure.domain.club.ClubRepository;
import velrato.android.common.structure.domain.sync.profile.UserProfileLoader;
import velrato.android.common.structure.domain.sync.profile.UserProfileSaveQuery;
import velrato.android.common.structure.domain.sync.task.SyncTask;
import javax.inject.Provider;

public final class UserSyncMembersInjector implements MembersInjector<UserSync> {
  /**
   * Handles the members UserSync inherits from SyncTask. It runs first, so the base class is
   * complete before the subclass fields are set.
   */
  private final MembersInjector<SyncTask> syncTaskMembersInjector;
  private final Provider<UserApi> userApiProvider;
  private final Provider<UserProfileLoader> clubApiProvider;
  private final Provider<UserProfileSaveQuery> userDataStoreProvider;
  private final Provider<CountSource> eventBusProvider;
  private final Provider<ClubReader> clubSyncProvider;
  private final Provider<ClubRepository> clubStoreProvider;
  private final Provider<ClubLoader> appSettingsStoreProvider;

  @Override
  public void injectMembers(UserSync instance) {
    // A null target is refused before the base injector or any provider runs.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    syncTaskMembersInjector.injectMembers(instance);
    instance.userApi = userApiProvider.get();
    // clubApi receives a UserProfileLoader and becomes the first source zipped in UserSync.
    // appSettingsStore receives a ClubLoader, which is used when the active club is among the
    // clubs being removed.
    instance.clubApi = clubApiProvider.get();
    instance.userDataStore = userDataStoreProvider.get();
    instance.eventBus = eventBusProvider.get();
    instance.clubSync = clubSyncProvider.get();
    instance.clubStore = clubStoreProvider.get();
    instance.appSettingsStore = appSettingsStoreProvider.get();
  }

  private UserSyncMembersInjector(MembersInjector<SyncTask> syncTaskMembersInjector,
      Provider<UserApi> userApiProvider, Provider<UserProfileLoader> clubApiProvider,
      Provider<UserProfileSaveQuery> userDataStoreProvider, Provider<CountSource> eventBusProvider,
      Provider<ClubReader> clubSyncProvider, Provider<ClubRepository> clubStoreProvider,
      Provider<ClubLoader> appSettingsStoreProvider) {
    // Each assert works only with assertions enabled. Otherwise a null argument is kept and fails
    // at injection time with a NullPointerException.
    assert syncTaskMembersInjector != null;
    this.syncTaskMembersInjector = syncTaskMembersInjector;
    assert userApiProvider != null;
    this.userApiProvider = userApiProvider;
    assert clubApiProvider != null;
    this.clubApiProvider = clubApiProvider;
    assert userDataStoreProvider != null;
    this.userDataStoreProvider = userDataStoreProvider;
    assert eventBusProvider != null;
    this.eventBusProvider = eventBusProvider;
    assert clubSyncProvider != null;
    this.clubSyncProvider = clubSyncProvider;
    assert clubStoreProvider != null;
    this.clubStoreProvider = clubStoreProvider;
    assert appSettingsStoreProvider != null;
    this.appSettingsStoreProvider = appSettingsStoreProvider;
  }

  /**
   * Public entry point: the arguments are stored unchanged, and nothing is fetched from the
   * providers until injectMembers runs.
   */
  public static MembersInjector<UserSync> create(
      MembersInjector<SyncTask> syncTaskMembersInjector,
      Provider<UserApi> userApiProvider, Provider<UserProfileLoader> clubApiProvider,
      Provider<UserProfileSaveQuery> userDataStoreProvider, Provider<CountSource> eventBusProvider,
      Provider<ClubReader> clubSyncProvider, Provider<ClubRepository> clubStoreProvider,
      Provider<ClubLoader> appSettingsStoreProvider) {
    return new UserSyncMembersInjector(syncTaskMembersInjector, userApiProvider, clubApiProvider, userDataStoreProvider, eventBusProvider, clubSyncProvider, clubStoreProvider, appSettingsStoreProvider);
  }
}
