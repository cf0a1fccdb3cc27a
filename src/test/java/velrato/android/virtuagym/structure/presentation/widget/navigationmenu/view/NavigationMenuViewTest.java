/*
 * Robolectric tests of which items the navigation drawer lists. drawerItems builds a fresh
 * NavigationMenuView and reads the menu item of each model in its adapter, in order. The first
 * test runs on default preferences. The second test first writes feature flags, a primary club
 * with a classes link and a logged-in pro profile. It then expects three features to be gone, the
 * club items to be added and the pro offer to be dropped.
 */
package velrato.android.virtuagym.structure.presentation.widget.navigationmenu.view;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import velrato.android.common.BaseApplication;
import velrato.android.virtuagym.Virtuagym;
import velrato.android.virtuagym.pro.goetfit.R;
import velrato.android.virtuagym.structure.presentation.widget.navigationmenu.items.MenuItem2;
import velrato.android.virtuagym.structure.presentation.widget.navigationmenu.items.MenuItemModel;

import static velrato.android.virtuagym.structure.presentation.widget.navigationmenu.items.MenuItem2.*;

/**
 * The drawer lists an item for each feature that is on, the club's items for a club member, and
 * the offer to become pro only to users who are not pro.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Virtuagym.class)
public class NavigationMenuViewTest {

    /**
     * Builds a new menu on each call, so the menu reads the preferences as they are at that
     * moment. The order of the returned list is the drawer's order.
     */
    private static List<MenuItem2> drawerItems() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        activity.setTheme(R.style.Theme_AppCompat);
        NavigationMenuView menu = new NavigationMenuView(activity, null);
        List<MenuItem2> items = new ArrayList<>();
        for (MenuItemModel model : menu.menuAdapter.items) {
            items.add(model.menuItem);
        }
        return items;
    }

    @Test
    public void aNewUserSeesTheDefaultFeaturesAndTheProOffer() {
        // With nothing stored, every listed feature is on and the user is not pro, so BECOME_PRO
        // appears, just before the devices item.
        assertEquals(Arrays.asList(HOME, CALENDAR, PROGRESS, WORKOUTS, CHALLENGES, NUTRITION, BECOME_PRO, DEVICES_AND_CONNECTIONS),
                drawerItems());
    }

    @Test
    public void featuresSwitchedOffDisappearAndAProClubMemberGetsTheClubItemsWithoutTheOffer() {
        SharedPreferences.Editor prefs = BaseApplication.prefs.prefs.edit();
        // Calendar, nutrition and challenges are switched off; none of their items may appear.
        prefs.putBoolean("feature.enable_activity_calendar", false);
        prefs.putBoolean("feature.enable_nutrition", false);
        prefs.putBoolean("feature.enable_challenges", false);
        // A primary club id and its classes link are stored; the expected list then holds
        // CLUB_INFO and SCHEDULE.
        prefs.putLong("profile.primary_club", 7L);
        prefs.putString("primary_club.classes_link", "https://club.example/classes");
        // The pro flag is stored together with a logged-in auth type and a current last-update
        // time, making the user a logged-in pro with a recent profile update.
        prefs.putString("profile.authtype", "authtype.basicauth");
        prefs.putBoolean("profile.prouser", true).putLong("profile.lastupdate", System.currentTimeMillis());
        // commit writes synchronously, so the menu built next reads these values.
        prefs.commit();

        assertEquals(Arrays.asList(HOME, PROGRESS, WORKOUTS, CLUB_INFO, SCHEDULE), drawerItems());
    }
}
