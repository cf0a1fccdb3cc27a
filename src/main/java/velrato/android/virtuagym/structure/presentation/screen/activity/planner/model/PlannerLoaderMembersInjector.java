/*
 * Sets the repository and dataSource query fields of a PlannerLoader from two providers given to
 * create. PlannerLoaderFactory applies it to each new loader, and activityDefinition is left for
 * ExercisesJoiner to fill.
 */
package velrato.android.virtuagym.structure.presentation.screen.activity.planner.model;

import dagger.MembersInjector;
import javax.inject.Provider;
import velrato.android.common.structure.domain.activitydefinition.read.ActivityDefinitionQuery;
import velrato.android.common.structure.domain.instruction.store.InstructionQuery;

public final class PlannerLoaderMembersInjector implements MembersInjector<PlannerLoader> {
    private final Provider<ActivityDefinitionQuery> repositoryProvider;

    private final Provider<InstructionQuery> dataSourceProvider;

    @Override
    public final void injectMembers(final PlannerLoader instance) {
        // A null target fails with a NullPointerException before either provider is called.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Each call asks both providers again, repository first. Sharing between loaders depends
        // on the provider bindings.
        instance.repository = this.repositoryProvider.get();
        instance.dataSource = this.dataSourceProvider.get();
    }

    private PlannerLoaderMembersInjector(Provider<ActivityDefinitionQuery> repositoryProvider, Provider<InstructionQuery> dataSourceProvider) {
        assert repositoryProvider != null;
            this.repositoryProvider = repositoryProvider;
        assert dataSourceProvider != null;
            this.dataSourceProvider = dataSourceProvider;
    }

    public static MembersInjector<PlannerLoader> create(Provider<ActivityDefinitionQuery> repositoryProvider, Provider<InstructionQuery> dataSourceProvider) {
        return new PlannerLoaderMembersInjector(repositoryProvider, dataSourceProvider);
    }
}
