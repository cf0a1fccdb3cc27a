/*
 * Dagger factory for CleanUserActivityDefinitions. Each get call constructs a new instance and
 * runs the members injector on it before returning it, so the CleanupTask state set by injection
 * is in place before the task is used.
 */
package velrato.android.virtuagym.structure.domain.cleanup.user;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class CleanUserActivityDefinitionsFactory implements Factory<CleanUserActivityDefinitions> {
    private final MembersInjector<CleanUserActivityDefinitions> cleanUserActivityDefinitionsMembersInjector;

    @Override public CleanUserActivityDefinitions get() {
        CleanUserActivityDefinitions instance = new CleanUserActivityDefinitions();
        cleanUserActivityDefinitionsMembersInjector.injectMembers(instance);
        return instance;
    }

    /**
     * Reachable only through create; the null check on the injector is an assert, active only when
     * assertions are enabled.
     */
    private CleanUserActivityDefinitionsFactory(MembersInjector<CleanUserActivityDefinitions> cleanUserActivityDefinitionsMembersInjector) {
        assert cleanUserActivityDefinitionsMembersInjector != null;
        this.cleanUserActivityDefinitionsMembersInjector = cleanUserActivityDefinitionsMembersInjector;
    }

    public static Factory<CleanUserActivityDefinitions> create(MembersInjector<CleanUserActivityDefinitions> cleanUserActivityDefinitionsMembersInjector) {
        return new CleanUserActivityDefinitionsFactory(cleanUserActivityDefinitionsMembersInjector);
    }
}
