package velrato.android.common.actionbar;

import android.support.v7.app.ActionBar;
import android.support.v7.app.ActionBarDrawerToggle;

/**
 * The drawer indicator helper ({@link velrato.android.common.drawer.DrawerIndicatorHelper}) under
 * the name the main screen uses.
 */
public class DrawerIndicatorHelper extends velrato.android.common.drawer.DrawerIndicatorHelper {
    public DrawerIndicatorHelper(ActionBar actionBar, ActionBarDrawerToggle drawerToggle) {
        super(actionBar, drawerToggle);
    }
}
