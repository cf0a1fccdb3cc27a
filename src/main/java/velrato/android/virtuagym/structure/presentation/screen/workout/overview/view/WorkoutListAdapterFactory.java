/*
 * Supplies WorkoutListAdapter instances through Dagger's Factory interface: get builds a new
 * adapter with the no-argument constructor and runs the members injector on it, so callers receive
 * an adapter whose injected fields are already set.
 */
package velrato.android.virtuagym.structure.presentation.screen.workout.overview.view;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class WorkoutListAdapterFactory implements Factory {
    private final MembersInjector<WorkoutListAdapter> injector;

    @Override
    public final Object get() {
        // No instance is cached, so every get call returns a new adapter.
        WorkoutListAdapter instance = new WorkoutListAdapter();
        this.injector.injectMembers(instance);
        return instance;
    }

    private WorkoutListAdapterFactory(MembersInjector<WorkoutListAdapter> injector) {
        assert injector != null;
        this.injector = injector;
    }

    public static Factory<WorkoutListAdapter> create(MembersInjector<WorkoutListAdapter> injector) {
        return new WorkoutListAdapterFactory(injector);
    }
}
