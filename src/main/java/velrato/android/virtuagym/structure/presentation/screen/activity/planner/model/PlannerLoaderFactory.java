/*
 * Builds PlannerLoader instances for Dagger. get constructs a loader and immediately runs the
 * stored members injector on it, so the two query fields are set while activityDefinition stays
 * null.
 */
package velrato.android.virtuagym.structure.presentation.screen.activity.planner.model;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class PlannerLoaderFactory implements Factory<PlannerLoader> {
    @Override public final PlannerLoader get() {
        PlannerLoader instance = new PlannerLoader();
        membersInjector.injectMembers(instance);
        return instance;
    }

    private final MembersInjector<PlannerLoader> membersInjector;

    private PlannerLoaderFactory(MembersInjector<PlannerLoader> membersInjector) {
        // Checked only when assertions are enabled; otherwise a null injector is stored and get
        // fails.
        assert membersInjector != null;
            this.membersInjector = membersInjector;
    }

    public static Factory<PlannerLoader> create(MembersInjector<PlannerLoader> membersInjector) {
        return new PlannerLoaderFactory(membersInjector);
    }
}
