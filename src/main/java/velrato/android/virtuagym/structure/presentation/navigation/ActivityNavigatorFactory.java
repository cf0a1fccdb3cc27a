/*
 * Provides ActivityNavigator instances: get() creates a new navigator on every call and fills its
 * fields through the members injector before returning it.
 */
package velrato.android.virtuagym.structure.presentation.navigation;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class ActivityNavigatorFactory implements Factory {
    private final MembersInjector<ActivityNavigator> membersInjector;

    private ActivityNavigatorFactory(MembersInjector<ActivityNavigator> membersInjector) {
        // The assert rejects null only when assertions are enabled at run time.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    @Override
    public final Object get() {
        ActivityNavigator instance = new ActivityNavigator();
        membersInjector.injectMembers(instance);
        return instance;
    }

    public static Factory<ActivityNavigator> create(MembersInjector<ActivityNavigator> membersInjector) {
        return new ActivityNavigatorFactory(membersInjector);
    }
}
