/*
 * Dagger factory that builds a new ActivityStrengthEvents on each get call and runs its members
 * injector on it before returning. All state of that class is static, so the instances differ only
 * in identity.
 */
package velrato.android.virtuagym.structure.presentation.widget.activity.strength;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class ActivityStrengthEvents_Factory implements Factory<ActivityStrengthEvents> {
    private final MembersInjector<ActivityStrengthEvents> activityStrengthEventsMembersInjector;

    @Override
    public ActivityStrengthEvents get() {
        ActivityStrengthEvents events = new ActivityStrengthEvents();
        activityStrengthEventsMembersInjector.injectMembers(events);
        return events;
    }

    /**
     * The assert checks the injector only when assertions are enabled at runtime.
     */
    private ActivityStrengthEvents_Factory(MembersInjector<ActivityStrengthEvents> membersInjector) {
        assert membersInjector != null;

        activityStrengthEventsMembersInjector = membersInjector;
    }

    public static Factory<ActivityStrengthEvents> create(MembersInjector<ActivityStrengthEvents> membersInjector) {
        return new ActivityStrengthEvents_Factory(membersInjector);
    }
}
