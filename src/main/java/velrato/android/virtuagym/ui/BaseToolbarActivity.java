/*
 * Base activity that manages its own toolbar, an optional replacement toolbar, status-bar styling
 * per API level, up navigation, and forwarding of permission results to PermissionBus.
 * toolbarActivated is true while a toolbar passed to setToolbar is in use, and restoreToolbar
 * switches back. Subclasses must assign the toolbar field before onResume, setToolbar or
 * restoreToolbar run, since each dereferences it.
 */
package velrato.android.virtuagym.ui;

import android.os.Build;
import android.support.annotation.NonNull;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import velrato.android.common.BaseActivity;
import velrato.android.common.structure.presentation.e.PermissionBus;
import velrato.android.common.structure.presentation.permission.PermissionResult;
import velrato.android.virtuagym.Virtuagym;
import velrato.android.virtuagym.pro.goetfit.R;

public abstract class BaseToolbarActivity extends BaseActivity {

    public Toolbar toolbar;
    protected boolean toolbarActivated = false;

    @Override
    protected void onResume() {
        super.onResume();
        // Styling runs only while the activity's own toolbar is in use. On Lollipop and later, top
        // padding equal to the status-bar height keeps toolbar content below the status bar, which
        // the window now draws over.
        if (!toolbarActivated) {
            Virtuagym.styleActionBar(getSupportActionBar(), this);
            applyTransparentStatusBar();

            final int margin;

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                margin = onError();
                toolbar.setPadding(0, margin, 0, 0);
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        final int itemId = item.getItemId();
        // The home/up button acts as back.
        if (itemId == android.R.id.home) {
            onBackPressed();
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }


    public final void setToolbar(Toolbar t, boolean useDrawer) {
        // The call is ignored while a replacement is already active, so a second toolbar takes
        // effect only after restoreToolbar. The own toolbar is hidden and t becomes the action
        // bar, with a menu icon for drawer screens or a back arrow otherwise.
        if (!toolbarActivated) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                applyTransparentStatusBar();
            }
            toolbar.setVisibility(View.GONE);
            toolbarActivated = true;

            setSupportActionBar(t);

            ActionBar myActionBar = getSupportActionBar();
            myActionBar.setDisplayHomeAsUpEnabled(true);
            myActionBar.setDisplayShowHomeEnabled(true);
            if (useDrawer) {
                myActionBar.setHomeAsUpIndicator(R.drawable.ic_menu_white_24dp);
            } else {
                myActionBar.setHomeAsUpIndicator(R.drawable.ic_arrow_back_white_24dp);
            }
        }
    }

    public final void restoreToolbar() {
        // Undoes setToolbar: the own toolbar is shown again, padded under the status bar, made the
        // action bar, restyled and given its status-bar treatment.
        if (toolbarActivated) {
            toolbarActivated = false;
            toolbar.setVisibility(View.VISIBLE);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                final int margin = onError();
                toolbar.setPadding(0, margin, 0, 0);
            }

            setSupportActionBar(toolbar);
            Virtuagym.styleActionBar(getSupportActionBar(), this);
            refreshStatusBar();
        }
    }


    public final void refreshStatusBar() {
        // Does nothing while a replacement toolbar is active.
        if (!toolbarActivated) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                applyTransparentStatusBar();
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Each result is wrapped and posted to the permission bus after the superclass handles it.
        PermissionResult permissionResult = new PermissionResult(requestCode, permissions, grantResults);
        PermissionBus.getInstance();
        PermissionBus.post(permissionResult);
    }


    /**
     * Looks up the platform's status_bar_height dimension by name and returns 0 when the platform
     * has none.
     */
    private int onError() {
        final int identifier = getResources().getIdentifier("status_bar_height", "dimen", "android");
        return identifier > 0 ? getResources().getDimensionPixelSize(identifier) : 0;
    }

    private void applyTransparentStatusBar() {
        // On KitKat only the translucent flag is used. From KitKat on, the layout extends behind
        // the status bar. From Lollipop on, the translucent flag is cleared and the bar is painted
        // statusBarColor instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT
                && Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            setTranslucentFlag(true);
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            final View decorView = getWindow().getDecorView();
            int flags = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
            decorView.setSystemUiVisibility(flags);
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            setTranslucentFlag(false);
            getWindow().setStatusBarColor(getResources().getColor(R.color.statusBarColor));
        }
    }

    /**
     * Sets/unsets the translucent status flag on the window
     *
     * @param translucent true to set the flag, false to clear it
     */
    private void setTranslucentFlag(boolean translucent) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            final Window window = getWindow();
            // The window attributes are read, changed and written back, so every flag other than
            // FLAG_TRANSLUCENT_STATUS is kept.
            final WindowManager.LayoutParams winParams = window.getAttributes();
            if (translucent) {
                winParams.flags |= WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
            } else {
                winParams.flags &= ~WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
            }
            window.setAttributes(winParams);
        }
    }
}
