/*
 * Operations a presenter uses to drive the diary-day screen. They cover reading the chosen date,
 * showing or hiding the list, the empty-state view and the refresh spinner, updating items,
 * reporting moves and opening the player. `ActivityDiaryDayFragment` implements it, and callers
 * reach it through `presenter.view`.
 */
package velrato.android.virtuagym.structure.presentation.screen.activity.diary.day.view;

import velrato.android.common.structure.data.units.DateTime;
import velrato.android.virtuagym.structure.presentation.screen.activity.diary.day.items.DiaryActivityItem;
import velrato.android.virtuagym.structure.presentation.screen.activity.player.loading.ActivityIdentifier;
import velrato.android.virtuagym.structure.presentation.widget.activity.listitem.ActivityListItemAnimator;

import java.util.List;

public interface ActivityDiaryDayView {

    DateTime getSelectedDate();

    void hideRefreshing();

    void hideNoContent();

    void showNoContent();

    void showList();

    void hideList();

    /**
     * Replaces the whole set of items shown.
     */
    void setActivities(List<DiaryActivityItem> activities);

    void scrollToBottom();

    void refreshAdapter();

    /**
     * In the fragment, the add and remove methods mark items done or undone in the adapter; they
     * do not change which rows exist.
     */
    void addItems(List<DiaryActivityItem> items);

    void removeItems(List<DiaryActivityItem> items);

    void addItem(DiaryActivityItem item);

    void removeItem(DiaryActivityItem item);

    /**
     * Positions are adapter indexes, and the backing list must already reflect the move.
     */
    void notifyItemMoved(int from, int to);

    void openPlayer(List<ActivityIdentifier> identifiers);

    void applyItemAnimator(ActivityListItemAnimator animator);

}
