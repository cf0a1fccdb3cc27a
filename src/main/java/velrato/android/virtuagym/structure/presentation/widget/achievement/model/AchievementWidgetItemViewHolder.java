/*
 * Holds the views and collaborators for one achievement thumbnail in the widget's list. The
 * constructor binds the two image views first, then fills presenter, imageLoader and
 * indicatorColor through the component found from the item view, so all of them are ready before
 * AchievementWidgetAdapter binds data. The adapter sets item again on every bind.
 */
package velrato.android.virtuagym.structure.presentation.widget.achievement.model;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import velrato.android.common.structure.domain.branding.ColorProvider;
import velrato.android.common.structure.domain.model.achievement.Achievement;
import velrato.android.common.structure.presentation.d.ImageLoader;
import velrato.android.virtuagym.injection.ComponentProvider;
import velrato.android.virtuagym.pro.goetfit.R;
import velrato.android.virtuagym.structure.presentation.widget.achievement.AchievementEvents;

public class AchievementWidgetItemViewHolder extends RecyclerView.ViewHolder {

    /**
     * Fields
     **
     **********************************************************************************************/
    AchievementEvents presenter;
    public ImageLoader imageLoader;
    public ColorProvider indicatorColor;
    public Achievement item;
    @InjectView(R.id.thumb) public ImageView mThumb;
    @InjectView(R.id.new_indicator) public ImageView mNewIndicator;

    /**
     * Constructors
     **
     **********************************************************************************************/
    public AchievementWidgetItemViewHolder(View itemView) {
        super(itemView);
        // View binding needs itemView, so it runs after super and before the adapter touches
        // mThumb or mNewIndicator.
        ButterKnife.inject(this, itemView);
        ComponentProvider.from(itemView).inject(this);
    }
}
