/*
 * User profile shown inside ChallengeDetailActivity, where it hands toolbar reset and styling to
 * that host activity; both methods cast getActivity() and throw ClassCastException under any other
 * host.
 */
package velrato.android.virtuagym.ui.challenge;

import android.os.Build;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v7.widget.Toolbar;

import velrato.android.common.ui.ParametersAware;
import velrato.android.virtuagym.ui.profile.UserProfile;

public class ChallengeUserProfile extends UserProfile implements ParametersAware {
    @Override
    public final void resetToolbar() {
        ((ChallengeDetailActivity) getActivity()).setupToolbar();
    }

    @Override
    public final void updateToolbar() {
        ChallengeDetailActivity challengeDetailActivity = (ChallengeDetailActivity) getActivity();
        Toolbar toolbar = this.mToolbar;
        // Makes the toolbar translucent before adjusting its margin.
        challengeDetailActivity.setTranslucentToolbar(toolbar);
        // Keep the toolbar below the translucent status bar.
        if (Build.VERSION.SDK_INT >= 19) {
            CollapsingToolbarLayout.LayoutParams layoutParams = (CollapsingToolbarLayout.LayoutParams) toolbar.getLayoutParams();
            layoutParams.topMargin = challengeDetailActivity.getStatusBarHeight();
            toolbar.setLayoutParams(layoutParams);
        }
        challengeDetailActivity.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }
}
