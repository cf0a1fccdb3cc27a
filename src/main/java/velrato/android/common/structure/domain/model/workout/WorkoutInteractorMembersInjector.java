/*
 * Fills a WorkoutInteractor's five @Inject fields. create() keeps one provider per field. Each
 * injectMembers() call draws a value from every provider and assigns it straight to the
 * interactor's fields: workoutRepository is public and the rest are package-visible. The
 * interactor's methods read these fields when they run, not when they are built.
 */
package velrato.android.common.structure.domain.model.workout;

import javax.inject.Provider;

import dagger.MembersInjector;
import velrato.android.common.structure.domain.UserProfile2;
import velrato.android.common.structure.domain.activitydefinition.read.ActivityDefinitionQuery;
import velrato.android.common.structure.domain.activityinstance.ActivityInstanceQueries;
import velrato.android.common.structure.domain.activityinstance.ActivityInstanceStore;

public final class WorkoutInteractorMembersInjector implements MembersInjector<WorkoutInteractor> {
  private final Provider<ActivityInstanceQueries> workoutRepositoryProvider;
  private final Provider<ActivityDefinitionQuery> setRepositoryProvider;
  private final Provider<UserProfile2> userSettingsProvider;
  private final Provider<ActivityInstanceStore> workoutStoreProvider;
  private final Provider<WorkoutCalculator> calculatorProvider;

  private WorkoutInteractorMembersInjector(Provider<ActivityInstanceQueries> workoutRepositoryProvider,
      Provider<ActivityDefinitionQuery> setRepositoryProvider,
      Provider<UserProfile2> userSettingsProvider,
      Provider<ActivityInstanceStore> workoutStoreProvider,
      Provider<WorkoutCalculator> calculatorProvider) {
    // These asserts reject null providers only while assertions are enabled at runtime.
    assert workoutRepositoryProvider != null;
    this.workoutRepositoryProvider = workoutRepositoryProvider;
    assert setRepositoryProvider != null;
    this.setRepositoryProvider = setRepositoryProvider;
    assert userSettingsProvider != null;
    this.userSettingsProvider = userSettingsProvider;
    assert workoutStoreProvider != null;
    this.workoutStoreProvider = workoutStoreProvider;
    assert calculatorProvider != null;
    this.calculatorProvider = calculatorProvider;
  }

  @Override
  public void injectMembers(WorkoutInteractor instance) {
    // A null target fails here, before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.workoutRepository = workoutRepositoryProvider.get();
    // NotDoneSaver reaches through interactor.setRepository to load the activity definition, so
    // this field must be set before that function is applied.
    instance.setRepository = setRepositoryProvider.get();
    instance.userSettings = userSettingsProvider.get();
    // saveWorkout, updateRestPeriod and NotDoneSaver all persist through workoutStore.
    instance.workoutStore = workoutStoreProvider.get();
    instance.calculator = calculatorProvider.get();
  }

  public static MembersInjector<WorkoutInteractor> create(Provider<ActivityInstanceQueries> workoutRepositoryProvider,
      Provider<ActivityDefinitionQuery> setRepositoryProvider,
      Provider<UserProfile2> userSettingsProvider,
      Provider<ActivityInstanceStore> workoutStoreProvider,
      Provider<WorkoutCalculator> calculatorProvider) {
    return new WorkoutInteractorMembersInjector(workoutRepositoryProvider, setRepositoryProvider, userSettingsProvider, workoutStoreProvider, calculatorProvider);
  }
}
