package velrato.android.virtuagym.structure.presentation.screen.neohealth.one.setting.presenter2;

public final class SettingsPresenterFactory implements b.a.a_2<SettingsPresenter> {
  private final b.a_2<SettingsPresenter> membersInjector;

  /**
   * Each call builds a new presenter and has the members injector fill its fields before returning
   * it.
   */
  @Override
  public SettingsPresenter a() {
    SettingsPresenter instance = new SettingsPresenter();
    membersInjector.a(instance);
    return instance;
  }

  private SettingsPresenterFactory(b.a_2<SettingsPresenter> membersInjector) {
    // The assert only runs when assertions are enabled. Otherwise a null injector fails at the
    // first a() call.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  public static b.a.a_2<SettingsPresenter> create(
      b.a_2<SettingsPresenter> membersInjector) {
    return new SettingsPresenterFactory(membersInjector);
  }
}
