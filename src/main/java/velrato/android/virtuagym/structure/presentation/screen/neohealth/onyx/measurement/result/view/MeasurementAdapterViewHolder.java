/*
 * Holds the label and value text views of one measurement row, bound by ButterKnife when the
 * holder is built. It also reads the primary and disabled text colours that the adapter uses for
 * highlighted and plain rows.
 */
package velrato.android.virtuagym.structure.presentation.screen.neohealth.onyx.measurement.result.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import velrato.android.virtuagym.pro.goetfit.R;

public class MeasurementAdapterViewHolder extends RecyclerView.ViewHolder {

    @InjectView(R.id.device_measurement_metric)
    TextView mMetric;

    @InjectView(R.id.device_measurement_metric_value)
    TextView mValue;

    public MeasurementAdapterViewHolder(View itemView) {
        super(itemView);
        ButterKnife.inject(this, itemView);
    }

    /**
     * Reads the colour from the row's resources on every call, so each bind fetches it again.
     */
    final int getPrimaryTextColor() {
        return itemView.getResources().getColor(R.color.fg_text_primary);
    }

    final int getDisabledTextColor() {
        return itemView.getResources().getColor(R.color.fg_text_disabled);
    }
}
