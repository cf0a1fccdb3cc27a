/*
 * Supplies WorkoutDataLoader instances. get() constructs one with the empty constructor, then runs
 * the stored members injector over it, so the repository, history and calculator fields are set
 * before the loader is returned. Each get() call builds a new loader.
 */
package velrato.android.common.structure.domain.model.workout;

import dagger.MembersInjector;
import dagger.internal.Factory;

/**
 * This class contains factory methods for creating injected instances of {@link WorkoutDataLoader}
 */
public final class WorkoutDataLoaderFactory implements Factory {
    private final MembersInjector<WorkoutDataLoader> membersInjector;

    private WorkoutDataLoaderFactory(MembersInjector<WorkoutDataLoader> workoutDataLoaderMembersInjector) {
        assert workoutDataLoaderMembersInjector != null;
        this.membersInjector = workoutDataLoaderMembersInjector;
    }

    @Override
    public WorkoutDataLoader get() {
        // Construction sets no fields; the injectMembers call below is what makes the loader
        // usable.
        WorkoutDataLoader instance = new WorkoutDataLoader();
        membersInjector.injectMembers(instance);
        return instance;
    }

    public static Factory<WorkoutDataLoader> create(MembersInjector<WorkoutDataLoader> workoutDataLoaderMembersInjector) {
        return new WorkoutDataLoaderFactory(workoutDataLoaderMembersInjector);
    }
}
