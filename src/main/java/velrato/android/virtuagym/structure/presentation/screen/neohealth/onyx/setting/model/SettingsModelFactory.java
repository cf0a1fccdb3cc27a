/*
 * Dagger factory that builds a SettingsModel: each get() call creates a new instance, hands it to
 * the members injector to fill its fields, and returns it, so nothing is cached between calls.
 */
package velrato.android.virtuagym.structure.presentation.screen.neohealth.onyx.setting.model;

public final class SettingsModelFactory implements dagger.internal.Factory {
    private final dagger.MembersInjector<SettingsModel> membersInjector;

    @Override
    public final Object get() {
        SettingsModel instance = new SettingsModel();
        membersInjector.injectMembers(instance);
        return instance;
    }

    private SettingsModelFactory(dagger.MembersInjector<SettingsModel> membersInjector) {
        // Checked only when assertions are enabled; otherwise a null injector fails later, inside
        // get().
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    /**
     * The only way to obtain this factory, since the constructor is private.
     */
    public static dagger.internal.Factory<SettingsModel> create(dagger.MembersInjector<SettingsModel> membersInjector) {
        return new SettingsModelFactory(membersInjector);
    }
}
