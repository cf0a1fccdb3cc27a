/*
 * Fills an ActivityInstanceQuery's three dependency fields from Dagger providers. It calls each
 * provider once per injectMembers call and assigns the result straight to the package-private
 * fields in this package.
 */
package velrato.android.common.structure.domain.model.activityinstance;

import dagger.MembersInjector;
import velrato.android.common.structure.domain.activityinstance.ActivityInstanceQueries;
import velrato.android.common.structure.domain.model.workout.WorkoutCalculator;
import velrato.android.common.structure.domain.model.workout.WorkoutDataLoader;

import javax.inject.Provider;

public final class ActivityInstanceQueryMembersInjector implements MembersInjector<ActivityInstanceQuery> {
    private final Provider<ActivityInstanceQueries> activityInstanceRepositoryProvider;
    private final Provider<WorkoutDataLoader> workoutDataLoaderProvider;
    private final Provider<WorkoutCalculator> calculatorProvider;

    /**
     * A null query throws NullPointerException before any provider is touched. A query left
     * uninjected would throw inside the loadForPlanAndDay pipeline when it reads the repository or
     * workout loader.
     */
    @Override
    public final void injectMembers(ActivityInstanceQuery activityInstanceQuery) {
        if (activityInstanceQuery == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        activityInstanceQuery.activityInstanceRepository = this.activityInstanceRepositoryProvider.get();
        activityInstanceQuery.workoutDataLoader = this.workoutDataLoaderProvider.get();
        activityInstanceQuery.calculator = this.calculatorProvider.get();
    }

    /**
     * The asserts check providers only when assertions are enabled; the constructor is private, so
     * create is the only way to build an injector.
     */
    private ActivityInstanceQueryMembersInjector(Provider<ActivityInstanceQueries> activityInstanceRepositoryProvider, Provider<WorkoutDataLoader> workoutDataLoaderProvider, Provider<WorkoutCalculator> calculatorProvider) {
        assert activityInstanceRepositoryProvider != null;
        this.activityInstanceRepositoryProvider = activityInstanceRepositoryProvider;
        assert workoutDataLoaderProvider != null;
        this.workoutDataLoaderProvider = workoutDataLoaderProvider;
        assert calculatorProvider != null;
        this.calculatorProvider = calculatorProvider;
    }

    public static MembersInjector<ActivityInstanceQuery> create(Provider<ActivityInstanceQueries> activityInstanceRepositoryProvider, Provider<WorkoutDataLoader> workoutDataLoaderProvider, Provider<WorkoutCalculator> calculatorProvider) {
        return new ActivityInstanceQueryMembersInjector(activityInstanceRepositoryProvider, workoutDataLoaderProvider, calculatorProvider);
    }
}
