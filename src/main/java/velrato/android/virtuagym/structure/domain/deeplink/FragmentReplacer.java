/*
 * Replaces whatever fragment sits in the activity's R.id.content container with the given one and
 * records the change on the back stack under the fragment's simple class name. The fragment
 * manager is taken from the activity once, at construction.
 */
package velrato.android.virtuagym.structure.domain.deeplink;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import velrato.android.virtuagym.pro.goetfit.R;

public final class FragmentReplacer {
    private final FragmentActivity activity;
    private final FragmentManager fragmentManager;

    public FragmentReplacer(FragmentActivity fragmentActivity) {
        this.fragmentManager = fragmentActivity.getSupportFragmentManager();
        this.activity = fragmentActivity;
    }

    public final void showFragment(Fragment fragment) {
        FragmentTransaction transition = this.fragmentManager.beginTransaction().replace(R.id.content, fragment).setTransition(4099);
        transition.addToBackStack(fragment.getClass().getSimpleName());
        // An IllegalStateException from commit is caught and ignored, so the call returns normally
        // without the fragment being shown.
        try {
            transition.commit();
        } catch (IllegalStateException e) {
        }
    }
}
