/*
 * Dagger members injector for the settings fragment. injectMembers first runs the injector for the
 * Fragment superclass, then sets the presenter field from its provider. create is the only way to
 * build one, because the constructor is private.
 */
package velrato.android.virtuagym.structure.presentation.screen.neohealth.one.setting.view;

import android.support.v4.app.Fragment;

import dagger.MembersInjector;
import javax.inject.Provider;
import velrato.android.virtuagym.structure.presentation.screen.neohealth.one.setting.presenter2.SettingsPresenter;

public final class SettingsFragmentOneMembersInjector implements MembersInjector<SettingsFragmentOne> {
  private final MembersInjector<Fragment> fragmentMembersInjector;
  private final Provider<SettingsPresenter> presenterProvider;

  /**
   * The asserts check only when assertions are enabled; otherwise a null argument is stored and
   * fails later at injection time.
   */
  private SettingsFragmentOneMembersInjector(MembersInjector<Fragment> fragmentMembersInjector, Provider<SettingsPresenter> presenterProvider) {  
    assert fragmentMembersInjector != null;
    this.fragmentMembersInjector = fragmentMembersInjector;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(SettingsFragmentOne instance) {
    // A null instance fails at once with a clear message instead of later on a field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Superclass members are injected before the subclass field, keeping the base-to-derived
    // order.
    fragmentMembersInjector.injectMembers(instance);
    // Each call asks the provider anew, so whether fragments share a presenter depends on the
    // provider's scope.
    instance.presenter = presenterProvider.get();
  }

  public static MembersInjector<SettingsFragmentOne> create(MembersInjector<Fragment> fragmentMembersInjector, Provider<SettingsPresenter> presenterProvider) {
    return new SettingsFragmentOneMembersInjector(fragmentMembersInjector, presenterProvider);
  }
}
