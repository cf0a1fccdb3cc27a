/*
 * Binds each MetricValue in the list to a row with a tinted circle, a name and a display value. It
 * stores the value on the holder so a click on the row can publish it. Rows whose value is not
 * enabled are made non-clickable.
 */
package velrato.android.virtuagym.structure.presentation.screen.progressTracker.view.bodycomposition.list;

import android.graphics.PorterDuff;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import velrato.android.virtuagym.pro.goetfit.R;
import velrato.android.virtuagym.structure.presentation.screen.progressTracker.overview.data.MetricValue;

import java.util.ArrayList;
import java.util.List;

public final class BodyCompositionListAdapter extends RecyclerView.Adapter {
    private List<MetricValue> items = new ArrayList<>();

    public BodyCompositionListAdapter(List<MetricValue> items) {
        this.items = items;
    }

    @Override public final int getItemCount() {
        return items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final BodyCompositionListViewHolder viewHolder = (BodyCompositionListViewHolder) holder;
        MetricValue metricValue = items.get(position);
        viewHolder.item = metricValue;
        // mutate gives this row its own drawable state, so tinting one circle does not recolour
        // other rows sharing the same background. SRC_IN keeps the circle's shape and replaces its
        // colour.
        viewHolder.mCircle.getBackground().mutate().setColorFilter(metricValue.color, PorterDuff.Mode.SRC_IN);
        viewHolder.mDescription.setText(metricValue.name);
        viewHolder.mValue.setText(metricValue.displayValue);
        // Clickability is set on every bind because holders are reused, and a holder that showed
        // an enabled row may next show a disabled one.
        viewHolder.itemView.setClickable(metricValue.enabled);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; the parent is passed
        // only so the row gets its layout params.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.fragment_body_composition_list_item, parent, false);
        return new BodyCompositionListViewHolder(view);
    }
}
