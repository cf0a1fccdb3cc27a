/*
 * Creates a fresh SettingPresenter on every get call and has the members injector fill its fields
 * before returning it.
 */
package velrato.android.virtuagym.structure.presentation.screen.neohealth.one.setting.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class SettingPresenter_Factory implements Factory<SettingPresenter> {
  private final MembersInjector<SettingPresenter> membersInjector;

  @Override
  public final SettingPresenter get() {
    // No instance is cached, so each caller gets its own presenter and its own polling Handler
    // state.
    SettingPresenter instance = new SettingPresenter();
    membersInjector.injectMembers(instance);
    return instance;
  }

  private SettingPresenter_Factory(MembersInjector<SettingPresenter> membersInjector) {  
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  public static Factory<SettingPresenter> create(MembersInjector<SettingPresenter> membersInjector) {  
      return new SettingPresenter_Factory(membersInjector);
  }
}
