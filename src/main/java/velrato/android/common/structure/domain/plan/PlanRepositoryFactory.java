/*
 * Creates PlanRepository instances for dependency injection. Each get() builds a new repository
 * and passes it through the members injector before returning it, so its planStore and sqlStore
 * are filled by then.
 */
package velrato.android.common.structure.domain.plan;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class PlanRepositoryFactory implements Factory<PlanRepository> {
    private final MembersInjector<PlanRepository> membersInjector;

    public static Factory<PlanRepository> create(MembersInjector<PlanRepository> membersInjector) {
        return new PlanRepositoryFactory(membersInjector);
    }

    @Override
    public final PlanRepository get() {
        PlanRepository planRepository = new PlanRepository();
        this.membersInjector.injectMembers(planRepository);
        return planRepository;
    }

    private PlanRepositoryFactory(MembersInjector<PlanRepository> membersInjector) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }
}
