/*
 * Feeds the widget's horizontal list: one thumbnail row per achievement, followed by a single row
 * showing the total count. AchievementWidget.showAchievements replaces items and totalCount and
 * asks for a full rebind. The row type comes from the position alone, and it drives both holder
 * creation and binding. Item rows post the tapped achievement as an event, and the total row asks
 * its presenter to clear achievements.
 */
package velrato.android.virtuagym.structure.presentation.widget.achievement.view;

import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import velrato.android.common.structure.domain.model.achievement.Achievement;
import velrato.android.virtuagym.pro.goetfit.R;
import velrato.android.virtuagym.structure.presentation.widget.achievement.AchievementEvents;
import velrato.android.virtuagym.structure.presentation.widget.achievement.model.AchievementWidgetItemViewHolder;

import java.util.ArrayList;
import java.util.List;

public final class AchievementWidgetAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Constants
     **
     **********************************************************************************************/
    public static final int ACHIEVEMENT_ITEM = 0;
    public static final int ACHIEVEMENT_TOTAL = 1;

    /**
     * Fields
     **
     **********************************************************************************************/
    List<Achievement> items;
    int totalCount;

    /**
     * Constructors
     **
     **********************************************************************************************/
    public AchievementWidgetAdapter() {
        items = new ArrayList<>();
        totalCount = 0;
        // Stable ids let RecyclerView match rows across notifyDataSetChanged by getItemId rather
        // than by position.
        setHasStableIds(true);
    }

    /**
     * Adapter
     **
     **********************************************************************************************/
    @Override
    public long getItemId(int position) {
        // Item rows use the achievement's progress id, and the total row uses 0. With three items,
        // positions 0 to 2 return their progress ids and position 3 returns 0.
        long id = 0;
        switch (getItemViewType(position)) {
            case ACHIEVEMENT_ITEM:
                Achievement item = items.get(position);
                id = item.progress.id;
                break;
            case ACHIEVEMENT_TOTAL:
                id = 0;
                break;
        }

        return id;
    }

    /**
     * An empty list gives no rows at all, so the total row never appears on its own. Three
     * achievements give four rows.
     */
    @Override
    public int getItemCount() {
        // One extra item after the achievements shows the total amount
        return items.isEmpty() ? 0 : items.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Any position past the last achievement is the total row. With three items, position 3 is
        // ACHIEVEMENT_TOTAL.
        return position < items.size() ? ACHIEVEMENT_ITEM : ACHIEVEMENT_TOTAL;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        RecyclerView.ViewHolder viewHolder;

        switch (viewType) {
            case ACHIEVEMENT_ITEM:
                // Inflating against the parent with attachToRoot false gives the view correct
                // layout params while leaving it to RecyclerView to add the view.
                View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.view_holder_achievement_widget_item, viewGroup, false);
                viewHolder = new AchievementWidgetItemViewHolder(view);
                break;
            case ACHIEVEMENT_TOTAL:
                view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.view_holder_achievement_widget_all, viewGroup, false);
                viewHolder = new AchievementWidgetAllViewHolder(view);
                break;
            default:
                view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.view_holder_achievement_widget_item, viewGroup, false);
                viewHolder = new AchievementWidgetItemViewHolder(view);
        }

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // Dispatches on the holder's class rather than on the position, since each holder class
        // matches exactly one view type.
        if (viewHolder instanceof AchievementWidgetItemViewHolder) {
            final AchievementWidgetItemViewHolder itemHolder = (AchievementWidgetItemViewHolder) viewHolder;

            itemHolder.item = items.get(position);

            // A new listener is set on every bind. It reads itemHolder.item at click time, so a
            // recycled holder posts whatever achievement it currently shows.
            itemHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override public void onClick(View view) {
                    AchievementEvents.postAchievement(itemHolder.item);
                }
            });

            itemHolder.imageLoader.load(itemHolder.item.getImagePath()).into(itemHolder.mThumb);

            // The indicator is hidden with INVISIBLE rather than GONE, so it keeps its space and a
            // row has the same size either way.
            if (itemHolder.item.isNew()) {
                // SRC_ATOP tints only the non-transparent pixels of the drawable already in the
                // view, so the circle keeps its shape.
                Drawable indicatorCircle = itemHolder.mNewIndicator.getDrawable();
                indicatorCircle.setColorFilter(itemHolder.indicatorColor.getColor(), PorterDuff.Mode.SRC_ATOP);
                itemHolder.mNewIndicator.setImageDrawable(indicatorCircle);
                itemHolder.mNewIndicator.setVisibility(View.VISIBLE);
            } else {
                itemHolder.mNewIndicator.setVisibility(View.INVISIBLE);
            }
        } else if (viewHolder instanceof AchievementWidgetAllViewHolder) {
            final AchievementWidgetAllViewHolder allHolder = (AchievementWidgetAllViewHolder) viewHolder;
            // The count is read at bind time, so a later change to totalCount only shows after the
            // next rebind.
            final int amount = totalCount;

            allHolder.mContainer.setOnClickListener(new View.OnClickListener() {
                @Override public void onClick(View view) {
                    allHolder.presenter.clearAchievements();
                }
            });

            Drawable circle = allHolder.mCircle.getDrawable();
            circle.setColorFilter(allHolder.colorProvider.getColor(), PorterDuff.Mode.SRC_ATOP);
            allHolder.mCircle.setImageDrawable(circle);

            allHolder.mAmount.setText(String.valueOf(amount));
        }
    }
}
