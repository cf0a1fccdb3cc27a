/*
 * Dagger factory for PlanDefinitionEditor. Each get() constructs a new editor and passes it to the
 * MembersInjector, which fills the repository and resources fields; without that step
 * createNewPlanDefinition would reach a null resources field. Instances come only through
 * create(), as the constructor is private.
 */
package velrato.android.common.structure.domain.model.plandefinition;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class PlanDefinitionEditorFactory implements Factory<PlanDefinitionEditor> {
    private final MembersInjector<PlanDefinitionEditor> injector;

    @Override
    public PlanDefinitionEditor get() {
        PlanDefinitionEditor temp = new PlanDefinitionEditor();
        injector.injectMembers(temp);
        return temp;
    }

    private PlanDefinitionEditorFactory(MembersInjector<PlanDefinitionEditor> injector) {
        assert injector != null;
        this.injector = injector;
    }

    public static Factory<PlanDefinitionEditor> create(MembersInjector<PlanDefinitionEditor> injector) {
        return new PlanDefinitionEditorFactory(injector);
    }
}
