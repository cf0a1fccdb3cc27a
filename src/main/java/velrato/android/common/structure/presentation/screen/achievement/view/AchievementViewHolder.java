/*
 * Holds the views of one grid cell and the achievement bound to it; the adapter fills and reads
 * these fields when binding and when the cell is tapped.
 */
package velrato.android.common.structure.presentation.screen.achievement.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import velrato.android.common.R;
import velrato.android.common.structure.domain.model.achievement.Achievement;
import velrato.android.common.structure.injection.AppModule;
import velrato.android.common.structure.presentation.d.ImageLoader;
import velrato.android.common.structure.presentation.screen.achievement.AchievementEvents;
import velrato.android.common.ui.PieChart;

public final class AchievementViewHolder extends RecyclerView.ViewHolder {
    Achievement achievement;
    PieChart chart;
    AchievementEvents events;
    ImageLoader imageLoader;
    TextView name;
    TextView percentage;
    PieChart percentageChart;
    TextView percentageSign;
    ImageView thumb;

    public AchievementViewHolder(View view) {
        super(view);
        // Each id must exist in viewholder_achievement_item, or the field stays null and binding
        // fails when it touches that view.
        thumb = (ImageView) view.findViewById(R.id.ach_thumb);
        name = (TextView) view.findViewById(R.id.ach_name);
        chart = (PieChart) view.findViewById(R.id.chart);
        percentageChart = (PieChart) view.findViewById(R.id.percentage_holder);
        percentage = (TextView) view.findViewById(R.id.percentage);
        percentageSign = (TextView) view.findViewById(R.id.percentage_sign);
        // Injection runs last in the constructor, so events and imageLoader are set before the
        // adapter first binds this holder.
        AppModule.getComponent().inject(this);
    }
}
