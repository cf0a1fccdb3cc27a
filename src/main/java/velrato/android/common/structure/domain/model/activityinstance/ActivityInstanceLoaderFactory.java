/*
 * Supplies ActivityInstanceLoader instances to Dagger; each is built with new and filled in by the
 * members injector before it is returned.
 */
package velrato.android.common.structure.domain.model.activityinstance;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class ActivityInstanceLoaderFactory implements Factory<ActivityInstanceLoader> {
    private final MembersInjector<ActivityInstanceLoader> memberInjector;

    @Override
    public final ActivityInstanceLoader get() {
        ActivityInstanceLoader activityInstanceLoader = new ActivityInstanceLoader();
        memberInjector.injectMembers(activityInstanceLoader);
        return activityInstanceLoader;
    }

    private ActivityInstanceLoaderFactory(MembersInjector<ActivityInstanceLoader> membersInjector) {
        assert membersInjector != null;
        this.memberInjector = membersInjector;
    }

    public static Factory<ActivityInstanceLoader> create(MembersInjector<ActivityInstanceLoader> membersInjector) {
        return new ActivityInstanceLoaderFactory(membersInjector);
    }
}
