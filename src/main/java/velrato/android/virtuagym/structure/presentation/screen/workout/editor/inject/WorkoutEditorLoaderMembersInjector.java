package velrato.android.virtuagym.structure.presentation.screen.workout.editor.inject;

import velrato.android.common.structure.domain.activityinstance.ActivityInstanceQueries;
import velrato.android.common.structure.domain.activityinstance.ActivityInstanceStore;
import velrato.android.common.structure.domain.plan.PlanDao;
import velrato.android.common.structure.domain.plan.PlanRepository;

/**
 * Assigns the loader's fields directly, so activityInstanceRepository and activityStore must stay
 * at least package-private and both classes must share one package.
 */
public final class WorkoutEditorLoaderMembersInjector implements b.a_2<WorkoutEditorLoader> {
  private final c.a.a_2<PlanDao> activityDefinitionRepositoryProvider;

  private final c.a.a_2<PlanRepository> activityInstanceRepositoryProvider;

  private final c.a.a_2<WorkoutEditorTableNames> tableNamesProvider;

  private final c.a.a_2<ActivityInstanceQueries> activityEditorProvider;

  private final c.a.a_2<ActivityInstanceStore> activityStoreProvider;

  private WorkoutEditorLoaderMembersInjector(c.a.a_2<PlanDao> activityDefinitionRepositoryProvider, c.a.a_2<PlanRepository> activityInstanceRepositoryProvider, c.a.a_2<WorkoutEditorTableNames> tableNamesProvider, c.a.a_2<ActivityInstanceQueries> activityEditorProvider, c.a.a_2<ActivityInstanceStore> activityStoreProvider) {
    assert activityDefinitionRepositoryProvider != null;
    this.activityDefinitionRepositoryProvider = activityDefinitionRepositoryProvider;
    assert activityInstanceRepositoryProvider != null;
    this.activityInstanceRepositoryProvider = activityInstanceRepositoryProvider;
    assert tableNamesProvider != null;
    this.tableNamesProvider = tableNamesProvider;
    assert activityEditorProvider != null;
    this.activityEditorProvider = activityEditorProvider;
    assert activityStoreProvider != null;
    this.activityStoreProvider = activityStoreProvider;
  }

  @Override
  public void a(WorkoutEditorLoader instance) {
    // A null target fails with NullPointerException before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Pulls one value from each provider for each injected loader. create passes its arguments to
    // the constructor by position, so when a dependency is added, the parameter lists of create
    // and the constructor must keep the same order.
    instance.activityDefinitionRepository = activityDefinitionRepositoryProvider.a();
    instance.activityInstanceRepository = activityInstanceRepositoryProvider.a();
    instance.tableNames = tableNamesProvider.a();
    instance.activityEditor = activityEditorProvider.a();
    instance.activityStore = activityStoreProvider.a();
  }

  public static b.a_2<WorkoutEditorLoader> create(c.a.a_2<PlanDao> activityDefinitionRepositoryProvider, c.a.a_2<PlanRepository> activityInstanceRepositoryProvider, c.a.a_2<WorkoutEditorTableNames> tableNamesProvider, c.a.a_2<ActivityInstanceQueries> activityEditorProvider, c.a.a_2<ActivityInstanceStore> activityStoreProvider) {
    return new WorkoutEditorLoaderMembersInjector(activityDefinitionRepositoryProvider, activityInstanceRepositoryProvider, tableNamesProvider, activityEditorProvider, activityStoreProvider);
  }
}
