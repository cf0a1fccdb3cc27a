/*
 * Fills the injected members of a ClubSchedule: first whatever the DFWebViewFragment injector
 * handles, then the analytics tracker from its provider. Instances are built only through create,
 * since the constructor is private.
 */
package velrato.android.virtuagym.club.ui.clubSchedule;

import dagger.MembersInjector;
import javax.inject.Provider;
import velrato.android.common.ui.DFWebViewFragment;
import velrato.android.virtuagym.structure.analytics.tracking.events.AnalyticsTracker;

public final class ClubScheduleFactory implements MembersInjector<ClubSchedule> {
    private final MembersInjector<DFWebViewFragment> fragmentInjector;
    private final Provider<AnalyticsTracker> actionBusProvider;

    @Override
    public final void injectMembers(ClubSchedule instance) {
        // A null target fails straight away with a NullPointerException instead of partway through
        // injection.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Superclass members are filled first; mBus then receives whatever the provider returns on
        // each injection.
        fragmentInjector.injectMembers(instance);
        instance.mBus = actionBusProvider.get();
    }
    private ClubScheduleFactory(
            MembersInjector<DFWebViewFragment> fragmentInjector,
            Provider<AnalyticsTracker> actionBusProvider) {
        // These asserts only check for null when assertions are enabled at runtime.
        assert fragmentInjector != null;
        this.fragmentInjector = fragmentInjector;
        assert actionBusProvider != null;
        this.actionBusProvider = actionBusProvider;
    }

    public static MembersInjector<ClubSchedule> create(
            MembersInjector<DFWebViewFragment> fragmentInjector,
            Provider<AnalyticsTracker> actionBusProvider) {
        return new ClubScheduleFactory(fragmentInjector, actionBusProvider);
    }
}
