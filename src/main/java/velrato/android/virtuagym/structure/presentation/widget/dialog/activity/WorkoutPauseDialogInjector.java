/*
 * Dagger members injector for WorkoutPauseDialog: it runs the DialogFragment supertype injection
 * first, then assigns playerController and imageLoader by calling get() on their providers once
 * for each injected instance.
 */
package velrato.android.virtuagym.structure.presentation.widget.dialog.activity;

import android.support.v4.app.DialogFragment;

import dagger.MembersInjector;
import javax.inject.Provider;
import velrato.android.common.structure.presentation.d.ImageLoader;
import velrato.android.virtuagym.structure.presentation.screen.activity.player.sound.SoundPlayer;

public final class WorkoutPauseDialogInjector implements MembersInjector<WorkoutPauseDialog> {
  private final MembersInjector<DialogFragment> supertypeInjector;
  private final Provider<SoundPlayer> playerControllerProvider;
  private final Provider<ImageLoader> imageLoaderProvider;

  private WorkoutPauseDialogInjector(MembersInjector<DialogFragment> supertypeInjector,
      Provider<SoundPlayer> playerControllerProvider,
      Provider<ImageLoader> imageLoaderProvider) {  
    // These asserts only run when assertions are enabled; otherwise a null provider surfaces as a
    // NullPointerException inside injectMembers.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert playerControllerProvider != null;
    this.playerControllerProvider = playerControllerProvider;
    assert imageLoaderProvider != null;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  @Override
  public void injectMembers(WorkoutPauseDialog instance) {  
    // A null target is rejected explicitly before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    instance.playerController = playerControllerProvider.get();
    instance.imageLoader = imageLoaderProvider.get();
  }

  /**
   * Factory used by the component in place of the private constructor.
   */
  public static MembersInjector<WorkoutPauseDialog> create(
      MembersInjector<DialogFragment> supertypeInjector,
      Provider<SoundPlayer> playerControllerProvider,
      Provider<ImageLoader> imageLoaderProvider) {    
    return new WorkoutPauseDialogInjector(
      supertypeInjector, playerControllerProvider, imageLoaderProvider);
  }
}
