/*
 * Supplies ActivityMapper instances. Each get() builds a new mapper and runs the members injector
 * on it, so its unit fields are set before it is returned.
 */
package velrato.android.common.structure.domain.model.activity;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class ActivityMapperFactory implements Factory<ActivityMapper> {
    private final MembersInjector<ActivityMapper> membersInjector;

    @Override
    public final ActivityMapper get() {
        ActivityMapper activityMapper = new ActivityMapper();
        // Needed before use: fromCursor and fromJson read the unit fields this sets.
        membersInjector.injectMembers(activityMapper);
        return activityMapper;
    }

    private ActivityMapperFactory(MembersInjector<ActivityMapper> membersInjector) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    public static Factory<ActivityMapper> create(MembersInjector<ActivityMapper> membersInjector) {
        return new ActivityMapperFactory(membersInjector);
    }
}
