/*
 * Dagger members injector for ActivityInstanceQueries. It rejects a null target, lets the
 * DatabaseRepository base injector fill the inherited fields, and then sets activityMapper from
 * its provider. Without this step queryList would hand a null mapper to CursorListMapper.
 */
package velrato.android.common.structure.domain.activityinstance;

import dagger.MembersInjector;
import velrato.android.common.structure.data.db.DatabaseRepository;
import velrato.android.common.structure.domain.model.activity.ActivityMapper;
import javax.inject.Provider;

public final class ActivityInstanceQueriesMembersInjector implements MembersInjector {
  private final MembersInjector<DatabaseRepository> baseInjector;

  private final Provider<ActivityMapper> activityMapperProvider;

  @Override public final void injectMembers(Object instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base injector runs first, so the repository state inherited from the superclass is in
    // place before the mapper is assigned.
    baseInjector.injectMembers((ActivityInstanceQueries) instance);
    ((ActivityInstanceQueries) instance).activityMapper = activityMapperProvider.get();
  }

  private ActivityInstanceQueriesMembersInjector(
        MembersInjector<DatabaseRepository> baseInjector,
        Provider<ActivityMapper> activityMapperProvider) {
    assert baseInjector != null;
    this.baseInjector = baseInjector;
    assert activityMapperProvider != null;
    this.activityMapperProvider = activityMapperProvider;
  }

  /**
   * This is the only way to build the injector, because the constructor is private.
   */
  public static MembersInjector<ActivityInstanceQueries> create(
        MembersInjector<DatabaseRepository> baseInjector,
        Provider<ActivityMapper> activityMapperProvider) {
    return new ActivityInstanceQueriesMembersInjector(baseInjector, activityMapperProvider);
  }
}
