/*
 * Fills the injectable fields of a PlayerPagePresenter from nine Dagger providers, one per field,
 * asking each provider once per injectMembers call. The view and subscriptions fields are left
 * alone: the view must be assigned elsewhere, and the composite subscription comes from the field
 * initializer. The create method and the private constructor only store the providers, so nothing
 * is fetched until injectMembers runs.
 */
package velrato.android.virtuagym.structure.presentation.screen.activity.player._page.presenter;

import dagger.MembersInjector;
import velrato.android.common.structure.data.units.WeightUnit;
import velrato.android.common.structure.presentation.resource.ResourceProvider;
import velrato.android.virtuagym.structure.domain.player.PlaybackEvents;
import velrato.android.virtuagym.structure.domain.player.PlaybackPresenter;
import velrato.android.virtuagym.structure.presentation.screen.activity.player._page.PageRefreshSubject;
import velrato.android.virtuagym.structure.presentation.screen.activity.player._page.loader.PlayerPageDataLoader;
import velrato.android.virtuagym.structure.presentation.widget.activity.cardio.CardioDataBus;
import velrato.android.virtuagym.structure.presentation.widget.activity.strength.ActivityStrengthEvents;
import velrato.android.virtuagym.structure.presentation.widget.tooltip.TooltipManager;

import javax.inject.Provider;

public final class PlayerPagePresenterMembersInjector
    implements MembersInjector<PlayerPagePresenter> {
  /**
   * Supplies the presenter's loader, whose workout field the presenter's callbacks read after a
   * load.
   */
  private final Provider<PlayerPageDataLoader> dataLoaderProvider;

  private final Provider<CardioDataBus> cardioWidgetProvider;

  private final Provider<ActivityStrengthEvents> strengthWidgetProvider;

  /**
   * PageRefreshSubject has only static members working on one static subject, so every instance
   * this provider supplies emits to and subscribes on the same stream.
   */
  private final Provider<PageRefreshSubject> pageRefreshProvider;

  private final Provider<TooltipManager> summaryWidgetProvider;

  private final Provider<PlaybackPresenter> sessionProvider;

  private final Provider<PlaybackEvents> exerciseRepositoryProvider;

  /**
   * formatSetLabel and the pause callbacks use this to look up strings and string arrays.
   */
  private final Provider<ResourceProvider> resourcesProvider;

  /**
   * Its nameRes is resolved to the unit label printed after weights.
   */
  private final Provider<WeightUnit> weightUnitProvider;

  @Override
  public final void injectMembers(PlayerPagePresenter instance) {
    // Injecting into null fails at once with a clear message, instead of failing at the first
    // field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are assigned in declaration order; if a provider throws, the fields assigned before
    // it stay set and the rest keep their old values.
    instance.dataLoader = dataLoaderProvider.get();
    instance.cardioWidget = cardioWidgetProvider.get();
    instance.strengthWidget = strengthWidgetProvider.get();
    instance.pageRefresh = pageRefreshProvider.get();
    instance.summaryWidget = summaryWidgetProvider.get();
    instance.session = sessionProvider.get();
    instance.exerciseRepository = exerciseRepositoryProvider.get();
    instance.resources = resourcesProvider.get();
    instance.weightUnit = weightUnitProvider.get();
  }

  private PlayerPagePresenterMembersInjector(
      Provider<PlayerPageDataLoader> dataLoaderProvider,
      Provider<CardioDataBus> cardioWidgetProvider,
      Provider<ActivityStrengthEvents> strengthWidgetProvider,
      Provider<PageRefreshSubject> pageRefreshProvider,
      Provider<TooltipManager> summaryWidgetProvider,
      Provider<PlaybackPresenter> sessionProvider,
      Provider<PlaybackEvents> exerciseRepositoryProvider,
      Provider<ResourceProvider> resourcesProvider,
      Provider<WeightUnit> weightUnitProvider) {
    // These asserts only run when Java assertions are enabled; without them, a null provider shows
    // up as a NullPointerException inside injectMembers.
    assert dataLoaderProvider != null;
    this.dataLoaderProvider = dataLoaderProvider;
    assert cardioWidgetProvider != null;
    this.cardioWidgetProvider = cardioWidgetProvider;
    assert strengthWidgetProvider != null;
    this.strengthWidgetProvider = strengthWidgetProvider;
    assert pageRefreshProvider != null;
    this.pageRefreshProvider = pageRefreshProvider;
    assert summaryWidgetProvider != null;
    this.summaryWidgetProvider = summaryWidgetProvider;
    assert sessionProvider != null;
    this.sessionProvider = sessionProvider;
    assert exerciseRepositoryProvider != null;
    this.exerciseRepositoryProvider = exerciseRepositoryProvider;
    assert resourcesProvider != null;
    this.resourcesProvider = resourcesProvider;
    assert weightUnitProvider != null;
    this.weightUnitProvider = weightUnitProvider;
  }

  /**
   * Static entry point that passes the nine providers straight to the constructor in the same
   * order.
   */
  public static MembersInjector<PlayerPagePresenter> create(
      Provider<PlayerPageDataLoader> dataLoaderProvider,
      Provider<CardioDataBus> cardioWidgetProvider,
      Provider<ActivityStrengthEvents> strengthWidgetProvider,
      Provider<PageRefreshSubject> pageRefreshProvider,
      Provider<TooltipManager> summaryWidgetProvider,
      Provider<PlaybackPresenter> sessionProvider,
      Provider<PlaybackEvents> exerciseRepositoryProvider,
      Provider<ResourceProvider> resourcesProvider,
      Provider<WeightUnit> weightUnitProvider) {
    return new PlayerPagePresenterMembersInjector(
        dataLoaderProvider,
        cardioWidgetProvider,
        strengthWidgetProvider,
        pageRefreshProvider,
        summaryWidgetProvider,
        sessionProvider,
        exerciseRepositoryProvider,
        resourcesProvider,
        weightUnitProvider);
  }
}
