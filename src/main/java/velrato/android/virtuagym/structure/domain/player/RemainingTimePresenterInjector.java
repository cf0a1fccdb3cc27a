/*
 * Dagger members injector for RemainingTimePresenter. It keeps one Provider per @Inject field and
 * copies each provider's value into the matching field on injectMembers. The constructor asserts
 * each provider is non-null, which only applies when assertions are enabled.
 */
package velrato.android.virtuagym.structure.domain.player;

import dagger.MembersInjector;
import javax.inject.Provider;
import velrato.android.virtuagym.structure.presentation.screen.activity.player.sound.SoundPlayer;
import velrato.android.virtuagym.structure.presentation.widget.activity.cardio.CardioDataBus;
import velrato.android.virtuagym.structure.presentation.widget.video.activity.ActivityVideoEvents;

public final class RemainingTimePresenterInjector implements MembersInjector<RemainingTimePresenter> {
  private final Provider<SoundPlayer> playerProvider;
  private final Provider<PlaybackEvents> eventsProvider;
  private final Provider<CardioDataBus> cardioWidgetProvider;
  private final Provider<ActivityVideoEvents> videoWidgetProvider;

  @Override
  public final void injectMembers(RemainingTimePresenter instance) {
    // Rejects a null instance before any provider is consulted.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    
    instance.player = playerProvider.get();
    
    instance.events = eventsProvider.get();
    
    instance.cardioWidget = cardioWidgetProvider.get();
    
    instance.videoWidget = videoWidgetProvider.get();
    
  }

  private RemainingTimePresenterInjector(Provider<SoundPlayer> playerProvider, Provider<PlaybackEvents> eventsProvider, Provider<CardioDataBus> cardioWidgetProvider, Provider<ActivityVideoEvents> videoWidgetProvider) {
    // With assertions off, a null provider is only noticed as a NullPointerException on injection.
    assert playerProvider != null;
    this.playerProvider = playerProvider;
    assert eventsProvider != null;
    this.eventsProvider = eventsProvider;
    assert cardioWidgetProvider != null;
    this.cardioWidgetProvider = cardioWidgetProvider;
    assert videoWidgetProvider != null;
    this.videoWidgetProvider = videoWidgetProvider;
  }

  /**
   * All four Provider arguments differ in type, so the compiler rejects a swapped order.
   */
  public static MembersInjector<RemainingTimePresenter> create(Provider<SoundPlayer> playerProvider, Provider<PlaybackEvents> eventsProvider, Provider<CardioDataBus> cardioWidgetProvider, Provider<ActivityVideoEvents> videoWidgetProvider
  ) {  
      return new RemainingTimePresenterInjector(playerProvider, eventsProvider, cardioWidgetProvider, videoWidgetProvider);
  }
}
