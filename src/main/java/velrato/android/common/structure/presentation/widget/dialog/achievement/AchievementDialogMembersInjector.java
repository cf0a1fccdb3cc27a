/*
 * Injects an AchievementDialog in two steps. First it runs the injector for the
 * SingleButtonOkDialog superclass, then it sets the dialog's own imageLoader field from a
 * provider. Both collaborators come in through create and are reused on every later injectMembers
 * call.
 */
package velrato.android.common.structure.presentation.widget.dialog.achievement;

import dagger.MembersInjector;
import javax.inject.Provider;
import velrato.android.common.structure.presentation.d.ImageLoader;
import velrato.android.common.ui.dialog.base.SingleButtonOkDialog;

public final class AchievementDialogMembersInjector implements MembersInjector<AchievementDialog> {
  private final MembersInjector<SingleButtonOkDialog> parentInjector;

  private final Provider<ImageLoader> imageLoaderProvider;

  private AchievementDialogMembersInjector(
      MembersInjector<SingleButtonOkDialog> parentInjector,
      Provider<ImageLoader> imageLoaderProvider) {
    assert parentInjector != null;
    this.parentInjector = parentInjector;
    assert imageLoaderProvider != null;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  @Override
  public void injectMembers(AchievementDialog instance) {
    // A null dialog fails at once with NullPointerException, before the parent injector or the
    // provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Superclass members are injected before the subclass field, following the class hierarchy
    // from base to derived.
    parentInjector.injectMembers(instance);
    // get is called once per injected dialog; whether dialogs share one loader depends on how the
    // provider is scoped.
    instance.imageLoader = imageLoaderProvider.get();
  }

  public static MembersInjector<AchievementDialog> create(
      MembersInjector<SingleButtonOkDialog> parentInjector,
      Provider<ImageLoader> imageLoaderProvider) {
    return new AchievementDialogMembersInjector(parentInjector, imageLoaderProvider);
  }
}
