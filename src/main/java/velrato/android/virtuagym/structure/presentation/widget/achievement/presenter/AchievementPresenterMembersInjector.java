/*
 * Fills an AchievementPresenter's dependency fields from six providers. create stores the
 * providers once, and each injectMembers call then asks every provider for a value and writes it
 * straight into the presenter's package-visible and public fields, so whether instances are shared
 * depends on the providers. The view field and the subscriptions are not touched here.
 */
package velrato.android.virtuagym.structure.presentation.widget.achievement.presenter;

import velrato.android.common.structure.domain.branding.ColorProvider;
import velrato.android.common.structure.domain.sync.SyncBus;
import velrato.android.common.structure.domain.sync.SyncLauncher;
import velrato.android.virtuagym.structure.analytics.tracking.events.AnalyticsTracker;
import velrato.android.virtuagym.structure.presentation.widget.achievement.AchievementEvents;
import velrato.android.virtuagym.structure.presentation.widget.achievement.model.AchievementWidgetDependencies;

public final class AchievementPresenterMembersInjector implements dagger.MembersInjector<AchievementPresenter> {
  /**
   * Each provider matches one presenter field by name, and get is called on it every time a
   * presenter is injected.
   */
  private final javax.inject.Provider<AchievementWidgetDependencies> modelProvider;

  private final javax.inject.Provider<AchievementEvents> eventsProvider;

  private final javax.inject.Provider<AnalyticsTracker> trackerProvider;

  private final javax.inject.Provider<ColorProvider> syncInteractorProvider;

  private final javax.inject.Provider<SyncBus> syncListenerProvider;

  private final javax.inject.Provider<SyncLauncher> syncObserverProvider;

  @Override
  public void injectMembers(AchievementPresenter instance) {
    // Fails fast on null before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Assignments run in declaration order; if a provider throws, the earlier fields stay set and
    // the later ones stay unset.
    instance.model = modelProvider.get();
    instance.events = eventsProvider.get();
    instance.tracker = trackerProvider.get();
    instance.syncInteractor = syncInteractorProvider.get();
    instance.syncListener = syncListenerProvider.get();
    instance.syncObserver = syncObserverProvider.get();
  }

  private AchievementPresenterMembersInjector(
      javax.inject.Provider<AchievementWidgetDependencies> modelProvider,
      javax.inject.Provider<AchievementEvents> eventsProvider,
      javax.inject.Provider<AnalyticsTracker> trackerProvider,
      javax.inject.Provider<ColorProvider> syncInteractorProvider,
      javax.inject.Provider<SyncBus> syncListenerProvider,
      javax.inject.Provider<SyncLauncher> syncObserverProvider) {
    // Each provider is checked only when assertions are enabled; otherwise a null is stored and
    // fails later inside injectMembers.
    assert modelProvider != null;
    this.modelProvider = modelProvider;
    assert eventsProvider != null;
    this.eventsProvider = eventsProvider;
    assert trackerProvider != null;
    this.trackerProvider = trackerProvider;
    assert syncInteractorProvider != null;
    this.syncInteractorProvider = syncInteractorProvider;
    assert syncListenerProvider != null;
    this.syncListenerProvider = syncListenerProvider;
    assert syncObserverProvider != null;
    this.syncObserverProvider = syncObserverProvider;
  }

  /**
   * Argument order must match the constructor: model, events, tracker, color provider, sync bus,
   * then sync launcher.
   */
  public static dagger.MembersInjector<AchievementPresenter> create(
      javax.inject.Provider<AchievementWidgetDependencies> modelProvider,
      javax.inject.Provider<AchievementEvents> eventsProvider,
      javax.inject.Provider<AnalyticsTracker> trackerProvider,
      javax.inject.Provider<ColorProvider> syncInteractorProvider,
      javax.inject.Provider<SyncBus> syncListenerProvider,
      javax.inject.Provider<SyncLauncher> syncObserverProvider) {
    return new AchievementPresenterMembersInjector(modelProvider, eventsProvider, trackerProvider, syncInteractorProvider, syncListenerProvider, syncObserverProvider);
  }
}
