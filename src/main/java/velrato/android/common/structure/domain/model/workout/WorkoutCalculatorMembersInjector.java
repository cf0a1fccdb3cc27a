/*
 * Fills a WorkoutCalculator's three @Inject fields from providers held since creation. create()
 * wraps the providers. Each injectMembers() call pulls one value from each provider and writes it
 * straight into the calculator's package-visible fields, which is why this type lives in the same
 * package.
 */
package velrato.android.common.structure.domain.model.workout;

import javax.inject.Provider;

import dagger.MembersInjector;
import velrato.android.common.structure.domain.UserProfile2;
import velrato.android.common.structure.domain.activitydefinition.read.ActivityDefinitionQuery;
import velrato.android.common.structure.domain.activityinstance.ActivityInstanceQueries;

public final class WorkoutCalculatorMembersInjector implements MembersInjector<WorkoutCalculator> {
  private final Provider<ActivityInstanceQueries> workoutRepositoryProvider;
  private final Provider<ActivityDefinitionQuery> setRepositoryProvider;
  private final Provider<UserProfile2> settingsProvider;

  private WorkoutCalculatorMembersInjector(Provider<ActivityInstanceQueries> workoutRepositoryProvider,
      Provider<ActivityDefinitionQuery> setRepositoryProvider,
      Provider<UserProfile2> settingsProvider) {
    // These asserts check for null providers only when the JVM runs with assertions enabled.
    assert workoutRepositoryProvider != null;
    this.workoutRepositoryProvider = workoutRepositoryProvider;
    assert setRepositoryProvider != null;
    this.setRepositoryProvider = setRepositoryProvider;
    assert settingsProvider != null;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public void injectMembers(WorkoutCalculator instance) {
    // A null target is rejected up front, before any provider is asked for a value, so no provider
    // work is done for a call that cannot succeed.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.workoutRepository = workoutRepositoryProvider.get();
    instance.setRepository = setRepositoryProvider.get();
    instance.userSettings = settingsProvider.get();
  }

  public static MembersInjector<WorkoutCalculator> create(Provider<ActivityInstanceQueries> workoutRepositoryProvider,
      Provider<ActivityDefinitionQuery> setRepositoryProvider,
      Provider<UserProfile2> settingsProvider) {
    return new WorkoutCalculatorMembersInjector(workoutRepositoryProvider, setRepositoryProvider, settingsProvider);
  }
}
