/*
 * Injects a WorkoutListFragmentMine in two steps. The WorkoutListFragment injector fills the
 * inherited fields, then four of the fragment's own fields are set. presenter comes from the
 * MineWorkoutListPresenter provider, adapter from the WorkoutListAdapter provider, colorProvider
 * from the provider stored as userProvider, and dialogHelper from the one stored as
 * imageLoaderProvider. Instances come only from create, which passes the providers through in the
 * constructor's order.
 */
package velrato.android.virtuagym.structure.presentation.screen.workout.overview.view;

import dagger.MembersInjector;
import velrato.android.common.structure.domain.branding.ColorProvider;
import velrato.android.common.ui.dialog.DialogFactory;
import velrato.android.virtuagym.structure.presentation.screen.workout.overview.presenter.MineWorkoutListPresenter;
import javax.inject.Provider;

public final class WorkoutListFragmentMineMembersInjector implements MembersInjector {
    private final MembersInjector<WorkoutListFragment> injector;

    @Override
    public final void injectMembers(Object instance) {
        // A null survives the cast and is rejected below; a wrong type fails here with
        // ClassCastException.
        WorkoutListFragmentMine workoutListFragmentMine = (WorkoutListFragmentMine) instance;
        if (workoutListFragmentMine == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Inherited fields come first so that the subclass assignments run on a fragment whose
        // parent fields are already set.
        this.injector.injectMembers(workoutListFragmentMine);
        workoutListFragmentMine.presenter = presenterProvider.get();
        // Each get asks the provider again, so whether fragments share one adapter depends on how
        // that provider was bound.
        workoutListFragmentMine.adapter = adapterProvider.get();
        workoutListFragmentMine.colorProvider = userProvider.get();
        workoutListFragmentMine.dialogHelper = imageLoaderProvider.get();
    }

    private final Provider<MineWorkoutListPresenter> presenterProvider;
    private final Provider<WorkoutListAdapter> adapterProvider;
    private final Provider<ColorProvider> userProvider;
    private final Provider<DialogFactory> imageLoaderProvider;

    private WorkoutListFragmentMineMembersInjector(MembersInjector<WorkoutListFragment> injector, Provider<MineWorkoutListPresenter> presenterProvider, Provider<WorkoutListAdapter> adapterProvider, Provider<ColorProvider> userProvider, Provider<DialogFactory> imageLoaderProvider) {
        // These asserts only take effect with assertions enabled.
        assert injector != null;
        this.injector = injector;
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
        assert adapterProvider != null;
        this.adapterProvider = adapterProvider;
        assert userProvider != null;
        this.userProvider = userProvider;
        assert imageLoaderProvider != null;
        this.imageLoaderProvider = imageLoaderProvider;
    }

    public static MembersInjector<WorkoutListFragmentMine> create(MembersInjector<WorkoutListFragment> injector, Provider<MineWorkoutListPresenter> presenterProvider, Provider<WorkoutListAdapter> adapterProvider, Provider<ColorProvider> userProvider, Provider<DialogFactory> imageLoaderProvider) {
        return new WorkoutListFragmentMineMembersInjector(injector, presenterProvider, adapterProvider, userProvider, imageLoaderProvider);
    }
}
