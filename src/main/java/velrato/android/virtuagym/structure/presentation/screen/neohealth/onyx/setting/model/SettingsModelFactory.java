package velrato.android.virtuagym.structure.presentation.screen.neohealth.onyx.setting.model;

public final class SettingsModelFactory implements b.a.a_2 {
    private final b.a_2<SettingsModel> membersInjector;

    @Override
    public final Object a() {
        // Members are injected before the model is returned, so callers get it with its fields
        // already set.
        SettingsModel instance = new SettingsModel();
        membersInjector.a(instance);
        return instance;
    }

    private SettingsModelFactory(b.a_2<SettingsModel> membersInjector) {
        // Checked only when assertions are enabled; otherwise a null injector fails later, inside
        // a().
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    public static b.a.a_2<SettingsModel> create(b.a_2<SettingsModel> membersInjector) {
        return new SettingsModelFactory(membersInjector);
    }
}
