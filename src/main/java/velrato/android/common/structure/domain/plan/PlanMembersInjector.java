/*
 * Fills the injected fields of a PlanRepository. The DatabaseRepository injector first fills the
 * inherited members, then planStore is set from the PlanDefinitionMapper provider and sqlStore
 * from the ActivityInstanceQueries provider. The constructor is private, so instances come only
 * from the static create method.
 */
package velrato.android.common.structure.domain.plan;

import dagger.MembersInjector;
import javax.inject.Provider;
import velrato.android.common.structure.data.db.DatabaseRepository;
import velrato.android.common.structure.domain.model.plandefinition.PlanDefinitionMapper;
import velrato.android.common.structure.domain.activityinstance.ActivityInstanceQueries;

public final class PlanMembersInjector implements MembersInjector<PlanRepository> {
  private final MembersInjector<DatabaseRepository> databaseProvider;
  private final Provider<PlanDefinitionMapper> planProvider;
  private final Provider<ActivityInstanceQueries> repositoryProvider;

  @Override public void injectMembers(PlanRepository instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class members are injected first, so the inherited database fields are in place before
    // the subclass fields. Each call asks the providers again, so whether instances are shared
    // depends on those providers.
    databaseProvider.injectMembers(instance);
    instance.planStore = planProvider.get();
    instance.sqlStore = repositoryProvider.get();
  }

  private PlanMembersInjector(MembersInjector<DatabaseRepository> databaseProvider,
      Provider<PlanDefinitionMapper> planProvider,
      Provider<ActivityInstanceQueries> repositoryProvider) {
    // These asserts run only when the JVM has assertions enabled; otherwise a null provider is
    // stored and fails on the first injection.
    assert databaseProvider != null;
    this.databaseProvider = databaseProvider;
    assert planProvider != null;
    this.planProvider = planProvider;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<PlanRepository> create(
      MembersInjector<DatabaseRepository> databaseProvider,
      Provider<PlanDefinitionMapper> planProvider,
      Provider<ActivityInstanceQueries> repositoryProvider) {
    return new PlanMembersInjector(databaseProvider, planProvider, repositoryProvider);
  }
}
