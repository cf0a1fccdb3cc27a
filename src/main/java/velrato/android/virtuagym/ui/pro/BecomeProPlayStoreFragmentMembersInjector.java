/*
 * Fills the offer fragment's tracker field from the dependency graph. It first runs the supertype
 * injector for inherited members, then takes the tracker from its provider.
 */
package velrato.android.virtuagym.ui.pro;

import dagger.MembersInjector;
import javax.inject.Provider;

import velrato.android.common.ui.DFFragment;
import velrato.android.virtuagym.structure.analytics.tracking.events.AnalyticsTracker;

public final class BecomeProPlayStoreFragmentMembersInjector implements MembersInjector<BecomeProPlayStoreFragment> {
  private final MembersInjector<DFFragment> supertypeInjector;
  private final Provider<AnalyticsTracker> presenterProvider;

  private BecomeProPlayStoreFragmentMembersInjector(MembersInjector<DFFragment> supertypeInjector, Provider<AnalyticsTracker> presenterProvider) {  
    // These checks run only when assertions are enabled in the runtime.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(BecomeProPlayStoreFragment instance) {
    // A null target fails at once with a NullPointerException, before any injection takes place.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // The provider is asked once for each injected instance.
    instance.presenter = presenterProvider.get();
  }

  /**
   * Static factory; the constructor itself is private.
   */
  public static MembersInjector<BecomeProPlayStoreFragment> create(MembersInjector<DFFragment> supertypeInjector, Provider<AnalyticsTracker> presenterProvider) {  
      return new BecomeProPlayStoreFragmentMembersInjector(supertypeInjector, presenterProvider);
  }
}
