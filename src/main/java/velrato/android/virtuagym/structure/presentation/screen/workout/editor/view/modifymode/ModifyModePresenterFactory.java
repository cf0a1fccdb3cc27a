/*
 * Dagger factory that builds a new ModifyModePresenter on each get() call. It constructs the
 * presenter from whatever activity the provider yields, then passes the instance to the members
 * injector before returning it. Instances come only through create, which stores both
 * collaborators.
 */
package velrato.android.virtuagym.structure.presentation.screen.workout.editor.view.modifymode;

import android.support.v7.app.AppCompatActivity;

import dagger.MembersInjector;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ModifyModePresenterFactory implements Factory<ModifyModePresenter> {
  private final MembersInjector<ModifyModePresenter> membersInjector;

  private final Provider<AppCompatActivity> contextProvider;

  @Override
  public final ModifyModePresenter get() {
    ModifyModePresenter instance = new ModifyModePresenter(contextProvider.get());
    // Injection runs after construction, so nothing the injector sets is available while the
    // constructor runs.
    membersInjector.injectMembers(instance);
    return instance;
  }

  private ModifyModePresenterFactory(
      MembersInjector<ModifyModePresenter> membersInjector,
      Provider<AppCompatActivity> contextProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  public static Factory<ModifyModePresenter> create(
      MembersInjector<ModifyModePresenter> membersInjector,
      Provider<AppCompatActivity> contextProvider) {
    return new ModifyModePresenterFactory(membersInjector, contextProvider);
  }
}
