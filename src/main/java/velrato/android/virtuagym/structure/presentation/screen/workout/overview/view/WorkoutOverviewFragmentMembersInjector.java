/*
 * Injects a WorkoutOverviewFragment. The DFFragment injector fills the inherited members first,
 * then presenter and fabPresenter are taken from their providers. The fragment uses both fields in
 * onViewCreated, onResume and onPause, so this injection has to run before the view is created.
 * Instances come only from create, which keeps both providers for later calls.
 */
package velrato.android.virtuagym.structure.presentation.screen.workout.overview.view;

import dagger.MembersInjector;
import velrato.android.common.ui.DFFragment;
import velrato.android.virtuagym.structure.presentation.screen.workout.overview.presenter.WorkoutOverviewPresenter;
import velrato.android.virtuagym.structure.presentation.widget.fab.SearchFabPresenter;
import javax.inject.Provider;

public final class WorkoutOverviewFragmentMembersInjector implements MembersInjector {
    private final MembersInjector<DFFragment> injector;

    @Override
    public final void injectMembers(Object instance) {
        // A null survives the cast and is rejected below; any other type fails here with
        // ClassCastException.
        WorkoutOverviewFragment workoutOverviewFragment = (WorkoutOverviewFragment) instance;
        if (workoutOverviewFragment == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Inherited DFFragment members are set before the fragment's own two fields.
        this.injector.injectMembers(workoutOverviewFragment);
        workoutOverviewFragment.presenter = presenterProvider.get();
        // Each get asks the provider again, so whether fragments share one SearchFabPresenter
        // depends on how that provider was bound.
        workoutOverviewFragment.fabPresenter = fabProvider.get();
    }

    private final Provider<WorkoutOverviewPresenter> presenterProvider;
    private final Provider<SearchFabPresenter> fabProvider;

    private WorkoutOverviewFragmentMembersInjector(MembersInjector<DFFragment> injector, Provider<WorkoutOverviewPresenter> presenterProvider, Provider<SearchFabPresenter> fabProvider) {
        // The asserts work only with assertions enabled; otherwise a null provider fails when
        // injectMembers calls it.
        assert injector != null;
        this.injector = injector;
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
        assert fabProvider != null;
        this.fabProvider = fabProvider;
    }

    public static MembersInjector<WorkoutOverviewFragment> create(MembersInjector<DFFragment> injector, Provider<WorkoutOverviewPresenter> presenterProvider, Provider<SearchFabPresenter> fabProvider) {
        return new WorkoutOverviewFragmentMembersInjector(injector, presenterProvider, fabProvider);
    }
}
