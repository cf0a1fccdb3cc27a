package velrato.android.virtuagym.structure.presentation.screen.activity.browser.view;

import android.content.Intent;
import android.support.annotation.NonNull;

import velrato.android.common.structure.data.units.DateTime;
import velrato.android.common.structure.domain.brand.Brand;
import velrato.android.virtuagym.structure.presentation.screen.activity.browser.activitylist.ActivityItem;

import java.util.List;

/**
 * Contract between the activity browser screen and its presenter.
 */
public interface ActivityBrowserView {

    void setResult(int result, Intent intent);

    void setSearchHint(String searchHint);

    void setSubtitle(String subtitle);

    void showActivities(List<ActivityItem> activityItemList);

    void showActivityDetail(long id);

    void showBrand(Brand brand);

    void showLoader();

    void hideLoader();

    void showEmptyState();

    void showMessage(String error);

    void showSearchFab();

    void hideSearchFab();

    void clearSearch();

    void clearFilter();

    void closeActivity();

    long getSelectedActivityId();

    /**
     * Implementations must never return null here.
     */
    @NonNull
    DateTime getDate();

    //Selection
    void showSelectionBar();

    void hideSelectionBar();

    void showSelectedActivities(List<ActivityItem> selectedActivities);

    boolean isSearching();

    /**
     * Together with showSelectionBar and hideSelectionBar, this count drives the selection group
     * above.
     */
    int getSelectionCount();

    void showTitle(String brandTitle);
}
