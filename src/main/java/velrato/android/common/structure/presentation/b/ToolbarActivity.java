/*
 * Base activity that installs a Toolbar as the support action bar and lets content draw under the
 * status bar. Both installers, setSupportActionBar and setTranslucentToolbar, first run
 * applyStatusBarStyle and then, on KitKat and later, move the toolbar below the status bar, by top
 * padding or by a top margin. setUpNavigation and setCloseNavigation then adjust that installed
 * bar and make the navigation icon finish the activity.
 */
package velrato.android.common.structure.presentation.b;

import android.os.Build;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import velrato.android.common.R;

public class ToolbarActivity extends AppCompatActivity {

    /**
     * Shows the up arrow. getSupportActionBar returns null until a toolbar has been installed, so
     * calling this first throws NullPointerException.
     */
    public final void setUpNavigation(Toolbar toolbar) {
        ActionBar supportActionBar = getSupportActionBar();
        supportActionBar.setHomeButtonEnabled(true);
        supportActionBar.setDisplayHomeAsUpEnabled(true);
        supportActionBar.setDisplayShowHomeEnabled(true);

        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    /**
     * Same as setUpNavigation, but the clear icon replaces the up arrow, so the button reads as
     * close while it still calls finish.
     */
    public final void setCloseNavigation(Toolbar toolbar) {
        ActionBar supportActionBar = getSupportActionBar();
        supportActionBar.setHomeButtonEnabled(false);
        supportActionBar.setDisplayHomeAsUpEnabled(true);
        supportActionBar.setHomeAsUpIndicator(R.drawable.ic_clear_white_24dp);

        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    public void setSupportActionBar(Toolbar toolbar) {
        applyStatusBarStyle();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // Padding rather than a margin keeps the toolbar background under the status bar while
            // its content starts below it.
            toolbar.setPadding(0, getStatusBarHeight(), 0, 0);
        }
        super.setSupportActionBar(toolbar);
    }

    /**
     * Sets up a Toolbar that's meant to be translucent. On KitKat and later the toolbar gets a top margin
     * of the status bar height so that it appears below the status bar.
     *
     * @param toolbar The Toolbar that's supposed to appear translucent
     */
    public final void setTranslucentToolbar(Toolbar toolbar){
        applyStatusBarStyle();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // Casts to FrameLayout.LayoutParams, so the toolbar must sit directly in a FrameLayout
            // or this throws ClassCastException.
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) toolbar.getLayoutParams();
            params.topMargin = getStatusBarHeight();
            toolbar.setLayoutParams(params);
        }

        // Calling super skips this class's override, which would add status-bar padding on top of
        // the margin.
        super.setSupportActionBar(toolbar);
    }

    public final void applyStatusBarStyle() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT && Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            setStatusBarTranslucent(true);
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // Lay out the content behind the status bar on 4.4+
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        }

        // From Lollipop the translucent flag is cleared and the status bar gets the solid
        // statusBarColor, while the layout flags set above still draw content underneath it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            setStatusBarTranslucent(false);
            getWindow().setStatusBarColor(getResources().getColor(R.color.statusBarColor));
        }
    }

    private void setStatusBarTranslucent(boolean makeTranslucent) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            Window window = getWindow();
            // Translucent status bar
            WindowManager.LayoutParams winParams = window.getAttributes();
            if (makeTranslucent) {
                winParams.flags |= WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
            } else {
                winParams.flags &= ~WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
            }
            window.setAttributes(winParams);
        }
    }

    /**
     * Obtain the height of the system status bar.
     *
     * @return The height of the status bar, in pixels.
     */
    public final int getStatusBarHeight() {
        int result = 0;
        // Looks up the platform dimension by name. getIdentifier returns 0 when it is missing,
        // which leaves the height at 0 and adds no padding or margin.
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }
}
