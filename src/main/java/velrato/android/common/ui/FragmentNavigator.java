package velrato.android.common.ui;

import android.os.Bundle;
import android.support.v4.app.Fragment;

/**
 * Callback implemented by the hosting activity to show fragments.
 */
public interface FragmentNavigator {
    /**
     * The hosting activity opens a fragment class with its parameters, optionally as a dialog.
     */
    void showFragment(Class<? extends Fragment> clazz, Bundle parameters, boolean asDialog, boolean tabletLayout);

    void replaceFragment(Class<? extends Fragment> clazz, Bundle parameters, boolean asDialog, boolean tabletLayout);
}
