/*
 * Lists the entries of the navigation menu in declaration order. Each entry pairs a string
 * resource for its title with a drawable resource for its icon.
 */
package velrato.android.virtuagym.structure.presentation.widget.navigationmenu.items;

import android.support.annotation.DrawableRes;
import android.support.annotation.StringRes;

import velrato.android.virtuagym.pro.goetfit.R;

public enum MenuItem2 {
    HOME(R.string.menu_app_landingpage, R.drawable.ic_menu_app_landingpage),
    CALENDAR(R.string.menu_app_activity_calendar, R.drawable.ic_menu_app_activity_calendar),
    PROGRESS(R.string.menu_app_progress, R.drawable.ic_menu_app_progress),
    WORKOUTS(R.string.menu_app_workouts, R.drawable.ic_menu_app_workouts),
    CHALLENGES(R.string.menu_app_challenges, R.drawable.ic_menu_app_challenges),
    CLUB_INFO(R.string.menu_app_club_info, R.drawable.ic_menu_app_club_info),
    SCHEDULE(R.string.menu_app_schedule, R.drawable.ic_menu_app_schedule),
    NUTRITION(R.string.menu_app_nutrition, R.drawable.ic_menu_app_nutrition),
    BECOME_PRO(R.string.menu_become_pro, R.drawable.ic_menu_become_pro),
    DEVICES_AND_CONNECTIONS(R.string.menu_app_my_devices, R.drawable.ic_menu_app_my_devices);

    /**
     * Both ids are public and not final, so any caller can overwrite them for every user of that
     * constant.
     */
    public int titleResId;
    public int iconResId;

    MenuItem2(@StringRes int titleResId, @DrawableRes int iconResId) {
        this.titleResId = titleResId;
        this.iconResId = iconResId;
    }
}
