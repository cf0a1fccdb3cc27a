/*
 * Hosts a single social update. onCreate sets up the toolbar with an up button and places a
 * SocialUpdateDetailFragment in R.id.content, giving it the bundle that createIntent stored under
 * extra_bundle. As a FragmentNavigator, it swaps fragments in that same container. It reuses an
 * instance found by its class's simple name and hands it the new parameters before any
 * transaction.
 */
package velrato.android.virtuagym.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;

import velrato.android.common.ui.FragmentNavigator;
import velrato.android.common.ui.ParametersAware;
import velrato.android.virtuagym.pro.goetfit.R;

/**
 * Single social update detail.
 */
public class SocialUpdateDetailActivity extends BaseToolbarActivity implements FragmentNavigator {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_df_base);

        toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        ActionBar actionBar = getSupportActionBar();

        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayShowHomeEnabled(true);
        actionBar.setHomeButtonEnabled(true);

        refreshStatusBar();

        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        SocialUpdateDetailFragment fragment = new SocialUpdateDetailFragment();

        // Read with the same key that createIntent writes, so the fragment gets the caller's
        // bundle as its arguments.
        Bundle args = getIntent().getBundleExtra("extra_bundle");
        fragment.setArguments(args);

        transaction.replace(R.id.content, fragment);
        transaction.commit();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Passing 0 for both animations turns off the transition animation when this activity
        // leaves the foreground.
        overridePendingTransition(0,0);
    }

    public static Intent createIntent(FragmentActivity activity, Bundle args) {
        Intent intent = new Intent(activity, SocialUpdateDetailActivity.class);
        intent.putExtra("extra_bundle", args);

        return intent;
    }

    /**
     * Simple {@link FragmentNavigator} implementation.
     */

    @Override
    public final void showFragment(final Class<? extends Fragment> fragmentClass, final Bundle parameters, final boolean addPreviousFragmentToBackStack,
                                   final boolean addPreviousFragmentToTinyBackStack) {
        // The tiny back stack flag is passed on as clearBackStack. When it is true, the back stack
        // is cleared and a new fragment is created.
        replaceFragment(fragmentClass, parameters, addPreviousFragmentToBackStack, addPreviousFragmentToTinyBackStack);
    }

    @Override
    public final void replaceFragment(final Class<? extends Fragment> fragmentClass, final Bundle parameters, final boolean addPreviousFragmentToBackStack, final boolean clearBackStack) {
        final String fragmentTag = fragmentClass.getSimpleName();
        final FragmentManager fragmentManager = getSupportFragmentManager();

        // When clearing, popBackStack is called for the back stack entries, and the tag lookup
        // below is overridden so a fresh instance is created.
        if (clearBackStack) {
            for (int i = 0; i < fragmentManager.getBackStackEntryCount(); i ++) {
                fragmentManager.popBackStack();
            }
        }

        Fragment fragment = fragmentManager.findFragmentByTag(fragmentTag);
        if (fragment == null || clearBackStack) {
            fragment = MainActivity.createFragment(fragmentTag);
        }
        ((ParametersAware) fragment).setParameters(parameters);

        final Fragment currentFragment = fragmentManager.findFragmentById(R.id.content);

        // If the target is already in the container, only its parameters change and no transaction
        // is committed.
        if (currentFragment != fragment) {
            final FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();

            if (currentFragment != null) {
                fragmentTransaction.remove(currentFragment);
            }
            fragmentTransaction.replace(R.id.content, fragment, fragmentTag);
            // The back stack entry is named by the tag, for example "SocialUpdateDetailFragment",
            // and restoreToolbar runs only in this case.
            if (addPreviousFragmentToBackStack) {
                restoreToolbar();
                fragmentTransaction.addToBackStack(fragmentTag);
            }
            fragmentTransaction.commit();
        }
    }
}
