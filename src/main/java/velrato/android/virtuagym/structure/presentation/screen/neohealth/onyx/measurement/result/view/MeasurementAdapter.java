/*
 * Shows a list of measurement rows, each a metric label and its value, in a RecyclerView. The
 * owner assigns a new items list and must then call notifyDataSetChanged. Each row is bound
 * through the view holder, which supplies the two text views and the two text colours.
 */
package velrato.android.virtuagym.structure.presentation.screen.neohealth.onyx.measurement.result.view;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import velrato.android.virtuagym.pro.goetfit.R;
import velrato.android.virtuagym.structure.presentation.screen.neohealth.onyx.measurement.result.model.MeasurementResultItem;

import java.util.ArrayList;
import java.util.List;

public final class MeasurementAdapter extends RecyclerView.Adapter {

    /**
     * Rows in display order; getItemCount and onBindViewHolder both read this list, so changing it
     * needs a notify call.
     */
    public List<MeasurementResultItem> items = new ArrayList<>();

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MeasurementAdapterViewHolder viewHolder = (MeasurementAdapterViewHolder) holder;
        MeasurementResultItem item = items.get(position);

        // Highlighted items use the primary colour and others the disabled colour, while the key
        // is always shown as the label.
        if (item.highlighted) {
            viewHolder.mMetric.setTextColor(viewHolder.getPrimaryTextColor());
        } else {
            viewHolder.mMetric.setTextColor(viewHolder.getDisabledTextColor());
        }
        viewHolder.mMetric.setText(item.key);

        if (item.highlighted) {
            viewHolder.mValue.setText(item.value);
            viewHolder.mValue.setTextColor(viewHolder.getPrimaryTextColor());
        } else {
            // A row that is not highlighted hides its value behind a dash, so only highlighted
            // items show a number.
            viewHolder.mValue.setText("-");
            viewHolder.mValue.setTextColor(viewHolder.getDisabledTextColor());
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        // attachToRoot is false because the RecyclerView attaches the row itself.
        View view = layoutInflater.inflate(R.layout.view_holder_measurement_list_item, parent, false);
        return new MeasurementAdapterViewHolder(view);
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }
}
