/*
 * Fills the five injected fields of a WorkoutDetailPresenter from their providers, and the
 * presenter factory calls it right after construction. dayCount and workout are not touched here;
 * they are set later by the presenter's own loading and item building. Each call asks every
 * provider again, so sharing depends on how the providers are bound.
 */
package velrato.android.virtuagym.structure.presentation.screen.workout.detail.list;

import dagger.MembersInjector;
import velrato.android.common.structure.domain.plan.PlanDao;
import velrato.android.common.structure.domain.plan.PlanRepository;
import velrato.android.common.structure.domain.model.plandefinition.PlanDefinitionEditor;
import javax.inject.Provider;

public final class WorkoutDetailPresenterMembersInjector implements MembersInjector<WorkoutDetailPresenter> {
  private final Provider<PlanRepository> workoutProvider;
  private final Provider<PlanDao> summaryProvider;
  private final Provider<PlanDefinitionEditor> settingsProvider;
  private final Provider<QueryHelper> queriesProvider;
  private final Provider<DetailDependencies> dependenciesProvider;

  @Override
  public void injectMembers(WorkoutDetailPresenter instance) {
    // A null target fails with an explicit message before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Providers are asked in field order, so a provider that fails leaves the later fields unset.
    instance.workoutProvider = workoutProvider.get();
    instance.summaryProvider = summaryProvider.get();
    instance.settings = settingsProvider.get();
    instance.queries = queriesProvider.get();
    instance.dependencies = dependenciesProvider.get();
  }

  private WorkoutDetailPresenterMembersInjector(
      Provider<PlanRepository> workoutProvider,
      Provider<PlanDao> summaryProvider,
      Provider<PlanDefinitionEditor> settingsProvider,
      Provider<QueryHelper> queriesProvider,
      Provider<DetailDependencies> dependenciesProvider) {
    // These asserts run only with assertions enabled; otherwise a null provider shows up only when
    // injectMembers calls get() on it.
    assert workoutProvider != null;
    this.workoutProvider = workoutProvider;
    assert summaryProvider != null;
    this.summaryProvider = summaryProvider;
    assert settingsProvider != null;
    this.settingsProvider = settingsProvider;
    assert queriesProvider != null;
    this.queriesProvider = queriesProvider;
    assert dependenciesProvider != null;
    this.dependenciesProvider = dependenciesProvider;
  }

  public static MembersInjector<WorkoutDetailPresenter> create(
      Provider<PlanRepository> workoutProvider,
      Provider<PlanDao> summaryProvider,
      Provider<PlanDefinitionEditor> settingsProvider,
      Provider<QueryHelper> queriesProvider,
      Provider<DetailDependencies> dependenciesProvider) {
    return new WorkoutDetailPresenterMembersInjector(workoutProvider, summaryProvider, settingsProvider, queriesProvider, dependenciesProvider);
  }
}
