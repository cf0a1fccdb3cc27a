/*
 * Dagger members injector for PlaybackPresenter. It holds one Provider per @Inject field, and
 * injectMembers asks each provider for a value and assigns it to the matching field. create()
 * takes the providers in the same order as the private constructor. The constructor asserts that
 * each provider is non-null, which is checked only when assertions are enabled. Providers are
 * called on every injection, so whether a presenter gets shared or fresh dependencies depends on
 * how each provider is scoped.
 */
package velrato.android.virtuagym.structure.domain.player;

import dagger.MembersInjector;
import javax.inject.Provider;
import velrato.android.common.structure.domain.model.workout.WorkoutDataLoader;
import velrato.android.common.structure.domain.model.workout.WorkoutInteractor;
import velrato.android.virtuagym.structure.presentation.screen.activity.player.sound.SoundPlayer;
import velrato.android.virtuagym.structure.presentation.widget.activity.cardio.CardioDataBus;
import velrato.android.virtuagym.structure.presentation.widget.activity.strength.ActivityStrengthEvents;

public final class PlaybackPresenterInjector implements MembersInjector<PlaybackPresenter> {
  /**
   * endedController receives a WorkoutPlayerPresenter and cardioController a
   * RemainingTimePresenter. PlaybackPresenter and EntryUpdater choose between them by activity
   * type.
   */
  private final Provider<WorkoutPlayerPresenter> endedControllerProvider;
  private final Provider<RemainingTimePresenter> cardioControllerProvider;
  private final Provider<WorkoutInteractor> repositoryProvider;
  private final Provider<SoundPlayer> playerViewProvider;
  private final Provider<WorkoutDataLoader> timeRepositoryProvider;
  private final Provider<PlaybackEvents> eventsProvider;
  private final Provider<CardioDataBus> cardioWidgetProvider;
  private final Provider<ActivityStrengthEvents> strengthWidgetProvider;

  @Override
  public final void injectMembers(PlaybackPresenter instance) {
    // A null instance fails before any provider is called, so a bad call triggers no provider
    // work.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    
    // Fields are assigned in declaration order, and none depends on another here.
    instance.endedController = endedControllerProvider.get();
    
    instance.cardioController = cardioControllerProvider.get();
    
    instance.repository = repositoryProvider.get();
    
    instance.playerView = playerViewProvider.get();
    
    instance.timeRepository = timeRepositoryProvider.get();
    
    instance.events = eventsProvider.get();
    
    instance.cardioWidget = cardioWidgetProvider.get();
    
    instance.strengthWidget = strengthWidgetProvider.get();
    
  }

  private PlaybackPresenterInjector(Provider<WorkoutPlayerPresenter> endedControllerProvider, Provider<RemainingTimePresenter> cardioControllerProvider, Provider<WorkoutInteractor> repositoryProvider, Provider<SoundPlayer> playerViewProvider, Provider<WorkoutDataLoader> timeRepositoryProvider, Provider<PlaybackEvents> eventsProvider, Provider<CardioDataBus> cardioWidgetProvider, Provider<ActivityStrengthEvents> strengthWidgetProvider) {
    // Java asserts only run with -ea. Without it, a null provider only surfaces later, as a
    // NullPointerException inside injectMembers.
    assert endedControllerProvider != null;
    this.endedControllerProvider = endedControllerProvider;
    assert cardioControllerProvider != null;
    this.cardioControllerProvider = cardioControllerProvider;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
    assert playerViewProvider != null;
    this.playerViewProvider = playerViewProvider;
    assert timeRepositoryProvider != null;
    this.timeRepositoryProvider = timeRepositoryProvider;
    assert eventsProvider != null;
    this.eventsProvider = eventsProvider;
    assert cardioWidgetProvider != null;
    this.cardioWidgetProvider = cardioWidgetProvider;
    assert strengthWidgetProvider != null;
    this.strengthWidgetProvider = strengthWidgetProvider;
  }

  /**
   * The eight Provider arguments all have distinct generic types, so the compiler rejects any swap
   * between them.
   */
  public static MembersInjector<PlaybackPresenter> create(Provider<WorkoutPlayerPresenter> endedControllerProvider, Provider<RemainingTimePresenter> cardioControllerProvider, Provider<WorkoutInteractor> repositoryProvider, Provider<SoundPlayer> playerViewProvider, Provider<WorkoutDataLoader> timeRepositoryProvider, Provider<PlaybackEvents> eventsProvider, Provider<CardioDataBus> cardioWidgetProvider, Provider<ActivityStrengthEvents> strengthWidgetProvider
  ) {  
      return new PlaybackPresenterInjector(endedControllerProvider, cardioControllerProvider, repositoryProvider, playerViewProvider, timeRepositoryProvider, eventsProvider, cardioWidgetProvider, strengthWidgetProvider);
  }
}
