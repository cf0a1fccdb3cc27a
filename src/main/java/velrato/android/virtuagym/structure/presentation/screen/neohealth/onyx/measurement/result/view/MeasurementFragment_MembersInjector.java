/*
 * Injects a MeasurementFragment by running the Fragment-level injector first and then setting its
 * presenter from a provider. create is the only way to build it, since the constructor is private.
 */
package velrato.android.virtuagym.structure.presentation.screen.neohealth.onyx.measurement.result.view;

import android.support.v4.app.Fragment;

import velrato.android.virtuagym.structure.presentation.screen.neohealth.onyx.measurement.result.presenter.MeasurementPresenter;

public final class MeasurementFragment_MembersInjector implements dagger.MembersInjector<MeasurementFragment> {
    private final dagger.MembersInjector<Fragment> supertypeInjector;
    private final javax.inject.Provider<MeasurementPresenter> presenterProvider;

    @Override
    public final void injectMembers(MeasurementFragment instance) {
        // A null target fails at once with a clear message.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        supertypeInjector.injectMembers(instance);
        // A presenter is fetched from the provider on every injection.
        instance.presenter = presenterProvider.get();
    }

    private MeasurementFragment_MembersInjector(dagger.MembersInjector<Fragment> supertypeInjector, javax.inject.Provider<MeasurementPresenter> presenterProvider) {
        // These checks run only when Java assertions are enabled; otherwise null arguments pass
        // and fail later in injectMembers.
        assert supertypeInjector != null;
        this.supertypeInjector = supertypeInjector;
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static dagger.MembersInjector<MeasurementFragment> create(dagger.MembersInjector<Fragment> supertypeInjector, javax.inject.Provider<MeasurementPresenter> presenterProvider) {
        return new MeasurementFragment_MembersInjector(supertypeInjector, presenterProvider);
    }
}
