/*
 * Turns raw scale readings posted on the event bus into a move to the result screen. Its fields
 * are filled from outside: the hosting fragment sets fragment and registers this presenter on the
 * bus only while it is resumed.
 */
package velrato.android.virtuagym.structure.presentation.screen.neohealth.onyx.measurement.measure.presenter;

import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;

import velrato.android.common.structure.domain.branding.Brand;
import velrato.android.virtuagym.pro.goetfit.R;
import velrato.android.virtuagym.structure.presentation.screen.neohealth.onyx.measurement.measure.scale.ScaleConnector;
import velrato.android.virtuagym.structure.presentation.screen.neohealth.onyx.measurement.measure.view.MeasureFragment;
import velrato.android.virtuagym.structure.presentation.screen.neohealth.onyx.measurement.result.view.MeasurementFragment;
import velrato.android.virtuagym.structure.presentation.screen.neohealth.onyx.setting.event.raw.RawDataHolder;

public final class MeasurePresenter {
    public MeasureFragment fragment;
    public Bus bus;
    public ScaleConnector scaleConnector;
    public Brand colors;

    /**
     * Swaps R.id.content for a result fragment built from holder.bytes and pushes it onto the back
     * stack under its simple class name, so Back returns here.
     */
    @Subscribe public final void onNewMeasurement(RawDataHolder holder) {
        MeasurementFragment measurementFragment = MeasurementFragment.newInstance(holder.bytes);
        this.fragment.getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.content, measurementFragment).addToBackStack(measurementFragment.getClass().getSimpleName()).setTransition(4097).commit();
    }
}
