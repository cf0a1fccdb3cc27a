/*
 * Dagger factory for PlanDefinitionPartitioner. It constructs an instance and runs the members
 * injector on it, so the store fields are set before the partitioner is handed to a download
 * action.
 */
package velrato.android.common.structure.domain.sync.plandefinition;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class PlanDefinitionPartitionerFactory implements Factory<PlanDefinitionPartitioner> {
    private final MembersInjector<PlanDefinitionPartitioner> partitionerInjector;

    private PlanDefinitionPartitionerFactory(MembersInjector<PlanDefinitionPartitioner> membersInjector) {
        assert membersInjector != null;
        this.partitionerInjector = membersInjector;
    }

    public static Factory<PlanDefinitionPartitioner> create(MembersInjector<PlanDefinitionPartitioner> membersInjector) {
        return new PlanDefinitionPartitionerFactory(membersInjector);
    }

    @Override
    public final PlanDefinitionPartitioner get() {
        PlanDefinitionPartitioner planDefinitionPartitioner = new PlanDefinitionPartitioner();
        // The partitioner has no constructor parameters, so this injection is the only way its
        // store fields get values.
        this.partitionerInjector.injectMembers(planDefinitionPartitioner);
        return planDefinitionPartitioner;
    }
}
