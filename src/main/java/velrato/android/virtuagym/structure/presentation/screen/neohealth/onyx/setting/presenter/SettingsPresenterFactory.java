package velrato.android.virtuagym.structure.presentation.screen.neohealth.onyx.setting.presenter;

public final class SettingsPresenterFactory implements b.a.a_2 {
    private final b.a_2<SettingsPresenter> membersInjector;

    @Override
    public final Object a() {
        // Members are injected before the presenter is returned; view is not injected and must be
        // set separately.
        SettingsPresenter instance = new SettingsPresenter();
        membersInjector.a(instance);
        return instance;
    }

    private SettingsPresenterFactory(b.a_2<SettingsPresenter> membersInjector) {
        // Checked only when assertions are enabled; otherwise a null injector fails later, inside
        // a().
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    public static b.a.a_2<SettingsPresenter> create(b.a_2<SettingsPresenter> membersInjector) {
        return new SettingsPresenterFactory(membersInjector);
    }
}
