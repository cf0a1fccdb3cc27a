package velrato.android.virtuagym.structure.presentation.widget.achievement.presenter;

import velrato.android.common.structure.domain.color.ColorProvider;
import velrato.android.common.structure.domain.sync.SyncBus;
import velrato.android.common.structure.domain.sync.SyncLauncher;
import velrato.android.virtuagym.structure.analytics.tracking.events.AnalyticsTracker;
import velrato.android.virtuagym.structure.presentation.widget.achievement.AchievementEvents;
import velrato.android.virtuagym.structure.presentation.widget.achievement.model.AchievementWidgetDependencies;

public final class AchievementPresenterMembersInjector implements b.a_2<AchievementPresenter> {
  private final c.a.a_2<AchievementWidgetDependencies> modelProvider;

  private final c.a.a_2<AchievementEvents> eventsProvider;

  private final c.a.a_2<AnalyticsTracker> trackerProvider;

  private final c.a.a_2<ColorProvider> syncInteractorProvider;

  private final c.a.a_2<SyncBus> syncListenerProvider;

  private final c.a.a_2<SyncLauncher> syncObserverProvider;

  @Override
  public void a(AchievementPresenter instance) {
    // Passing null fails fast with this message instead of failing later on a field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each provider is called once per injection, in this order. view is not injected and stays
    // the caller's job.
    instance.model = modelProvider.a();
    instance.events = eventsProvider.a();
    instance.tracker = trackerProvider.a();
    // syncInteractor receives the ColorProvider, and the detail action reads the accent color
    // through it.
    instance.syncInteractor = syncInteractorProvider.a();
    instance.syncListener = syncListenerProvider.a();
    instance.syncObserver = syncObserverProvider.a();
  }

  private AchievementPresenterMembersInjector(
      c.a.a_2<AchievementWidgetDependencies> modelProvider,
      c.a.a_2<AchievementEvents> eventsProvider,
      c.a.a_2<AnalyticsTracker> trackerProvider,
      c.a.a_2<ColorProvider> syncInteractorProvider,
      c.a.a_2<SyncBus> syncListenerProvider,
      c.a.a_2<SyncLauncher> syncObserverProvider) {
    // These asserts only run with -ea, so null providers pass through when assertions are
    // disabled.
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

  public static b.a_2<AchievementPresenter> create(
      c.a.a_2<AchievementWidgetDependencies> modelProvider,
      c.a.a_2<AchievementEvents> eventsProvider,
      c.a.a_2<AnalyticsTracker> trackerProvider,
      c.a.a_2<ColorProvider> syncInteractorProvider,
      c.a.a_2<SyncBus> syncListenerProvider,
      c.a.a_2<SyncLauncher> syncObserverProvider) {
    return new AchievementPresenterMembersInjector(modelProvider, eventsProvider, trackerProvider, syncInteractorProvider, syncListenerProvider, syncObserverProvider);
  }
}
