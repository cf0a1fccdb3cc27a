/*
 * Supplies CoachClientMapper instances for dagger. Each get call creates a new mapper and runs the
 * MembersInjector on it before returning it. Instances of the factory come only from create,
 * because the constructor is private.
 */
package velrato.android.common.structure.domain.model.coachclient;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class CoachClientMapperFactory implements Factory<CoachClientMapper> {
    private final MembersInjector<CoachClientMapper> membersInjector;

    @Override
    public final CoachClientMapper get() {
        CoachClientMapper coachClientMapper = new CoachClientMapper();
        this.membersInjector.injectMembers(coachClientMapper);
        return coachClientMapper;
    }

    private CoachClientMapperFactory(MembersInjector<CoachClientMapper> membersInjector) {
        // The null check only runs when Java assertions are enabled.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    public static Factory<CoachClientMapper> create(MembersInjector<CoachClientMapper> membersInjector) {
        return new CoachClientMapperFactory(membersInjector);
    }
}
