/*
 * Dagger factory for ChallengeStore. Each get call constructs a new instance and runs the members
 * injector over it before returning it, so DbEntity state set by injection is present.
 */
package velrato.android.virtuagym.structure.domain.store.challenge;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class ChallengeStoreFactory implements Factory<ChallengeStore> {
    private final MembersInjector<ChallengeStore> challengeStoreMembersInjector;

    @Override public ChallengeStore get() {
        ChallengeStore instance = new ChallengeStore();
        challengeStoreMembersInjector.injectMembers(instance);
        return instance;
    }

    /**
     * Private; reachable only via create, and the assert runs only when assertions are enabled.
     */
    private ChallengeStoreFactory(MembersInjector<ChallengeStore> challengeStoreMembersInjector) {
        assert challengeStoreMembersInjector != null;
        this.challengeStoreMembersInjector = challengeStoreMembersInjector;
    }

    public static Factory<ChallengeStore> create(MembersInjector<ChallengeStore> challengeStoreMembersInjector) {
        return new ChallengeStoreFactory(challengeStoreMembersInjector);
    }
}
