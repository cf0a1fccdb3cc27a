/*
 * Fills a ClubFinder's injected fields for Dagger. create wraps the base-class injector and two
 * providers. injectMembers first runs the DFFragment injector, then sets connectivityHelper and
 * analytics from fresh provider calls.
 */
package velrato.android.virtuagym.club.ui.clubFinder;

import dagger.MembersInjector;
import javax.inject.Provider;
import velrato.android.common.structure.presentation.e.LocationPermissionHandler;
import velrato.android.common.ui.DFFragment;
import velrato.android.virtuagym.structure.analytics.tracking.events.AnalyticsTracker;

/**
 * Dagger injector for the club finder: base class members first, then the location permission
 * handler and the analytics tracker.
 */
public final class ClubFinder_MembersInjector implements MembersInjector<ClubFinder> {
  private final MembersInjector<DFFragment> supertypeInjector;
  private final Provider<LocationPermissionHandler> connectivityHelperProvider;
  private final Provider<AnalyticsTracker> analyticsProvider;

  private ClubFinder_MembersInjector(MembersInjector<DFFragment> supertypeInjector, Provider<LocationPermissionHandler> connectivityHelperProvider, Provider<AnalyticsTracker> analyticsProvider) {
    // The asserts only run with assertions enabled, so a null argument may otherwise pass and fail
    // later in injectMembers.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert connectivityHelperProvider != null;
    this.connectivityHelperProvider = connectivityHelperProvider;
    assert analyticsProvider != null;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public void injectMembers(ClubFinder instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base members come first, so the fragment's inherited fields are set before its own.
    supertypeInjector.injectMembers(instance);
    // Each injection calls get() anew; whether that returns a shared instance is up to the
    // provider.
    instance.connectivityHelper = connectivityHelperProvider.get();
    instance.analytics = analyticsProvider.get();
  }

  public static MembersInjector<ClubFinder> create(MembersInjector<DFFragment> supertypeInjector, Provider<LocationPermissionHandler> connectivityHelperProvider, Provider<AnalyticsTracker> analyticsProvider) {
    return new ClubFinder_MembersInjector(supertypeInjector, connectivityHelperProvider, analyticsProvider);
  }
}
