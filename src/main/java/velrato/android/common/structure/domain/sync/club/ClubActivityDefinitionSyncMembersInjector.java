/*
 * A Dagger members injector for ClubActivityDefinitionSync. injectMembers() fills the service
 * field and the counter-function field from their providers. ClubActivityDefinitionSync.call()
 * uses both fields, so injection has to finish before the sync is subscribed. There is no
 * supertype step, because the target only implements OnSubscribe.
 */
package velrato.android.common.structure.domain.sync.club;

import dagger.MembersInjector;
import velrato.android.common.structure.domain.api.activitydefinition.service.ActivityDefinitionService;
import velrato.android.common.structure.domain.activitydefinition.count.ActivityDefinitionCounterFunc;
import javax.inject.Provider;

public final class ClubActivityDefinitionSyncMembersInjector implements MembersInjector<ClubActivityDefinitionSync> {
  private final Provider<ActivityDefinitionService> activityDefinitionApiProvider;
  private final Provider<ActivityDefinitionCounterFunc> activityDefinitionStorageProvider;

  @Override
  public void injectMembers(ClubActivityDefinitionSync instance) {
    // Rejects a null target before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.activityDefinitionApi = activityDefinitionApiProvider.get();
    instance.activityDefinitionStorage = activityDefinitionStorageProvider.get();
  }

  /**
   * Keeps the providers rather than their values, so each injection receives whatever the
   * providers return at that moment; the asserts check for null only when assertions are enabled.
   */
  private ClubActivityDefinitionSyncMembersInjector(Provider<ActivityDefinitionService> activityDefinitionApiProvider, Provider<ActivityDefinitionCounterFunc> activityDefinitionStorageProvider) {    assert activityDefinitionApiProvider != null;
    this.activityDefinitionApiProvider = activityDefinitionApiProvider;
    assert activityDefinitionStorageProvider != null;
    this.activityDefinitionStorageProvider = activityDefinitionStorageProvider;
  }

  public static MembersInjector<ClubActivityDefinitionSync> create(Provider<ActivityDefinitionService> activityDefinitionApiProvider, Provider<ActivityDefinitionCounterFunc> activityDefinitionStorageProvider) {    return new ClubActivityDefinitionSyncMembersInjector(activityDefinitionApiProvider, activityDefinitionStorageProvider);
  }
}
