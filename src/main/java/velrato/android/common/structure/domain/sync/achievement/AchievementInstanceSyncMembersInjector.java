/*
 * Fills the two package-visible fields of an AchievementInstanceSync from their providers, calling
 * get() once per field on each injection. Instances are created only via create.
 */
package velrato.android.common.structure.domain.sync.achievement;

import dagger.MembersInjector;
import velrato.android.common.structure.domain.api.achievementinstance.client.AchievementInstanceApi;
import velrato.android.common.structure.domain.achievement.AchievementInstanceTable;
import javax.inject.Provider;

public final class AchievementInstanceSyncMembersInjector
implements MembersInjector<AchievementInstanceSync> {
  private final Provider<AchievementInstanceApi> instanceApiProvider;
  private final Provider<AchievementInstanceTable> instanceStorageProvider;

  @Override
  public void injectMembers(AchievementInstanceSync instance) {
    // A null target fails fast before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection requests a value from the provider again, so sharing depends on the
    // provider's binding.
    instance.instanceApi = instanceApiProvider.get();
    instance.instanceStorage = instanceStorageProvider.get();
  }

  private AchievementInstanceSyncMembersInjector(
      Provider<AchievementInstanceApi> instanceApiProvider, Provider<AchievementInstanceTable> instanceStorageProvider) {
    // These asserts only take effect with JVM assertions on; otherwise a null provider fails at
    // the first injection.
    assert instanceApiProvider != null;
    this.instanceApiProvider = instanceApiProvider;
    assert instanceStorageProvider != null;
    this.instanceStorageProvider = instanceStorageProvider;
  }

  /**
   * The constructor is private, so this static method is the only entry point.
   */
  public static MembersInjector<AchievementInstanceSync> create(Provider<AchievementInstanceApi> instanceApiProvider, Provider<AchievementInstanceTable> instanceStorageProvider) {
    return new AchievementInstanceSyncMembersInjector(instanceApiProvider, instanceStorageProvider);
  }
}
