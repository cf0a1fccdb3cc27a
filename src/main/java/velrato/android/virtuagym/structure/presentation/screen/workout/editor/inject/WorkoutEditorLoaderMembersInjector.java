/*
 * Fills the five dependency fields of a WorkoutEditorLoader, each from its own Provider. create
 * wraps the five providers. injectMembers then calls get on each provider once per loader and
 * assigns the result, so whether loaders share instances depends on how those providers are
 * scoped.
 */
package velrato.android.virtuagym.structure.presentation.screen.workout.editor.inject;

import velrato.android.common.structure.domain.activityinstance.ActivityInstanceQueries;
import velrato.android.common.structure.domain.activityinstance.ActivityInstanceStore;
import velrato.android.common.structure.domain.plan.PlanDao;
import velrato.android.common.structure.domain.plan.PlanRepository;

public final class WorkoutEditorLoaderMembersInjector implements dagger.MembersInjector<WorkoutEditorLoader> {
  private final javax.inject.Provider<PlanDao> activityDefinitionRepositoryProvider;

  private final javax.inject.Provider<PlanRepository> activityInstanceRepositoryProvider;

  private final javax.inject.Provider<WorkoutEditorTableNames> tableNamesProvider;

  private final javax.inject.Provider<ActivityInstanceQueries> activityEditorProvider;

  private final javax.inject.Provider<ActivityInstanceStore> activityStoreProvider;

  /**
   * These asserts catch null providers only when assertions are enabled; otherwise a null provider
   * shows up later as a NullPointerException inside injectMembers.
   */
  private WorkoutEditorLoaderMembersInjector(javax.inject.Provider<PlanDao> activityDefinitionRepositoryProvider, javax.inject.Provider<PlanRepository> activityInstanceRepositoryProvider, javax.inject.Provider<WorkoutEditorTableNames> tableNamesProvider, javax.inject.Provider<ActivityInstanceQueries> activityEditorProvider, javax.inject.Provider<ActivityInstanceStore> activityStoreProvider) {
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
  public void injectMembers(WorkoutEditorLoader instance) {
    // A null target fails here with a clear message instead of at the first field assignment.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The providers are called in this order; if one throws, the fields before it are already set
    // and the ones after it stay null.
    instance.activityDefinitionRepository = activityDefinitionRepositoryProvider.get();
    instance.activityInstanceRepository = activityInstanceRepositoryProvider.get();
    instance.tableNames = tableNamesProvider.get();
    instance.activityEditor = activityEditorProvider.get();
    // activityStore must be set before the loader's inner Func1 classes run, because their call
    // methods read it.
    instance.activityStore = activityStoreProvider.get();
  }

  /**
   * The constructor is private, so this static method is the only way to obtain an injector.
   */
  public static dagger.MembersInjector<WorkoutEditorLoader> create(javax.inject.Provider<PlanDao> activityDefinitionRepositoryProvider, javax.inject.Provider<PlanRepository> activityInstanceRepositoryProvider, javax.inject.Provider<WorkoutEditorTableNames> tableNamesProvider, javax.inject.Provider<ActivityInstanceQueries> activityEditorProvider, javax.inject.Provider<ActivityInstanceStore> activityStoreProvider) {
    return new WorkoutEditorLoaderMembersInjector(activityDefinitionRepositoryProvider, activityInstanceRepositoryProvider, tableNamesProvider, activityEditorProvider, activityStoreProvider);
  }
}
