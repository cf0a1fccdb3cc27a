/*
 * Holds the views of the trailing total row: a clickable container, a tinted circle and the count
 * text. The constructor binds these views first and then injects the color provider and event
 * presenter through the component found from the item view, so AchievementWidgetAdapter can bind
 * the holder right after creating it.
 */
package velrato.android.virtuagym.structure.presentation.widget.achievement.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import velrato.android.common.structure.domain.branding.ColorProvider;
import velrato.android.virtuagym.injection.ComponentProvider;
import velrato.android.virtuagym.pro.goetfit.R;
import velrato.android.virtuagym.structure.presentation.widget.achievement.AchievementEvents;

public class AchievementWidgetAllViewHolder extends RecyclerView.ViewHolder {

    /**
     * Fields
     **
     **********************************************************************************************/
    AchievementEvents presenter;
    ColorProvider colorProvider;
    /**
     * Package-visible so the binder and injector in this package can assign it.
     */
    @InjectView(R.id.container) View mContainer;
    @InjectView(R.id.circle) ImageView mCircle;
    @InjectView(R.id.amount) TextView mAmount;

    /**
     * Constructors
     **
     **********************************************************************************************/
    public AchievementWidgetAllViewHolder(View itemView) {
        super(itemView);
        ButterKnife.inject(this, itemView);
        ComponentProvider.from(itemView).inject(this);
    }
}
