/*
 * Injects the field WorkoutListFragment declares itself: the DFFragment injector runs first for
 * inherited members, then navigator is taken from the ActivityNavigator provider. Unlike the Club,
 * Mine and Platform injectors, this one is typed on WorkoutListFragment, so injectMembers needs no
 * cast.
 */
package velrato.android.virtuagym.structure.presentation.screen.workout.overview.view;

import dagger.MembersInjector;
import velrato.android.common.ui.DFFragment;
import velrato.android.virtuagym.structure.presentation.navigation.ActivityNavigator;
import javax.inject.Provider;

public final class WorkoutListFragmentMembersInjector implements MembersInjector<WorkoutListFragment> {
    private final MembersInjector<DFFragment> injector;

    @Override
    public final void injectMembers(WorkoutListFragment instance) {
        // A null instance fails before any member is touched.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        this.injector.injectMembers(instance);
        // The provider stored as presenterProvider supplies the ActivityNavigator.
        instance.navigator = presenterProvider.get();
    }

    private final Provider<ActivityNavigator> presenterProvider;

    private WorkoutListFragmentMembersInjector(MembersInjector<DFFragment> injector, Provider<ActivityNavigator> presenterProvider) {
        assert injector != null;
        this.injector = injector;
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<WorkoutListFragment> create(MembersInjector<DFFragment> injector, Provider<ActivityNavigator> presenterProvider) {
        return new WorkoutListFragmentMembersInjector(injector, presenterProvider);
    }
}
