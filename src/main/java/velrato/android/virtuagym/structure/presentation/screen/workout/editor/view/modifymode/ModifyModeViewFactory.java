/*
 * Dagger factory that builds a new ModifyModeView on each get() call. It constructs the view
 * around a presenter taken from presenterProvider, then runs the members injector on it before
 * returning it. Instances come only through create.
 */
package velrato.android.virtuagym.structure.presentation.screen.workout.editor.view.modifymode;

import dagger.MembersInjector;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ModifyModeViewFactory implements Factory<ModifyModeView> {
  private final MembersInjector<ModifyModeView> membersInjector;

  private final Provider<ModifyModePresenter> presenterProvider;

  @Override
  public final ModifyModeView get() {
    // Each call asks presenterProvider for a presenter, so whether views share a presenter depends
    // on how that provider is scoped.
    ModifyModeView instance = new ModifyModeView(presenterProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  private ModifyModeViewFactory(
      MembersInjector<ModifyModeView> membersInjector,
      Provider<ModifyModePresenter> presenterProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static Factory<ModifyModeView> create(
      MembersInjector<ModifyModeView> membersInjector,
      Provider<ModifyModePresenter> presenterProvider) {
    return new ModifyModeViewFactory(membersInjector, presenterProvider);
  }
}
