/*
 * Declares inject overloads for sync, login, club and plan classes, one per target type. Which
 * overload applies is fixed at compile time by the argument's declared type, and an implementing
 * class provides the bodies.
 */
package velrato.android.virtuagym.injection;

import velrato.android.virtuagym.structure.domain.sync.SyncCanceller;

/**
 * None of these methods has a default body, so each concrete implementer must define every
 * overload listed here.
 */
public interface DomainInjector {

    /**
     * SyncCoordinator
     */
    void inject(velrato.android.virtuagym.structure.domain.sync2.SyncCoordinator target);

    /**
     * SyncCanceller
     */
    void inject(SyncCanceller target);

    /**
     * SyncInteractor
     */
    void inject(velrato.android.virtuagym.structure.domain.data.SyncInteractor target);

    /**
     * Interactors
     */
    void inject(velrato.android.virtuagym.structure.domain.api.user.service.ClubLoginUserProvider target);

    /**
     * The restricted club-list and restricted login types sit in different packages, so each needs
     * its own overload.
     */
    void inject(velrato.android.virtuagym.structure.domain.club.restricted.RestrictedClubListUseCase target);

    void inject(velrato.android.virtuagym.structure.domain.login.restricted.RestrictedLoginUseCase target);

    /**
     * Plan repository
     */
    void inject(velrato.android.common.structure.domain.plan.PlanRepository target);
}
