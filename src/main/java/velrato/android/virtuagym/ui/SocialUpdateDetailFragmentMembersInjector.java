/*
 * Injects a SocialUpdateDetailFragment in two steps: the base DFFragment injector fills the
 * inherited fields, then the fragment's eventBus field receives the AnalyticsTracker from its
 * provider. create is the only entry point, because the constructor is private.
 */
package velrato.android.virtuagym.ui;

import dagger.MembersInjector;
import javax.inject.Provider;
import velrato.android.common.ui.DFFragment;
import velrato.android.virtuagym.structure.analytics.tracking.events.AnalyticsTracker;

public final class SocialUpdateDetailFragmentMembersInjector
    implements MembersInjector<SocialUpdateDetailFragment> {
  private final MembersInjector<DFFragment> baseInjector;
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private SocialUpdateDetailFragmentMembersInjector(MembersInjector<DFFragment> baseInjector,
                                                    Provider<AnalyticsTracker> analyticsTrackerProvider) {
    // The asserts run only with assertions enabled, so a null provider is otherwise kept and fails
    // at injection time.
    assert baseInjector != null;
    this.baseInjector = baseInjector;
    assert analyticsTrackerProvider != null;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  @Override
  public final void injectMembers(SocialUpdateDetailFragment instance) {
    // Null targets fail fast, before the base injector touches them.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    baseInjector.injectMembers(instance);
    instance.eventBus = analyticsTrackerProvider.get();
  }

  public static MembersInjector<SocialUpdateDetailFragment> create(
      MembersInjector<DFFragment> baseInjector,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new SocialUpdateDetailFragmentMembersInjector(baseInjector, analyticsTrackerProvider);
  }
}
