package velrato.android.virtuagym.structure.presentation.screen.neohealth.onyx.measurement.result.view;

import android.support.v4.app.Fragment;

import velrato.android.virtuagym.structure.presentation.screen.neohealth.onyx.measurement.result.presenter.MeasurementPresenter;

/**
 * Injects the presenter into MeasurementFragment after the Fragment-level members.
 */
public final class MeasurementFragment_MembersInjector implements b.a_2<MeasurementFragment> {
    private final b.a_2<Fragment> supertypeInjector;
    private final c.a.a_2<MeasurementPresenter> presenterProvider;

    @Override
    public final void a(MeasurementFragment instance) {
        // A null instance is rejected with an explicit message rather than failing later.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The supertype members come first, then the presenter.
        supertypeInjector.a(instance);
        instance.presenter = presenterProvider.a();
    }

    private MeasurementFragment_MembersInjector(b.a_2<Fragment> supertypeInjector, c.a.a_2<MeasurementPresenter> presenterProvider) {
        // These checks run only with assertions enabled; otherwise a null slips through until
        // first use.
        assert supertypeInjector != null;
        this.supertypeInjector = supertypeInjector;
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    /**
     * The only way to build the injector, since the constructor is private.
     */
    public static b.a_2<MeasurementFragment> create(b.a_2<Fragment> supertypeInjector, c.a.a_2<MeasurementPresenter> presenterProvider) {
        return new MeasurementFragment_MembersInjector(supertypeInjector, presenterProvider);
    }
}
