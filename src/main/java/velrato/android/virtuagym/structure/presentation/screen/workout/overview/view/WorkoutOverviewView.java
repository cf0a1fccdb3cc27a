/*
 * Declares the operations a workout overview screen exposes to whoever drives it: wiring a
 * page-change listener and tabs, showing a filter dialog, toggling loading and error states, and
 * reading back its tab layout and workout id.
 */
package velrato.android.virtuagym.structure.presentation.screen.workout.overview.view;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;

import velrato.android.common.structure.presentation.widget.tab.TabEntry;
import velrato.android.virtuagym.structure.presentation.widget.dialog.workout.WorkoutFilterDialog;

import java.util.List;

public interface WorkoutOverviewView {

    void setPageChangeListener(ViewPager.SimpleOnPageChangeListener pageChangeListener);

    void setTabs(List<TabEntry> tabs);

    void showFilterDialog(WorkoutFilterDialog filterDialog);

    void showLoading();

    TabLayout getTabLayout();

    long getWorkoutId();

    void hideLoading();

    void showError();
}
