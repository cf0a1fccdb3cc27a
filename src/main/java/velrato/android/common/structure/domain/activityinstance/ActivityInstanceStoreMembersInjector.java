/*
 * Dagger members injector for ActivityInstanceStore. It rejects a null target, lets the DbEntity
 * base injector fill the inherited fields, and then sets the four store fields from their
 * providers. durationUpdater must be set for save, saveAll, saveAndUpdateDuration and delete to
 * work, because each of them calls it. Providers are held rather than values, so each injection
 * asks every provider again.
 */
package velrato.android.common.structure.domain.activityinstance;

import dagger.MembersInjector;
import velrato.android.common.structure.data.db.DbEntity;
import velrato.android.common.structure.domain.activitydefinition.read.ActivityDefinitionQuery;
import velrato.android.common.structure.domain.model.activity.ActivityMapper;
import velrato.android.common.structure.domain.model.workout.WorkoutCalculator;
import javax.inject.Provider;

public final class ActivityInstanceStoreMembersInjector implements MembersInjector {
  private final MembersInjector<DbEntity> baseInjector;

  private final Provider<ActivityMapper> activityMapperProvider;

  private final Provider<ActivityDefinitionQuery> daoProvider;

  private final Provider<WorkoutCalculator> ownerMapperProvider;

  private final Provider<ActivityDurationUpdater> durationUpdaterProvider;

  @Override public final void injectMembers(Object instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Inherited DbEntity fields are injected before the subclass fields, which keeps superclass
    // state in place first.
    baseInjector.injectMembers((ActivityInstanceStore) instance);
    ((ActivityInstanceStore) instance).activityMapper = activityMapperProvider.get();
    ((ActivityInstanceStore) instance).activityDao = daoProvider.get();
    ((ActivityInstanceStore) instance).ownerMapper = ownerMapperProvider.get();
    ((ActivityInstanceStore) instance).durationUpdater = durationUpdaterProvider.get();
  }

  /**
   * Each provider is asserted non-null only when assertions are enabled at runtime.
   */
  private ActivityInstanceStoreMembersInjector(MembersInjector<DbEntity> baseInjector,
        Provider<ActivityMapper> activityMapperProvider,
        Provider<ActivityDefinitionQuery> daoProvider,
        Provider<WorkoutCalculator> ownerMapperProvider,
        Provider<ActivityDurationUpdater> durationUpdaterProvider) {
    assert baseInjector != null;
    this.baseInjector = baseInjector;
    assert activityMapperProvider != null;
    this.activityMapperProvider = activityMapperProvider;
    assert daoProvider != null;
    this.daoProvider = daoProvider;
    assert ownerMapperProvider != null;
    this.ownerMapperProvider = ownerMapperProvider;
    assert durationUpdaterProvider != null;
    this.durationUpdaterProvider = durationUpdaterProvider;
  }

  /**
   * This is the only way to build the injector; the arguments are passed to the private
   * constructor in the same order.
   */
  public static MembersInjector<ActivityInstanceStore> create(
        MembersInjector<DbEntity> baseInjector, Provider<ActivityMapper> activityMapperProvider,
        Provider<ActivityDefinitionQuery> daoProvider,
        Provider<WorkoutCalculator> ownerMapperProvider,
        Provider<ActivityDurationUpdater> durationUpdaterProvider) {
    return new ActivityInstanceStoreMembersInjector(baseInjector, activityMapperProvider, daoProvider,
        ownerMapperProvider, durationUpdaterProvider);
  }
}
