/*
 * Dagger factory for PlanDefinitionMapper. Each get() builds a new mapper and runs the
 * MembersInjector on it so activityMapper is set before any JSON is mapped; a mapper built without
 * this step would hit a null activityMapper in mapList. Instances come only through create().
 */
package velrato.android.common.structure.domain.model.plandefinition;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class PlanDefinitionMapperFactory implements Factory<PlanDefinitionMapper> {
    private final MembersInjector<PlanDefinitionMapper> injector;

    @Override
    public PlanDefinitionMapper get() {
        PlanDefinitionMapper temp = new PlanDefinitionMapper();
        injector.injectMembers(temp);
        return temp;
    }

    private PlanDefinitionMapperFactory(MembersInjector<PlanDefinitionMapper> injector) {
        assert injector != null;
        this.injector = injector;
    }

    public static Factory<PlanDefinitionMapper> create(MembersInjector<PlanDefinitionMapper> injector) {
        return new PlanDefinitionMapperFactory(injector);
    }
}
