/*
 * Shows the Play Store offer to become pro, a page listing the benefits with a buy button and a
 * decline button. onCreate injects the tracker and logs the screen view. onCreateView inflates and
 * binds the layout and adds the status bar height to the top padding. onResume hides the action
 * bar. Buy opens the purchase activity; decline pops the main activity's back stack, reports an
 * error, or finishes the activity.
 */
package velrato.android.virtuagym.ui.pro;

import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import velrato.android.common.ui.DFFragment;
import velrato.android.virtuagym.injection.ComponentProvider;
import velrato.android.virtuagym.pro.goetfit.R;
import velrato.android.virtuagym.structure.analytics.tracking.names.ScreenName;
import velrato.android.virtuagym.structure.analytics.tracking.events.AnalyticsTracker;
import velrato.android.virtuagym.structure.analytics.tracking.events.ScreenEvent;
import velrato.android.virtuagym.structure.presentation.screen.pro.view.BecomeProPlayStoreBuyActivity;
import velrato.android.virtuagym.ui.MainActivity;

public class BecomeProPlayStoreFragment extends DFFragment {

    AnalyticsTracker presenter;

    @InjectView(android.support.design.R.id.title)
    TextView mTitle;

    @InjectView(R.id.ultimate_tracking)
    TextView mUltimateTracking;

    @InjectView(R.id.extra_exercises)
    TextView mExtraExercises;

    @InjectView(R.id.better_tracking)
    TextView mBetterTracking;

    @InjectView(R.id.ad_free)
    TextView mAdFree;

    @InjectView(R.id.root)
    View mRoot;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ComponentProvider.getComponent(getActivity()).inject(this);
        presenter.track(new ScreenEvent(ScreenName.PRO));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_become_pro, null, false);

        ButterKnife.inject(this, v);

        // On KitKat and later the root's top padding grows by the status bar height, so the
        // content starts below the bar. Older versions keep the layout's own padding.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // Add the status bar height to the top padding
            int statusBarHeight = 0;
            int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
            // The system dimension is looked up by name. If it is not found, the id is 0, the
            // height stays 0 and the padding is unchanged.
            if (resourceId > 0) {
                statusBarHeight = getResources().getDimensionPixelSize(resourceId);
            }
            mRoot.setPadding(
                    mRoot.getPaddingLeft(),
                    mRoot.getPaddingTop() + statusBarHeight,
                    mRoot.getPaddingRight(),
                    mRoot.getPaddingBottom()
            );
        }

        return v;
    }

    @Override
    public void onResume() {
        super.onResume();

        ((AppCompatActivity) getActivity()).getSupportActionBar().hide();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields through the view injector so they are not used after the
        // view is gone.
        ButterKnife.reset(this);
    }

    @OnClick(R.id.become_pro)
    protected void onBecomeProClicked() {
        startActivity(BecomeProPlayStoreBuyActivity.newIntent(getActivity()));
    }

    @OnClick(R.id.no_thanks)
    protected void goBack() {
        try {
            MainActivity activity = ((MainActivity) getActivity());
            FragmentManager fm = activity.getSupportFragmentManager();
            int backCount = fm.getBackStackEntryCount();
            new StringBuilder("popBackStack: ").append(backCount).append(" entries");
            // With entries on the stack, the top one is popped at once and the stack is logged
            // before and after the pop. With an empty stack, the main activity's onError handles
            // it.
            if (backCount != 0) {
                MainActivity.logBackStack(fm);
                fm.popBackStackImmediate();
                MainActivity.logBackStack(fm);
            } else {
                activity.onError();
            }
        } catch (Exception e) {
            // Any exception, including a failed cast when the host is not the main activity,
            // closes the host activity instead.
            getActivity().finish();
        }
    }
}
