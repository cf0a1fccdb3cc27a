/*
 * Dagger members injector for WorkoutPlayerPresenter. injectMembers sets soundPlayer, events,
 * videoEvents and strengthEvents on the presenter, calling get() on each provider once per
 * injection; the presenter's timer, listener and entry are not touched. It has no superclass
 * injector to run, and it is built only through create with the four providers.
 */
package velrato.android.virtuagym.structure.domain.player;

import velrato.android.virtuagym.structure.presentation.screen.activity.player.sound.SoundPlayer;
import velrato.android.virtuagym.structure.presentation.widget.activity.strength.ActivityStrengthEvents;
import velrato.android.virtuagym.structure.presentation.widget.video.activity.ActivityVideoEvents;

public final class WorkoutPlayerPresenterMembersInjector implements dagger.MembersInjector {
  private final javax.inject.Provider<SoundPlayer> soundPlayerProvider;
  private final javax.inject.Provider<PlaybackEvents> eventsProvider;
  private final javax.inject.Provider<ActivityVideoEvents> videoEventsProvider;
  private final javax.inject.Provider<ActivityStrengthEvents> strengthEventsProvider;

  @Override
  public void injectMembers(Object o) {
    WorkoutPlayerPresenter instance = (WorkoutPlayerPresenter) o;
    // Checked after the cast: null passes the cast and is rejected here with NullPointerException,
    // while another type fails earlier with ClassCastException.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Whether each get() yields a shared or new object depends on the provider's binding.
    instance.soundPlayer = soundPlayerProvider.get();
    instance.events = eventsProvider.get();
    instance.videoEvents = videoEventsProvider.get();
    instance.strengthEvents = strengthEventsProvider.get();
  }

  private WorkoutPlayerPresenterMembersInjector(javax.inject.Provider<SoundPlayer> soundPlayerProvider, javax.inject.Provider<PlaybackEvents> eventsProvider, javax.inject.Provider<ActivityVideoEvents> videoEventsProvider, javax.inject.Provider<ActivityStrengthEvents> strengthEventsProvider) {  
    // These asserts run only when JVM assertions are enabled; otherwise a null provider surfaces
    // at injectMembers.
    assert soundPlayerProvider != null;
    this.soundPlayerProvider = soundPlayerProvider;
    assert eventsProvider != null;
    this.eventsProvider = eventsProvider;
    assert videoEventsProvider != null;
    this.videoEventsProvider = videoEventsProvider;
    assert strengthEventsProvider != null;
    this.strengthEventsProvider = strengthEventsProvider;
  }

  public static dagger.MembersInjector<WorkoutPlayerPresenter> create(javax.inject.Provider<SoundPlayer> soundPlayerProvider, javax.inject.Provider<PlaybackEvents> eventsProvider, javax.inject.Provider<ActivityVideoEvents> videoEventsProvider, javax.inject.Provider<ActivityStrengthEvents> strengthEventsProvider) {
    return new WorkoutPlayerPresenterMembersInjector(soundPlayerProvider, eventsProvider, videoEventsProvider, strengthEventsProvider);
  }
}
