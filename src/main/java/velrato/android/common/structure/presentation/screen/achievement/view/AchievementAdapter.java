/*
 * Backs the achievement grid: it holds the current list, uses each achievement's progress id as a
 * stable item id, and binds every row either as an earned badge image or as progress pie charts
 * with a percentage. Tapping a row posts its achievement to AchievementEvents, which the activity
 * turns into a dialog.
 */
package velrato.android.common.structure.presentation.screen.achievement.view;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import velrato.android.common.R;
import velrato.android.common.structure.domain.model.achievement.Achievement;
import velrato.android.common.structure.presentation.screen.achievement.AchievementEvents;
import velrato.android.common.ui.PieChart;

import java.util.ArrayList;
import java.util.List;

public final class AchievementAdapter extends RecyclerView.Adapter {
    /**
     * Starts empty, so the grid shows zero items until showAchievements replaces the list.
     */
    List<Achievement> achievements = new ArrayList<>();

    public AchievementAdapter() {
        // Stable ids let RecyclerView keep rows matched to the same achievement across
        // notifyDataSetChanged.
        setHasStableIds(true);
    }

    @Override
    public final long getItemId(int position) {
        // Position must lie within the list; the id comes from the achievement's progress record.
        return achievements.get(position).progress.id;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final AchievementViewHolder viewHolder = (AchievementViewHolder) holder;
        viewHolder.achievement = achievements.get(position);
        // The listener reads viewHolder.achievement at tap time, so a recycled holder posts the
        // achievement it was last bound to.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                AchievementEvents events = viewHolder.events;
                AchievementEvents.post(viewHolder.achievement);
            }
        });
        viewHolder.name.setText(viewHolder.achievement.definition.name);
        int percentage;
        // Both branches set every chart, label and image visibility, since a recycled holder may
        // still show the other state's views.
        if (viewHolder.achievement.isAchieved()) {
            // Achieved: show the badge image instead of the progress charts
            viewHolder.chart.setVisibility(View.INVISIBLE);
            viewHolder.percentageChart.setVisibility(View.INVISIBLE);
            viewHolder.percentage.setVisibility(View.INVISIBLE);
            viewHolder.percentageSign.setVisibility(View.INVISIBLE);
            viewHolder.thumb.setVisibility(View.VISIBLE);
            viewHolder.imageLoader.load(viewHolder.achievement.getImagePath()).into(viewHolder.thumb);
        } else {
            percentage = viewHolder.achievement.progress.percentage;
            viewHolder.thumb.setVisibility(View.INVISIBLE);
            viewHolder.chart.setVisibility(View.VISIBLE);
            viewHolder.percentageChart.setVisibility(View.VISIBLE);
            viewHolder.percentage.setVisibility(View.VISIBLE);
            viewHolder.percentageSign.setVisibility(View.VISIBLE);
            // The outer chart gets two slices, progress and the remainder: 40 percent gives values
            // {40, 60} before conversion to angles.
            viewHolder.chart.setValues(PieChart.toAngles(new float[]{percentage, (float) 100 - percentage}));
            viewHolder.chart.setColors(Achievement.colors);
            viewHolder.chart.setSizeInDp(80);
            viewHolder.chart.invalidate();
            // The inner chart is a single slice of 100 in the locked colours, sized 64 dp against
            // 80 dp for the outer chart.
            viewHolder.percentageChart.setValues(PieChart.toAngles(new float[]{(float) 100}));
            viewHolder.percentageChart.setColors(Achievement.lockedColors);
            viewHolder.percentageChart.setSizeInDp(64);
            viewHolder.percentageChart.invalidate();
            viewHolder.percentage.setText(String.valueOf(percentage));
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated without a parent; the holder's constructor then looks up its views and injects
        // events and imageLoader.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.viewholder_achievement_item, null);
        return new AchievementViewHolder(view);
    }

    @Override
    public final int getItemCount() {
        return achievements.size();
    }
}
