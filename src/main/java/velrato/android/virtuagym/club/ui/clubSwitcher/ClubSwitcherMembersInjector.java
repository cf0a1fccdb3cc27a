/*
 * Fills the injectable fields of a ClubSwitcher fragment from dependency providers, after first
 * running the injector for its DFFragment parent. The static create method builds the injector
 * with one provider per field, and injectMembers calls get on each provider on every injection, so
 * whether instances share objects depends on how each provider is scoped.
 */
package velrato.android.virtuagym.club.ui.clubSwitcher;

import dagger.MembersInjector;
import javax.inject.Provider;

import velrato.android.common.structure.domain.club.ClubReader;
import velrato.android.common.structure.domain.club2.ClubLoader;
import velrato.android.common.structure.domain.model.club.ClubMapper;
import velrato.android.common.ui.DFFragment;
import velrato.android.virtuagym.structure.analytics.tracking.events.AnalyticsTracker;

public final class ClubSwitcherMembersInjector implements MembersInjector<ClubSwitcher> {
  private final MembersInjector<DFFragment> supertypeInjector;
  private final Provider<ClubMapper> clubProvider;
  private final Provider<ClubReader> settingsProvider;
  private final Provider<AnalyticsTracker> trackerProvider;
  private final Provider<ClubLoader> sessionProvider;

  /**
   * Private so instances come only through create; the asserts check for null only when the JVM
   * runs with assertions enabled, otherwise a null provider is stored and fails at injection time.
   */
  private ClubSwitcherMembersInjector(MembersInjector<DFFragment> supertypeInjector, Provider<ClubMapper> clubProvider, Provider<ClubReader> settingsProvider, Provider<AnalyticsTracker> trackerProvider, Provider<ClubLoader> sessionProvider) {  
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert clubProvider != null;
    this.clubProvider = clubProvider;
    assert settingsProvider != null;
    this.settingsProvider = settingsProvider;
    assert trackerProvider != null;
    this.trackerProvider = trackerProvider;
    assert sessionProvider != null;
    this.sessionProvider = sessionProvider;
  }

  @Override
  public final void injectMembers(ClubSwitcher instance) {
    // A null target is rejected before any provider is touched, so no provider's get is called for
    // it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The parent's fields are filled before this class's own, so the DFFragment part is ready
    // first.
    supertypeInjector.injectMembers(instance);
    // Providers fill fields by type, not by matching name: ClubMapper goes to clubRepository,
    // ClubReader to clubLoader, AnalyticsTracker to eventBus and ClubLoader to analytics.
    instance.clubRepository = clubProvider.get();
    instance.clubLoader = settingsProvider.get();
    instance.eventBus = trackerProvider.get();
    instance.analytics = sessionProvider.get();
  }

  /**
   * Arguments must be in the same order as the constructor's parameters, since they are passed
   * straight through.
   */
  public static MembersInjector<ClubSwitcher> create(MembersInjector<DFFragment> supertypeInjector, Provider<ClubMapper> clubProvider, Provider<ClubReader> settingsProvider, Provider<AnalyticsTracker> trackerProvider, Provider<ClubLoader> sessionProvider) {  
      return new ClubSwitcherMembersInjector(supertypeInjector, clubProvider, settingsProvider, trackerProvider, sessionProvider);
  }
}
