package velrato.android.virtuagym.structure.domain.player;

import velrato.android.virtuagym.structure.presentation.screen.activity.player.sound.SoundPlayer;
import velrato.android.virtuagym.structure.presentation.widget.activity.strength.ActivityStrengthEvents;
import velrato.android.virtuagym.structure.presentation.widget.video.activity.ActivityVideoEvents;

/**
 * Fills the presenter's package-private fields from providers. Each injection asks every provider
 * again, so the providers decide whether instances are shared.
 */
public final class WorkoutPlayerPresenterMembersInjector implements b.a_2 {
  private final c.a.a_2<SoundPlayer> soundPlayerProvider;
  private final c.a.a_2<PlaybackEvents> eventsProvider;
  private final c.a.a_2<ActivityVideoEvents> videoEventsProvider;
  private final c.a.a_2<ActivityStrengthEvents> strengthEventsProvider;

  @Override
  public void a(Object o) {
    WorkoutPlayerPresenter instance = (WorkoutPlayerPresenter) o;
    // A null passes the cast and is rejected here, while an object of the wrong type already fails
    // at the cast with ClassCastException.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.soundPlayer = soundPlayerProvider.a();
    instance.events = eventsProvider.a();
    instance.videoEvents = videoEventsProvider.a();
    instance.strengthEvents = strengthEventsProvider.a();
  }

  private WorkoutPlayerPresenterMembersInjector(c.a.a_2<SoundPlayer> soundPlayerProvider, c.a.a_2<PlaybackEvents> eventsProvider, c.a.a_2<ActivityVideoEvents> videoEventsProvider, c.a.a_2<ActivityStrengthEvents> strengthEventsProvider) {  
    // These asserts are skipped unless assertions are enabled, so a null provider surfaces only on
    // the first injection.
    assert soundPlayerProvider != null;
    this.soundPlayerProvider = soundPlayerProvider;
    assert eventsProvider != null;
    this.eventsProvider = eventsProvider;
    assert videoEventsProvider != null;
    this.videoEventsProvider = videoEventsProvider;
    assert strengthEventsProvider != null;
    this.strengthEventsProvider = strengthEventsProvider;
  }

  public static b.a_2<WorkoutPlayerPresenter> create(c.a.a_2<SoundPlayer> soundPlayerProvider, c.a.a_2<PlaybackEvents> eventsProvider, c.a.a_2<ActivityVideoEvents> videoEventsProvider, c.a.a_2<ActivityStrengthEvents> strengthEventsProvider) {
    return new WorkoutPlayerPresenterMembersInjector(soundPlayerProvider, eventsProvider, videoEventsProvider, strengthEventsProvider);
  }
}
