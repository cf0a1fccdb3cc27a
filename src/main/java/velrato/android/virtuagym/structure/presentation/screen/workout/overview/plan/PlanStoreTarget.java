package velrato.android.virtuagym.structure.presentation.screen.workout.overview.plan;

import velrato.android.common.structure.domain.UserProfile2;

/**
 * Holds a UserProfile2 filled in by PlanStoreTargetMembersInjector.
 */
public final class PlanStoreTarget {
    /**
     * Package-private so the injector in this package can assign it.
     */
    UserProfile2 store;
}
