/*
 * Injects a MeasureFragment for Dagger: the Fragment-level injector runs first, then presenter is
 * filled from its provider. presenter must be set before onViewCreated and onResume, which use it
 * without null checks.
 */
package velrato.android.virtuagym.structure.presentation.screen.neohealth.onyx.measurement.measure.view;

import android.support.v4.app.Fragment;

import dagger.MembersInjector;
import javax.inject.Provider;

import velrato.android.virtuagym.structure.presentation.screen.neohealth.onyx.measurement.measure.presenter.MeasurePresenter;

public final class MeasureFragment_MembersInjector implements MembersInjector<MeasureFragment> {
    private final MembersInjector<Fragment> superInjector;
    private final Provider<MeasurePresenter> presenterProvider;

    private MeasureFragment_MembersInjector(MembersInjector<Fragment> superInjector, Provider<MeasurePresenter> presenterProvider) {
        super();
        assert superInjector != null;
        this.superInjector = superInjector;
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<MeasureFragment> create(MembersInjector<Fragment> superInjector, Provider<MeasurePresenter> presenterProvider) {
        return new MeasureFragment_MembersInjector(superInjector, presenterProvider);
    }

    @Override public final void injectMembers(MeasureFragment measureFragment) {
        // A null fragment is rejected before either the injector or the provider runs.
        if(measureFragment == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }

        this.superInjector.injectMembers(measureFragment);
        // Each call takes a value from presenterProvider, so whether fragments share a presenter
        // depends on its binding.
        measureFragment.presenter = this.presenterProvider.get();
    }
}
