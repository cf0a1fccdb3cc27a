package velrato.android.virtuagym.structure.presentation.screen.activity.diary.view;

import velrato.android.common.structure.data.units.DateTime;

/**
 * The diary screen as DiaryPresenter drives it: the day shown, its title and the "Today" item.
 */
public interface ActivityDiaryView {

    DateTime getSelectedDate();

    void setSelectedDate(DateTime date);

    void setActionBarTitle(String title);

    void showTodayItem();

    void hideTodayItem();
}
