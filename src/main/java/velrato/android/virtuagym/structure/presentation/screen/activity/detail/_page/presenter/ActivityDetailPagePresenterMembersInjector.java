/*
 * Sets a presenter's sources, cardio data bus and strength events fields, taking one value from
 * each of three providers. The constructor is private, so instances come only from create.
 */
package velrato.android.virtuagym.structure.presentation.screen.activity.detail._page.presenter;

import velrato.android.virtuagym.structure.presentation.screen.activity.detail._page.data.DetailPageSources;
import velrato.android.virtuagym.structure.presentation.widget.activity.cardio.CardioDataBus;
import velrato.android.virtuagym.structure.presentation.widget.activity.strength.ActivityStrengthEvents;

public final class ActivityDetailPagePresenterMembersInjector implements dagger.MembersInjector<ActivityDetailPagePresenter> {
  private final javax.inject.Provider<DetailPageSources> sourcesProvider;
  private final javax.inject.Provider<CardioDataBus> cardioDataBusProvider;
  private final javax.inject.Provider<ActivityStrengthEvents> strengthEventsProvider;

  private ActivityDetailPagePresenterMembersInjector(javax.inject.Provider<DetailPageSources> sourcesProvider, javax.inject.Provider<CardioDataBus> cardioDataBusProvider, javax.inject.Provider<ActivityStrengthEvents> strengthEventsProvider) {  
    assert sourcesProvider != null;
    this.sourcesProvider = sourcesProvider;
    assert cardioDataBusProvider != null;
    this.cardioDataBusProvider = cardioDataBusProvider;
    assert strengthEventsProvider != null;
    this.strengthEventsProvider = strengthEventsProvider;
  }

  /**
   * A null target throws NullPointerException before any provider is asked. Providers are asked
   * again on every call, so injecting one presenter twice replaces all three fields.
   */
  @Override public void injectMembers(ActivityDetailPagePresenter instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // sources must be set before the presenter's setView runs, because setView reads the workout
    // loader from it straight away.
    instance.sources = sourcesProvider.get();
    instance.cardioDataBus = cardioDataBusProvider.get();
    instance.strengthEvents = strengthEventsProvider.get();
  }

  public static dagger.MembersInjector<ActivityDetailPagePresenter> create(javax.inject.Provider<DetailPageSources> sourcesProvider, javax.inject.Provider<CardioDataBus> cardioDataBusProvider, javax.inject.Provider<ActivityStrengthEvents> strengthEventsProvider) {  
    return new ActivityDetailPagePresenterMembersInjector(sourcesProvider, cardioDataBusProvider, strengthEventsProvider);
  }
}
