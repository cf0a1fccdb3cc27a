/*
 * Dagger factory that creates a CleanPlanDefinitions with its no-argument constructor and then
 * runs the members injector on it. Each get call therefore returns a new instance whose fields are
 * already filled.
 */
package velrato.android.virtuagym.structure.domain.cleanup.plan;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class CleanPlanDefinitionsFactory implements Factory<CleanPlanDefinitions> {
    private final MembersInjector<CleanPlanDefinitions> cleanPlanDefinitionsMembersInjector;

    @Override public CleanPlanDefinitions get() {
        CleanPlanDefinitions instance = new CleanPlanDefinitions();
        cleanPlanDefinitionsMembersInjector.injectMembers(instance);
        return instance;
    }

    /**
     * Private, so instances come only from create; the assert fires only when assertions are
     * enabled.
     */
    private CleanPlanDefinitionsFactory(MembersInjector<CleanPlanDefinitions> cleanPlanDefinitionsMembersInjector) {
        assert cleanPlanDefinitionsMembersInjector != null;
        this.cleanPlanDefinitionsMembersInjector = cleanPlanDefinitionsMembersInjector;
    }

    public static Factory<CleanPlanDefinitions> create(MembersInjector<CleanPlanDefinitions> cleanPlanDefinitionsMembersInjector) {
        return new CleanPlanDefinitionsFactory(cleanPlanDefinitionsMembersInjector);
    }
}
