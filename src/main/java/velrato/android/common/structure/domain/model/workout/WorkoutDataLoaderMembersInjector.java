/*
 * Wires a WorkoutDataLoader's five @Inject fields. create() stores one provider per field. Each
 * injectMembers() call asks every provider for a value and assigns it directly to the loader's
 * package-visible fields, in the fixed order below. The loader's Rx pipelines read these fields
 * when they run, so a loader is ready only once this has run.
 */
package velrato.android.common.structure.domain.model.workout;

import javax.inject.Provider;

import dagger.MembersInjector;
import velrato.android.common.structure.domain.activitydefinition.read.ActivityDefinitionQuery;
import velrato.android.common.structure.domain.activityinstance.ActivityInstanceQueries;
import velrato.android.common.structure.domain.instruction.store.InstructionQuery;

public final class WorkoutDataLoaderMembersInjector implements MembersInjector<WorkoutDataLoader> {
  private final Provider<ActivityInstanceQueries> workoutRepositoryProvider;
  private final Provider<ActivityDefinitionQuery> setRepositoryProvider;
  private final Provider<InstructionQuery> restRepositoryProvider;
  private final Provider<WorkoutHistory> historyProvider;
  private final Provider<WorkoutCalculator> fetcherProvider;

  private WorkoutDataLoaderMembersInjector(Provider<ActivityInstanceQueries> workoutRepositoryProvider,
      Provider<ActivityDefinitionQuery> setRepositoryProvider,
      Provider<InstructionQuery> restRepositoryProvider,
      Provider<WorkoutHistory> historyProvider,
      Provider<WorkoutCalculator> fetcherProvider) {
    // Each assert checks one constructor argument, and only when assertions are enabled at
    // runtime.
    assert workoutRepositoryProvider != null;
    this.workoutRepositoryProvider = workoutRepositoryProvider;
    assert setRepositoryProvider != null;
    this.setRepositoryProvider = setRepositoryProvider;
    assert restRepositoryProvider != null;
    this.restRepositoryProvider = restRepositoryProvider;
    assert historyProvider != null;
    this.historyProvider = historyProvider;
    assert fetcherProvider != null;
    this.fetcherProvider = fetcherProvider;
  }

  @Override
  public void injectMembers(WorkoutDataLoader instance) {
    // Null targets are refused before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.workoutRepository = workoutRepositoryProvider.get();
    instance.setRepository = setRepositoryProvider.get();
    instance.restRepository = restRepositoryProvider.get();
    // PreviousWeightsApplier reads loader.history.workoutRepository. The injected WorkoutHistory
    // must therefore already have its own repository set for the weight-history query to run.
    instance.history = historyProvider.get();
    // The calculator goes into the field named fetcher. The calorie and duration methods that
    // TotalsAdder uses are static, so they do not read this field.
    instance.fetcher = fetcherProvider.get();
  }

  public static MembersInjector<WorkoutDataLoader> create(Provider<ActivityInstanceQueries> workoutRepositoryProvider,
      Provider<ActivityDefinitionQuery> setRepositoryProvider,
      Provider<InstructionQuery> restRepositoryProvider,
      Provider<WorkoutHistory> historyProvider,
      Provider<WorkoutCalculator> fetcherProvider) {
    return new WorkoutDataLoaderMembersInjector(workoutRepositoryProvider, setRepositoryProvider, restRepositoryProvider, historyProvider, fetcherProvider);
  }
}
