package velrato.android.virtuagym.structure.presentation.screen.neohealth.one.setting.presenter2;

public final class SettingsPresenterFactory implements dagger.internal.Factory<SettingsPresenter> {
  private final dagger.MembersInjector<SettingsPresenter> membersInjector;

  /**
   * Each call builds a new presenter and has the members injector fill its fields before returning
   * it.
   */
  @Override
  public SettingsPresenter get() {
    SettingsPresenter instance = new SettingsPresenter();
    membersInjector.injectMembers(instance);
    return instance;
  }

  private SettingsPresenterFactory(dagger.MembersInjector<SettingsPresenter> membersInjector) {
    // The assert only runs when assertions are enabled. Otherwise a null injector fails at the
    // first get() call.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  public static dagger.internal.Factory<SettingsPresenter> create(
      dagger.MembersInjector<SettingsPresenter> membersInjector) {
    return new SettingsPresenterFactory(membersInjector);
  }
}
