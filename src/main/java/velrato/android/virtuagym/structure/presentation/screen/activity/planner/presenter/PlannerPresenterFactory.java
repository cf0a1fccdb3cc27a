/*
 * Builds PlannerPresenter instances for Dagger. get constructs a presenter and runs the stored
 * members injector on it, so the presenter returned has loader and eventBus set and view still
 * null.
 */
package velrato.android.virtuagym.structure.presentation.screen.activity.planner.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class PlannerPresenterFactory implements Factory<PlannerPresenter> {
    @Override public final PlannerPresenter get() {
        PlannerPresenter instance = new PlannerPresenter();
        membersInjector.injectMembers(instance);
        return instance;
    }

    private final MembersInjector<PlannerPresenter> membersInjector;

    private PlannerPresenterFactory(MembersInjector<PlannerPresenter> membersInjector) {
        // Checked only when assertions are enabled; otherwise a null injector is stored and get
        // fails.
        assert membersInjector != null;
            this.membersInjector = membersInjector;
    }

    public static Factory<PlannerPresenter> create(MembersInjector<PlannerPresenter> membersInjector) {
        return new PlannerPresenterFactory(membersInjector);
    }
}
