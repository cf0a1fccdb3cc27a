/*
 * Declares what a screen browsing ActivityItem rows must offer: replacing or adding rows, and
 * switching the empty-state, list, progress and add-button display. It also drives the search box
 * and the equipment and muscle-group filters, and reports its context, such as the workout-flow
 * flag, the plan definition ids and the calendar day.
 */
package velrato.android.virtuagym.structure.presentation.screen.activity.browser.view;

import android.content.Intent;
import android.support.annotation.NonNull;

import velrato.android.common.structure.data.units.DateTime;
import velrato.android.common.structure.domain.branding.Brand;
import velrato.android.virtuagym.structure.presentation.screen.activity.browser.activitylist.ActivityItem;

import java.util.List;

public interface ActivityBrowserView {

    void setToolbarTitle(String title);

    void setBrand(Brand brand);

    void setActivities(List<ActivityItem> items);

    void appendActivities(List<ActivityItem> items);

    void showNoContent();

    void hideNoContent();

    void showList();

    void hideList();

    void expandSearch();

    void collapseSearch();

    void hideKeyboard();

    void dismissSearchKeyboard();

    void clearSearchFocus();

    int getSearchQueryLength();

    void setSearchQuery(String query);

    void setEquipmentFilter(String equipmentName);

    void setMuscleGroupFilter(String muscleGroupName);

    void showProgress();

    void hideProgress();

    void scrollToTop();

    void onActivityPicked(long activityId);

    void finishWithResult(int resultCode, Intent data);

    void showAddButton();

    void hideAddButton();

    boolean isWorkoutFlow();

    long getPlanDefinitionLocalId();

    int getPlanDefinitionDayId();

    @NonNull
    DateTime getCalendarDay();

    void setAddButtonText(String text);

    void notifyDataChanged();
}
