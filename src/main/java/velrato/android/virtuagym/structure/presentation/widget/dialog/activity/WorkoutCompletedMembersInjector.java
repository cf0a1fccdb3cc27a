/*
 * Fills WorkoutCompleted's injected field for dependency injection. injectMembers first runs the
 * DialogFragment parent's injector, then stores a SoundPlayer from the provider in presenter. The
 * constructor is private, so instances come from create.
 */
package velrato.android.virtuagym.structure.presentation.widget.dialog.activity;

import android.support.v4.app.DialogFragment;

import dagger.MembersInjector;
import javax.inject.Provider;
import velrato.android.virtuagym.structure.presentation.screen.activity.player.sound.SoundPlayer;

public final class WorkoutCompletedMembersInjector implements MembersInjector<WorkoutCompleted> {
  private final MembersInjector<DialogFragment> parentInjector;
  private final Provider<SoundPlayer> presenterProvider;

  private WorkoutCompletedMembersInjector(
    MembersInjector<DialogFragment> parentInjector,
    Provider<SoundPlayer> presenterProvider
  ) {  
    // These checks run only when Java assertions are enabled; otherwise a null argument shows up
    // later, in injectMembers.
    assert parentInjector != null;
    this.parentInjector = parentInjector;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(WorkoutCompleted instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The parent's members are injected before presenter, and every call asks the provider for a
    // SoundPlayer.
    parentInjector.injectMembers(instance);
    instance.presenter = presenterProvider.get();
  }

  public static MembersInjector<WorkoutCompleted> create(
      MembersInjector<DialogFragment> parentInjector,
      Provider<SoundPlayer> presenterProvider) {  
    return new WorkoutCompletedMembersInjector(parentInjector, presenterProvider);
  }
}
