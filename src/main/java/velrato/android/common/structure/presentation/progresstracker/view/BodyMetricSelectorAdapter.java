/*
 * A RecyclerView adapter for the drawer's metric picker. It shows one row for each definition in
 * metrics, plus a trailing add row. Type 1 rows bind a definition, highlight it when its type
 * equals selectedMetric's type and report taps through onMetricClicked. The type 2 row reports
 * onAddClicked. getItemCount reads metrics.size(), so metrics must be non-null before the list
 * counts its items.
 */
package velrato.android.common.structure.presentation.progresstracker.view;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import velrato.android.common.R;
import velrato.android.common.structure.domain.model.bodymetricdefinition.BodyMetricDefinition;

import java.util.List;

public final class BodyMetricSelectorAdapter extends RecyclerView.Adapter {

    /**
     * Written directly by the fragment's showMetrics.
     */
    List<BodyMetricDefinition> metrics;
    /**
     * Each metric row's bind compares against its type, so it must be non-null whenever metric
     * rows are bound.
     */
    BodyMetricDefinition selectedMetric;
    SelectorListener listener;

    /**
     * Both row kinds inflate the same item layout, so this base class looks up the name and
     * pro-icon views for either kind.
     */
    abstract class SelectorViewHolder extends RecyclerView.ViewHolder {

        protected TextView nameView;
        protected ImageView proIcon;

        public SelectorViewHolder(View itemView) {
            super(itemView);
            nameView = (TextView) itemView.findViewById(R.id.bodymetric_name);
            proIcon = (ImageView) itemView.findViewById(R.id.pro_icon);
        }

        /**
         * Binds the passed definition to the item.
         *
         * @param definition Bodymetricdefinition to show.
         */
        public abstract void bind( BodyMetricDefinition definition);
    }

    final class MetricViewHolder extends SelectorViewHolder {

        public MetricViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void bind(final BodyMetricDefinition definition) {

            int selectorColor = android.R.color.transparent;

            // The match is by type, not by object identity, so a newly read definition of the same
            // type is still highlighted.
            if (selectedMetric.type.equals(definition.type)) {
                selectorColor = R.color.color_background_selected;
            }
            // The background is set on every bind, including back to transparent, because a
            // recycled row may still carry an earlier highlight.
            itemView.setBackgroundResource(selectorColor);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener field is read when the tap happens, so a listener set after
                    // binding still receives it.
                    listener.onMetricClicked(definition);
                }
            });
            nameView.setText(definition.name);
            proIcon.setVisibility(definition.proOnly ? View.VISIBLE : View.INVISIBLE);
        }
    }

    final class AddViewHolder extends SelectorViewHolder {

        public AddViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void bind(BodyMetricDefinition bodyMetricDefinition) {

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onAddClicked();
                }
            });
            nameView.setText(R.string.bodymetricslist_more);
            proIcon.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SelectorViewHolder selectorViewHolder = (SelectorViewHolder) holder;
        if (isAddItem(position)) {
            // The add row has no definition, so it binds null, and AddViewHolder ignores the
            // argument.
            selectorViewHolder.bind(null);
        } else {
            selectorViewHolder.bind(metrics.get(position));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.body_metric_selector_item, parent, false);
        SelectorViewHolder holder;
        // Type 2 from getItemViewType is the add row. Any other type becomes a metric row.
        switch (viewType) {
            case 2:
                holder = new AddViewHolder(v);
                break;
            default:
                holder = new MetricViewHolder(v);
        }
        return holder;
    }

    /**
     * With three metrics the count is 4 and position 3 is the add row. With an empty list the
     * count is 1 and only the add row shows.
     */
    @Override
    public int getItemCount() {
        // We take the size plus one since we always add the last item
        return metrics.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {

        if (isAddItem(position)) {
            return 2;
        }
        return 1;
    }

    /**
     * True only at position metrics.size(), which is the last row.
     */
    private boolean isAddItem(int position) {
        return position == getItemCount() - 1;
    }

    interface SelectorListener {
        void onMetricClicked(BodyMetricDefinition item);

        void onAddClicked();
    }
}
