/*
 * A RecyclerView adapter for the drawer's tick list. Each definition gets one row with its name, a
 * pro icon shown for pro-only definitions and a checkbox that is ticked when selectedNames holds
 * the definition's type. Tick changes go to OnMetricCheckedListener, and a tap anywhere on the row
 * toggles the checkbox, which then reports the same way. Both collections start empty, so the list
 * can bind and count zero rows before data arrives.
 */
package velrato.android.common.structure.presentation.progresstracker.view;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import velrato.android.common.R;
import velrato.android.common.structure.domain.branding.ColorProvider;
import velrato.android.common.structure.domain.model.bodymetricdefinition.BodyMetricDefinition;
import velrato.android.common.structure.domain.tier.Tier;

import java.util.Collections;
import java.util.List;
import java.util.Set;

public final class BodyMetricTrackerAdapter extends RecyclerView.Adapter<BodyMetricTrackerAdapter.TrackerViewHolder> {

    /**
     * This field and repository are written by BodyMetricTrackerAdapterMembersInjector after
     * construction.
     */
    Tier settings;

    ColorProvider repository;

    /**
     * List of all metrics that are available.
     */
    List<BodyMetricDefinition> metrics = Collections.emptyList();
    /**
     * Holds the types of the selected metrics
     */
    Set<String> selectedNames = Collections.emptySet();

    OnMetricCheckedListener listener;

    public final class TrackerViewHolder extends RecyclerView.ViewHolder {

        ImageView proIcon;
        TextView nameView;
        CheckBox checkBox;

        public TrackerViewHolder(View itemView) {
            super(itemView);
            proIcon = (ImageView) itemView.findViewById(R.id.pro_icon);
            nameView = (TextView) itemView.findViewById(R.id.bodymetric_name);
            checkBox = (CheckBox) itemView.findViewById(R.id.checkbox);
        }
    }

    @Override
    public void onBindViewHolder(final TrackerViewHolder holder, int position) {
        final BodyMetricDefinition item = metrics.get(position);

        holder.nameView.setText(item.name);
        boolean isPremium = item.proOnly;
        holder.proIcon.setVisibility(isPremium ? View.VISIBLE : View.INVISIBLE);

        // The old listener is removed before setChecked. Otherwise a recycled row would report
        // this tick, set from code, as a user change for the item the row showed before.
        holder.checkBox.setOnCheckedChangeListener(null);
        holder.checkBox.setChecked(selectedNames.contains(item.type));
        // With no listener, the checkbox still toggles but nothing is reported.
        if (listener != null) {
            holder.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean checked) {
                    listener.onCheckedChanged(item, checked);
                }
            });
        }

        // Toggling fires the checkbox's change listener, so a row tap and a direct tick take the
        // same path.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                holder.checkBox.toggle();
            }
        });

    }

    @Override
    public TrackerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.body_metric_tracker_item, parent, false);
        return new TrackerViewHolder(v);
    }

    @Override
    public int getItemCount() {
        // There are no extra rows; the count is the list size, which is zero for the empty
        // default.
        return metrics.size();
    }

    interface OnMetricCheckedListener {
        void onCheckedChanged(BodyMetricDefinition metric, boolean checked);
    }
}
