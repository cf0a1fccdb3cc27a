/*
 * Builds DetailLoader instances for Dagger. get creates a loader with the no-argument constructor
 * and runs the stored members injector on it, so each loader it returns already has its injected
 * fields set.
 */
package velrato.android.virtuagym.structure.presentation.screen.activity.planner.detail.model;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class DetailLoaderFactory implements Factory<DetailLoader> {
    @Override public final DetailLoader get() {
        DetailLoader instance = new DetailLoader();
        membersInjector.injectMembers(instance);
        return instance;
    }

    private final MembersInjector<DetailLoader> membersInjector;

    private DetailLoaderFactory(MembersInjector<DetailLoader> membersInjector) {
        // Checked only when the JVM runs with assertions enabled; otherwise a null injector is
        // stored and get fails when it calls it.
        assert membersInjector != null;
            this.membersInjector = membersInjector;
    }

    public static Factory<DetailLoader> create(MembersInjector<DetailLoader> membersInjector) {
        return new DetailLoaderFactory(membersInjector);
    }
}
