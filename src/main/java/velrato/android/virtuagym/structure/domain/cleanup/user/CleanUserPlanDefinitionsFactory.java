/*
 * Dagger factory for CleanUserPlanDefinitions. get constructs a new instance and lets the members
 * injector fill its planRepository and dataStore fields before returning it, so each call yields a
 * separate, ready task.
 */
package velrato.android.virtuagym.structure.domain.cleanup.user;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class CleanUserPlanDefinitionsFactory implements Factory<CleanUserPlanDefinitions> {
    private final MembersInjector<CleanUserPlanDefinitions> cleanUserPlanDefinitionsMembersInjector;

    @Override public CleanUserPlanDefinitions get() {
        CleanUserPlanDefinitions instance = new CleanUserPlanDefinitions();
        cleanUserPlanDefinitionsMembersInjector.injectMembers(instance);
        return instance;
    }

    /**
     * Private, so instances come only from create; the assert runs only when assertions are
     * enabled.
     */
    private CleanUserPlanDefinitionsFactory(MembersInjector<CleanUserPlanDefinitions> cleanUserPlanDefinitionsMembersInjector) {
        assert cleanUserPlanDefinitionsMembersInjector != null;
        this.cleanUserPlanDefinitionsMembersInjector = cleanUserPlanDefinitionsMembersInjector;
    }

    public static Factory<CleanUserPlanDefinitions> create(MembersInjector<CleanUserPlanDefinitions> cleanUserPlanDefinitionsMembersInjector) {
        return new CleanUserPlanDefinitionsFactory(cleanUserPlanDefinitionsMembersInjector);
    }
}
