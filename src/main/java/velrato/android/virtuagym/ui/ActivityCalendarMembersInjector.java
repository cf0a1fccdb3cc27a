/*
 * Injects dependencies into an ActivityCalendar for Dagger. The static create method wraps the
 * DFFragment injector and three providers. injectMembers first runs the DFFragment injector on the
 * same instance, then fills three fields from the providers: the SyncBus provider fills
 * syncManager, the AnalyticsTracker provider fills eventBus, and the ActivityNavigator provider
 * fills navigator.
 */
package velrato.android.virtuagym.ui;

import dagger.MembersInjector;
import velrato.android.common.structure.domain.sync.SyncBus;
import velrato.android.common.ui.DFFragment;
import velrato.android.virtuagym.structure.analytics.tracking.events.AnalyticsTracker;
import velrato.android.virtuagym.structure.presentation.navigation.ActivityNavigator;
import javax.inject.Provider;

public final class ActivityCalendarMembersInjector implements MembersInjector<ActivityCalendar> {
  private final MembersInjector<DFFragment> superMembersInjector;
  private final Provider<SyncBus> syncProvider;
  private final Provider<AnalyticsTracker> domainProvider;
  private final Provider<ActivityNavigator> presenterProvider;

  @Override
  public void injectMembers(ActivityCalendar instance) {
    // A null target fails here, before the parent injector or any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The inherited DFFragment fields are injected before this class's own fields.
    superMembersInjector.injectMembers(instance);
    // Each injection calls get() once per field, so whether the value is shared or new depends on
    // how the provider was bound.
    instance.syncManager = syncProvider.get();
    instance.eventBus = domainProvider.get();
    instance.navigator = presenterProvider.get();
  }

  private ActivityCalendarMembersInjector(MembersInjector<DFFragment> superMembersInjector,
      Provider<SyncBus> syncProvider, Provider<AnalyticsTracker> domainProvider,
      Provider<ActivityNavigator> presenterProvider) {
    // These checks only run when assertions are enabled; otherwise a null provider is stored and
    // fails later, inside injectMembers.
    assert superMembersInjector != null;
    this.superMembersInjector = superMembersInjector;
    assert syncProvider != null;
    this.syncProvider = syncProvider;
    assert domainProvider != null;
    this.domainProvider = domainProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  /**
   * The constructor is private, so this factory is the only way to build the injector.
   */
  public static MembersInjector<ActivityCalendar> create(
      MembersInjector<DFFragment> superMembersInjector, Provider<SyncBus> syncProvider,
      Provider<AnalyticsTracker> domainProvider, Provider<ActivityNavigator> presenterProvider) {
    return new ActivityCalendarMembersInjector(
        superMembersInjector, syncProvider, domainProvider, presenterProvider);
  }
}
