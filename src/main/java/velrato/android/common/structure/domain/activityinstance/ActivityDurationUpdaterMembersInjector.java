/*
 * Dagger members injector that rejects a null target and then sets ActivityDurationUpdater's
 * database field from a PlanSql provider. No base-class injector is involved, so this one field is
 * everything injection fills. The updater cannot run its queries until this has happened.
 */
package velrato.android.common.structure.domain.activityinstance;

import dagger.MembersInjector;
import velrato.android.common.structure.domain.plan.PlanSql;
import javax.inject.Provider;

public final class ActivityDurationUpdaterMembersInjector implements MembersInjector {
  private final Provider<PlanSql> databaseProvider;

  @Override public final void injectMembers(Object instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    ((ActivityDurationUpdater) instance).database = databaseProvider.get();
  }

  private ActivityDurationUpdaterMembersInjector(Provider<PlanSql> databaseProvider) {
    assert databaseProvider != null;
    this.databaseProvider = databaseProvider;
  }

  /**
   * This is the only way to build the injector, because the constructor is private.
   */
  public static MembersInjector<ActivityDurationUpdater> create(
        Provider<PlanSql> databaseProvider) {
    return new ActivityDurationUpdaterMembersInjector(databaseProvider);
  }
}
