/*
 * Creates PlanDao instances for dependency injection. Each get() constructs a new PlanDao and
 * hands it to the members injector, so callers receive an object whose fields are already filled.
 */
package velrato.android.common.structure.domain.plan;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class PlanDaoFactory implements Factory<PlanDao> {
    private final MembersInjector<PlanDao> membersInjector;

    public static Factory<PlanDao> create(MembersInjector<PlanDao> membersInjector) {
        return new PlanDaoFactory(membersInjector);
    }

    @Override
    public final PlanDao get() {
        PlanDao planDao = new PlanDao();
        this.membersInjector.injectMembers(planDao);
        return planDao;
    }

    private PlanDaoFactory(MembersInjector<PlanDao> membersInjector) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }
}
