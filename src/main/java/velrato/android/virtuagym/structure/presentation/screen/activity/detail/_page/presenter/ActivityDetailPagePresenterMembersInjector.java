package velrato.android.virtuagym.structure.presentation.screen.activity.detail._page.presenter;

import velrato.android.virtuagym.structure.presentation.screen.activity.detail._page.data.DetailPageSources;
import velrato.android.virtuagym.structure.presentation.widget.activity.cardio.CardioDataBus;
import velrato.android.virtuagym.structure.presentation.widget.activity.strength.ActivityStrengthEvents;

/**
 * Sets sources, cardioDataBus and strengthEvents on an ActivityDetailPagePresenter. Its view and
 * subscriptions are not touched here.
 */
public final class ActivityDetailPagePresenterMembersInjector implements b.a_2<ActivityDetailPagePresenter> {
  private final c.a.a_2<DetailPageSources> sourcesProvider;
  private final c.a.a_2<CardioDataBus> cardioDataBusProvider;
  private final c.a.a_2<ActivityStrengthEvents> strengthEventsProvider;

  private ActivityDetailPagePresenterMembersInjector(c.a.a_2<DetailPageSources> sourcesProvider, c.a.a_2<CardioDataBus> cardioDataBusProvider, c.a.a_2<ActivityStrengthEvents> strengthEventsProvider) {  
    // Asserts run only when assertions are enabled, so these null checks may not happen at all.
    assert sourcesProvider != null;
    this.sourcesProvider = sourcesProvider;
    assert cardioDataBusProvider != null;
    this.cardioDataBusProvider = cardioDataBusProvider;
    assert strengthEventsProvider != null;
    this.strengthEventsProvider = strengthEventsProvider;
  }

  @Override public void a(ActivityDetailPagePresenter instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // sources must be set before setView, which reads sources.workoutDataLoader right away.
    instance.sources = sourcesProvider.a();
    instance.cardioDataBus = cardioDataBusProvider.a();
    instance.strengthEvents = strengthEventsProvider.a();
  }

  public static b.a_2<ActivityDetailPagePresenter> create(c.a.a_2<DetailPageSources> sourcesProvider, c.a.a_2<CardioDataBus> cardioDataBusProvider, c.a.a_2<ActivityStrengthEvents> strengthEventsProvider) {  
    return new ActivityDetailPagePresenterMembersInjector(sourcesProvider, cardioDataBusProvider, strengthEventsProvider);
  }
}
