/*
 * Fills the package-private fields of CleanPlanDefinitions. injectMembers first hands the instance
 * to the CleanupTask supertype injector. It then pulls a PlanDao into planRepository and a
 * PlanRepository into dataStore from their providers. A null instance fails with
 * NullPointerException before any injector or provider is touched. Instances come only from the
 * static create, whose result is what CleanPlanDefinitionsFactory.create expects.
 */
package velrato.android.virtuagym.structure.domain.cleanup.plan;

import dagger.MembersInjector;
import javax.inject.Provider;
import velrato.android.common.structure.domain.count.cleanup.CleanupTask;
import velrato.android.common.structure.domain.plan.PlanDao;
import velrato.android.common.structure.domain.plan.PlanRepository;

public final class CleanPlanDefinitionsMembersInjector implements MembersInjector<CleanPlanDefinitions> {
    private final MembersInjector<CleanupTask> supertypeInjector;
    private final Provider<PlanDao> planRepositoryProvider;
    private final Provider<PlanRepository> dataStoreProvider;

    @Override public void injectMembers(CleanPlanDefinitions instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The supertype runs first, so inherited CleanupTask state is set before the subclass
        // fields.
        supertypeInjector.injectMembers(instance);
        // Each injection asks the provider again; whether this yields a shared object depends on
        // the provider's binding.
        instance.planRepository = planRepositoryProvider.get();
        instance.dataStore = dataStoreProvider.get();
    }

    private CleanPlanDefinitionsMembersInjector(MembersInjector<CleanupTask> supertypeInjector, Provider<PlanDao> planRepositoryProvider, Provider<PlanRepository> dataStoreProvider) {
        assert supertypeInjector != null;
        this.supertypeInjector = supertypeInjector;
        assert planRepositoryProvider != null;
        this.planRepositoryProvider = planRepositoryProvider;
        assert dataStoreProvider != null;
        this.dataStoreProvider = dataStoreProvider;
    }

    public static MembersInjector<CleanPlanDefinitions> create(MembersInjector<CleanupTask> supertypeInjector, Provider<PlanDao> planRepositoryProvider, Provider<PlanRepository> dataStoreProvider) {
        return new CleanPlanDefinitionsMembersInjector(supertypeInjector, planRepositoryProvider, dataStoreProvider);
    }
}
