/*
 * Binds body metric entries to list rows, showing a relative or formatted date and a value
 * formatted by the injected presenter for the current metric definition. Its fields are
 * package-visible because the list fragment writes items, bodyMetricDefinition and editMode
 * directly and then calls notifyDataSetChanged, while the members injector fills in the two
 * formatters. The selected entries are kept in the adapter, so the checkbox state lasts when rows
 * are recycled. Each checkbox change updates that selection and is broadcast through
 * MetricSelectionEvents.
 */
package velrato.android.common.structure.presentation.progresstracker.view.list;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import velrato.android.common.AppResources;
import velrato.android.common.structure.data.units.DateTime;
import velrato.android.common.structure.domain.model.bodymetricdefinition.BodyMetricDefinition;
import velrato.android.common.structure.domain.model.bodymetric.BodyMetric;
import velrato.android.common.structure.presentation.progresstracker.MetricSelectionEvents;
import velrato.android.common.structure.presentation.progresstracker.support.BodyMetricSummaryFormatter;
import velrato.android.common.structure.presentation.progresstracker.support.DateFormatter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

public final class ProgressTrackerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Filled in by the members injector after construction; onBindViewHolder uses it, so binding
     * before injection fails.
     */
    BodyMetricSummaryFormatter presenter;
    DateFormatter dateFormatter;

    /**
     * Starts as an empty list so the item count is zero until the fragment sets real data.
     */
    List<BodyMetric> items = Collections.emptyList();
    BodyMetricDefinition bodyMetricDefinition;

    /**
     * Held here instead of in the rows, so a recycled row shows the right check state; lookups use
     * the entries' equals.
     */
    private List<BodyMetric> selectedItems = new ArrayList<>();
    /**
     * When false, checkboxes are hidden and rows do not react to clicks.
     */
    boolean editMode = false;

    public ProgressTrackerAdapter() {
        super();
        // Stable ids come from each entry's timestamp in milliseconds, which relies on no two
        // entries sharing a timestamp.
        setHasStableIds(true);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View itemView = inflater.inflate(AppResources.Layout.body_metric_list_item, parent, false);
        return new ProgressViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final ProgressViewHolder viewHolder = (ProgressViewHolder) holder;

        BodyMetric item = items.get(position);

        String dateString;
        // Entries from today and yesterday show a word; older ones show a formatted month and day,
        // with the year in parentheses added only when it is not the current year.
        if (item.timestamp.isSameDay(DateTime.now())) {
            dateString = viewHolder.itemView.getResources().getString(AppResources.String.today);
        } else if (item.timestamp.isYesterday()) {
            dateString = viewHolder.itemView.getResources().getString(AppResources.String.yesterday);
        } else {
            dateString = DateFormatter.format2(DateFormatter.DatePattern._JANUARY_1, item.timestamp, viewHolder.itemView.getResources().getConfiguration().locale);

            boolean sameYear = DateTime.year(DateTime.now()) == DateTime.year(item.timestamp);
            if (!sameYear) {
                // A fixed locale keeps the year digits in plain Western form whatever the device
                // locale is.
                dateString = String.format(Locale.ENGLISH, "%s (%d)", dateString, DateTime.year(item.timestamp));
            }
        }

        viewHolder.dateView.setText(dateString);
        String valueString = presenter.formatValue(item, bodyMetricDefinition);
        viewHolder.valueView.setText(valueString);

        // The old listener is removed first, so setting the check state of a recycled row does not
        // fire a selection for the entry it showed before.
        viewHolder.checkBox.setOnCheckedChangeListener(null);
        viewHolder.checkBox.setChecked(selectedItems.contains(item));
        viewHolder.checkBox.setOnCheckedChangeListener(viewHolder.new CheckChangeListener(item));
        viewHolder.checkBox.setVisibility(editMode ? View.VISIBLE : View.GONE);

        // A row tap toggles its checkbox, which goes through the same change listener as a direct
        // tap on the box.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                viewHolder.checkBox.toggle();
            }
        });
        viewHolder.itemView.setClickable(editMode);
    }

    @Override
    public long getItemId(int position) {
        return items.get(position).timestamp.toMillis();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    final class ProgressViewHolder extends RecyclerView.ViewHolder {

        TextView valueView;
        TextView dateView;
        CheckBox checkBox;

        public ProgressViewHolder(View itemView) {
            super(itemView);

            dateView = (TextView) itemView.findViewById(AppResources.Id.date);
            valueView = (TextView) itemView.findViewById(AppResources.Id.value);
            checkBox = (CheckBox) itemView.findViewById(AppResources.Id.checkbox);
        }

        /**
         * Tied to the entry the row showed when it was bound; a new instance is set on every bind.
         */
        final class CheckChangeListener implements CompoundButton.OnCheckedChangeListener {

            private BodyMetric entry;

            public CheckChangeListener(BodyMetric entry) {
                this.entry = entry;
            }

            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    selectedItems.add(this.entry);
                } else {
                    selectedItems.remove(this.entry);
                }

                MetricSelectionEvents.getInstance();
                // Every check change, adding or removing, is broadcast with the entry and its new
                // state.
                MetricSelectionEvents.fireSelection(this.entry, isChecked);
            }
        }
    }
}
