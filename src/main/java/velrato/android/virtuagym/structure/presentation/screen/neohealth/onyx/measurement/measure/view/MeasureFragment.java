/*
 * Runs the scale measurement screen and ties the presenter and scale connector to the fragment
 * lifecycle. Creation injects the presenter and binds the two bullets, then hands the fragment to
 * the presenter, sets the action bar title and tints the bullets. onResume starts bus delivery and
 * polling for the scale, and onPause undoes both and closes any GATT link.
 */
package velrato.android.virtuagym.structure.presentation.screen.neohealth.onyx.measurement.measure.view;

import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.InjectView;

import velrato.android.virtuagym.injection.ComponentProvider;
import velrato.android.virtuagym.pro.goetfit.R;
import velrato.android.virtuagym.structure.domain.model.connection.neohealth.gatt.GattConnection;
import velrato.android.virtuagym.structure.presentation.screen.neohealth.onyx.measurement.measure.presenter.MeasurePresenter;
import velrato.android.virtuagym.structure.presentation.screen.neohealth.onyx.measurement.measure.scale.ScaleConnector;
import velrato.android.virtuagym.ui.MainActivity;
import velrato.android.virtuagym.ui.widgets.CircledCharacter;

public class MeasureFragment extends Fragment {
    @InjectView(R.id.character1) public CircledCharacter mInstructionBullet1;
    @InjectView(R.id.character2) public CircledCharacter mInstructionBullet2;
    MeasurePresenter presenter;

    public MeasureFragment() {
        super();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before onViewCreated and onResume, which dereference presenter without a null
        // check.
        ComponentProvider.getComponent(this.getActivity()).inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceBundle) {
        View view = inflater.inflate(R.layout.fragment_neo_health_onyx_measure, container, false);
        // Binds the bullets here so onViewCreated can tint them.
        ButterKnife.inject(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        MeasurePresenter measurePresenter = this.presenter;
        // onNewMeasurement reads this field; it can only fire after onResume registers the
        // presenter, which comes after this call.
        measurePresenter.fragment = this;
        MeasureFragment measureFragment = measurePresenter.fragment;
        String title = measurePresenter.fragment.getString(R.string.log_with_scale);
        ((MainActivity) measureFragment.getActivity()).getSupportActionBar().setTitle(title);

        MeasureFragment bulletFragment = measurePresenter.fragment;
        int color = measurePresenter.colors.getColor();
        bulletFragment.mInstructionBullet1.setColor(color);
        bulletFragment.mInstructionBullet2.setColor(color);
    }

    @Override
    public void onResume() {
        super.onResume();
        MeasurePresenter measurePresenter = this.presenter;
        // Paired with unregister in onPause, so results only navigate while the fragment is
        // resumed.
        measurePresenter.bus.register(measurePresenter);
        ScaleConnector scaleConnector = measurePresenter.scaleConnector;
        scaleConnector.bluetooth.enableIfDisabled();
        // Each resume makes a new Handler on the calling thread's looper and a new task; the first
        // poll runs 500 ms later.
        scaleConnector.handler = new Handler();
        scaleConnector.pollTask = new ScaleConnector.PollTask(scaleConnector);
        scaleConnector.handler.postDelayed(scaleConnector.pollTask, 500L);
    }

    @Override
    public void onPause() {
        super.onPause();
        MeasurePresenter measurePresenter = this.presenter;
        measurePresenter.bus.unregister(measurePresenter);
        ScaleConnector scaleConnector = measurePresenter.scaleConnector;
        // Removing the pending poll keeps a connect from starting after pause.
        scaleConnector.handler.removeCallbacks(scaleConnector.pollTask);
        GattConnection connection = scaleConnector.connection;
        if(connection.bluetoothGatt != null) {
            // The field is nulled after close so later code, such as PollTask, does not reuse or
            // close the released client.
            connection.bluetoothGatt.disconnect();
            connection.bluetoothGatt.close();
            connection.bluetoothGatt = null;
        }

        connection.bluetoothController.disableIfEnabledByApp();
    }
}
