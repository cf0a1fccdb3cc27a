/*
 * Injects dependencies into an ActivityStatistics fragment: it first runs the Fragment-level
 * injector, then assigns four fields from providers. The constructor is private, so instances come
 * only from the static create factory. Each injectMembers call asks every provider again, so
 * whether two fragments share an object depends on how each provider is scoped.
 */
package velrato.android.virtuagym.ui.activitystatistics;

import android.support.v4.app.Fragment;

import dagger.MembersInjector;
import javax.inject.Provider;
import velrato.android.virtuagym.structure.domain.player.PlaybackEvents;
import velrato.android.virtuagym.structure.presentation.widget.activity.cardio.CardioDataBus;
import velrato.android.virtuagym.structure.presentation.widget.activity.strength.ActivityStrengthEvents;
import velrato.android.virtuagym.structure.presentation.widget.tooltip.TooltipManager;

public final class ActivityStatisticsMembersInjector implements MembersInjector<ActivityStatistics> {
  private final MembersInjector<Fragment> fragmentInjector;

  private final Provider<TooltipManager> graphPresenter;

  private final Provider<CardioDataBus> cardioPresenter;

  private final Provider<ActivityStrengthEvents> strengthPresenter;

  private final Provider<PlaybackEvents> useCase;

  private ActivityStatisticsMembersInjector(
      MembersInjector<Fragment> fragmentInjector,
      Provider<TooltipManager> graphPresenter,
      Provider<CardioDataBus> cardioPresenter,
      Provider<ActivityStrengthEvents> strengthPresenter,
      Provider<PlaybackEvents> useCase) {
    // These asserts run only when assertions are enabled; otherwise a null provider is stored and
    // the failure shows up later as a NullPointerException at get().
    assert fragmentInjector != null;
    this.fragmentInjector = fragmentInjector;
    assert graphPresenter != null;
    this.graphPresenter = graphPresenter;
    assert cardioPresenter != null;
    this.cardioPresenter = cardioPresenter;
    assert strengthPresenter != null;
    this.strengthPresenter = strengthPresenter;
    assert useCase != null;
    this.useCase = useCase;
  }

  @Override
  public void injectMembers(ActivityStatistics instance) {
    // The check comes before any provider is asked, so a null instance causes no side effects.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Inherited Fragment members are injected before this class's own fields are assigned.
    fragmentInjector.injectMembers(instance);
    // The field names do not match what the providers supply: graphPresenter gives the
    // TooltipManager, cardioPresenter the CardioDataBus, strengthPresenter the
    // ActivityStrengthEvents and useCase the PlaybackEvents.
    instance.tooltipManager = graphPresenter.get();
    instance.cardioDataBus = cardioPresenter.get();
    instance.strengthEvents = strengthPresenter.get();
    instance.playbackEvents = useCase.get();
  }

  /**
   * The arguments are passed to the constructor in the same order.
   */
  public static MembersInjector<ActivityStatistics> create(
      MembersInjector<Fragment> fragmentInjector,
      Provider<TooltipManager> graphPresenter,
      Provider<CardioDataBus> cardioPresenter,
      Provider<ActivityStrengthEvents> strengthPresenter,
      Provider<PlaybackEvents> useCase) {
    return new ActivityStatisticsMembersInjector(
        fragmentInjector, graphPresenter, cardioPresenter, strengthPresenter, useCase);
  }
}
