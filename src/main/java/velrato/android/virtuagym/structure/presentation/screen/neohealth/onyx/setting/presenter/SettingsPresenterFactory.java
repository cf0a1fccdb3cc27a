/*
 * Dagger factory for SettingsPresenter: every get() constructs a new presenter and runs the
 * members injector on it before returning it, so two calls give two separately injected instances.
 */
package velrato.android.virtuagym.structure.presentation.screen.neohealth.onyx.setting.presenter;

public final class SettingsPresenterFactory implements dagger.internal.Factory {
    private final dagger.MembersInjector<SettingsPresenter> membersInjector;

    @Override
    public final Object get() {
        SettingsPresenter instance = new SettingsPresenter();
        membersInjector.injectMembers(instance);
        return instance;
    }

    private SettingsPresenterFactory(dagger.MembersInjector<SettingsPresenter> membersInjector) {
        // Checked only when assertions are enabled; otherwise a null injector fails later, inside
        // get().
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    /**
     * The only entry point, since the constructor is private; the injector passed in decides which
     * presenter fields get filled.
     */
    public static dagger.internal.Factory<SettingsPresenter> create(dagger.MembersInjector<SettingsPresenter> membersInjector) {
        return new SettingsPresenterFactory(membersInjector);
    }
}
