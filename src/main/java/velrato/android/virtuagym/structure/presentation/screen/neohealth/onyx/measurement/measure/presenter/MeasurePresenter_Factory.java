/*
 * Supplies MeasurePresenter objects for Dagger: each get builds a new presenter and lets the
 * stored members injector fill its fields before returning it.
 */
package velrato.android.virtuagym.structure.presentation.screen.neohealth.onyx.measurement.measure.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class MeasurePresenter_Factory implements Factory<MeasurePresenter> {
    private final MembersInjector<MeasurePresenter> membersInjector;

    private MeasurePresenter_Factory(MembersInjector<MeasurePresenter> membersInjector) {
        super();
        // Checked only when Java assertions are enabled; otherwise a null injector first shows up
        // as an exception at the first get.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    public static Factory<MeasurePresenter> create(MembersInjector<MeasurePresenter> membersInjector) {
        return new MeasurePresenter_Factory(membersInjector);
    }

    @Override public final MeasurePresenter get() {
        MeasurePresenter measurePresenter = new MeasurePresenter();
        this.membersInjector.injectMembers(measurePresenter);
        return measurePresenter;
    }
}
