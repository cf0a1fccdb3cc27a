/*
 * Fills SettingsFragmentOnyx's injected field for dependency injection. injectMembers first runs
 * the Fragment-level injector on the instance and then sets presenter from the provider. Instances
 * are created only through the static create factory.
 */
package velrato.android.virtuagym.structure.presentation.screen.neohealth.onyx.setting.view;

import android.support.v4.app.Fragment;

import dagger.MembersInjector;
import javax.inject.Provider;
import velrato.android.virtuagym.structure.presentation.screen.neohealth.onyx.setting.presenter.SettingsPresenter;

public final class SettingsFragmentOnyxMembersInjector implements MembersInjector<SettingsFragmentOnyx> {
    private final MembersInjector<Fragment> fragmentInjector;
    private final Provider<SettingsPresenter> presenterProvider;
    private SettingsFragmentOnyxMembersInjector(MembersInjector<Fragment> fragmentInjector, Provider<SettingsPresenter> presenterProvider) {
        // These asserts check for null only when assertions are enabled; otherwise null arguments
        // are accepted and fail later in injectMembers.
        assert fragmentInjector != null;
        this.fragmentInjector = fragmentInjector;
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    @Override public void injectMembers(SettingsFragmentOnyx instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        fragmentInjector.injectMembers(instance);
        // Each call takes a fresh get() from the provider, and whether that yields a new presenter
        // depends on its binding.
        instance.presenter = presenterProvider.get();
    }

    public static MembersInjector<SettingsFragmentOnyx> create(MembersInjector<Fragment> fragmentInjector, Provider<SettingsPresenter> presenterProvider) {
        return new SettingsFragmentOnyxMembersInjector(fragmentInjector, presenterProvider);
    }
}
