/*
 * Hosts one content fragment under a toolbar and lets fragments navigate by class. onCreate loads
 * the base layout and makes the toolbar the action bar with the up button shown. It then puts the
 * fragment from createFragment(), fed the "extra_bundle" intent parameters, into R.id.content.
 * Later navigation enters through showFragment and goes to replaceFragment. That method tags each
 * fragment with its class's simple name so a later call can find and reuse it, and it commits only
 * when the wanted fragment is not already shown.
 */
package velrato.android.virtuagym.structure.presentation.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;

import velrato.android.common.ui.DFFragment;
import velrato.android.common.ui.FragmentNavigator;
import velrato.android.common.ui.ParametersAware;
import velrato.android.virtuagym.pro.goetfit.R;
import velrato.android.virtuagym.ui.BaseToolbarActivity;
import velrato.android.virtuagym.ui.MainActivity;
import velrato.android.virtuagym.ui.profile.UserProfile;

public abstract class BaseFragmentActivity extends BaseToolbarActivity implements FragmentNavigator {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Load base layout
        setContentView(R.layout.fragment_df_base);

        toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayShowHomeEnabled(true);
        actionBar.setHomeButtonEnabled(true);

        refreshStatusBar();

        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();

        // The fragment comes from createFragment(); by default it is a UserProfile, and subclasses
        // override it to choose another. This runs on every create, including recreation, so a
        // fresh fragment always replaces whatever was restored.
        DFFragment fragment = createFragment();

        // Pass params if any
        fragment.setParameters(getIntent().getBundleExtra("extra_bundle"));

        fragmentTransaction.replace(R.id.content, fragment);
        // commit() schedules the transaction, so the fragment is attached later on the main
        // thread, not by the time onCreate returns.
        fragmentTransaction.commit();
    }

    /**
     * Hook for subclasses; the result must not be null, since onCreate calls setParameters on it
     * before adding it.
     */
    protected DFFragment createFragment() {
        return new UserProfile();
    }

    @Override
    public final void showFragment(Class<? extends Fragment> fragmentClass, Bundle parameterBundle, boolean addToBackStack, boolean shouldInstantiate) {
        // Navigation entry point; it behaves exactly like replaceFragment with the same arguments.
        replaceFragment(fragmentClass, parameterBundle, addToBackStack, shouldInstantiate);
    }

    @Override
    public final void replaceFragment(Class<? extends Fragment> fragmentClass, Bundle parameterBundle, boolean addToBackStack, boolean shouldInstantiate) {
        // The simple class name is the tag for the transaction and the back-stack entry, and the
        // key findFragmentByTag looks up below.
        String fragmentClassName = fragmentClass.getSimpleName();

        FragmentManager fragmentManager = getSupportFragmentManager();

        // Unwind backstack only if new instance wanted
        if (shouldInstantiate) {
            for (int i = 0; i < fragmentManager.getBackStackEntryCount(); i++) {
                fragmentManager.popBackStack();
            }
        }

        Fragment fragment = fragmentManager.findFragmentByTag(fragmentClassName);
        // With shouldInstantiate false, an already added fragment with this tag is reused;
        // otherwise MainActivity.createFragment builds one from the name.
        if (fragment == null || shouldInstantiate) {
            fragment = MainActivity.createFragment(fragmentClassName);
        }
        // Refresh parameters, also on a reused fragment
        ((ParametersAware) fragment).setParameters(parameterBundle);

        // Only change fragment if needed
        Fragment currentFragment = fragmentManager.findFragmentById(R.id.content);
        // Reference comparison: if the reused fragment is already the one shown, nothing is
        // committed, though its parameters were still replaced above.
        if (currentFragment != fragment) {
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();

            // May be null if no fragment is shown yet
            if (currentFragment != null) {
                fragmentTransaction.remove(currentFragment);
            }

            fragmentTransaction.replace(R.id.content, fragment, fragmentClassName);

            if (addToBackStack) {
                restoreToolbar();

                fragmentTransaction.addToBackStack(fragmentClassName);
            }

            fragmentTransaction.commit();
        }
    }
}
