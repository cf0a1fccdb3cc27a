/*
 * Shows one challenge: a collapsing header with cover image, title, progress bar and remaining
 * time, and a two-page pager of fragments below it. The challenge is taken from the shared
 * sessionHolder when that holds a ChallengeInfo. Otherwise LoadChallengeTask fetches it in the
 * background, and bindChallengeData fills the views once it arrives. Joining or leaving runs
 * JoinChallengeTask, then reloads and rebinds. While the app bar scrolls past half its height, a
 * pair of animator sets swaps the header's background, text, tab indicator and progress colors
 * between the theme colors and white. challengeInfo is shared by the menu, the pager adapter, the
 * timer and both tasks, so it must be set before bindChallengeData or the adapter runs.
 */
package velrato.android.virtuagym.ui.challenge;

import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.Snackbar;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.graphics.ColorUtils;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.bluelinelabs.logansquare.LoganSquare;

import velrato.android.common.BaseApplication;
import velrato.android.common.api.ApiRequester;
import velrato.android.common.structure.presentation.b.ToolbarActivity;
import velrato.android.common.structure.presentation.d.ImageLoader;
import velrato.android.common.ui.FragmentNavigator;
import velrato.android.common.ui.ParametersAware;
import velrato.android.virtuagym.Virtuagym;
import velrato.android.virtuagym.injection.ComponentProvider;
import velrato.android.virtuagym.db.ChallengeInfo;
import velrato.android.virtuagym.pro.goetfit.R;
import velrato.android.virtuagym.social.JoinChallengeTask;
import velrato.android.virtuagym.structure.analytics.tracking.names.ScreenName;
import velrato.android.virtuagym.structure.analytics.tracking.events.AnalyticsTracker;
import velrato.android.virtuagym.structure.analytics.tracking.events.ScreenEvent;
import velrato.android.virtuagym.ui.ColorAnimationUpdater;
import velrato.android.virtuagym.ui.LandingPage;
import velrato.android.virtuagym.ui.MainActivity;
import velrato.android.virtuagym.ui.animation.PairedAnimators;
import velrato.android.virtuagym.ui.widgets.ControllableAppBarLayout;

import java.io.IOException;
import java.text.DecimalFormat;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class ChallengeDetailActivity extends ToolbarActivity implements FragmentNavigator {

    /**
     * Set once the first layout pass has built toolbarAnimationState; later layout changes leave
     * the animators alone.
     */
    private boolean appBarLaidOut;
    /**
     * Read from the launching intent; it is 0 when the extra is missing.
     */
    private int challengeId;
    /**
     * Each of these three is replaced whenever the adapter creates that page, so each points to
     * the latest instance.
     */
    private ChallengeUpdatesFragment updatesFragment;
    private ChallengeInfoFragment infoFragment;
    private ChallengeRankingFragment rankingFragment;
    private ChallengePagerAdapter pagerAdapter;
    /**
     * Built on the app bar's first layout and read by the offset listener. It holds both animator
     * sets and a flag recording which side of the breakpoint the bar is on.
     */
    private PairedAnimators toolbarAnimationState;

    @InjectView(R.id.collapsing_toolbar)
    public CollapsingToolbarLayout mCollapsingToolbarLayout;
    @InjectView(R.id.appbar)
    public ControllableAppBarLayout mAppBarLayout;
    @InjectView(R.id.cover_image)
    public ImageView mCoverImage;
    @InjectView(R.id.pager)
    ViewPager mPager;
    @InjectView(R.id.tablayout)
    public TabLayout mTabLayout;
    @InjectView(R.id.loader)
    public ProgressBar mProgressBar;
    @InjectView(R.id.challenge_progress)
    public ProgressBar mProgress;
    @InjectView(R.id.challenge_progress_perc)
    public TextView mChallengeProgressPerc;
    @InjectView(R.id.challenge_progress_text)
    public TextView mChallengeProgressText;
    @InjectView(R.id.time_remaining)
    public TextView mTimeRemaining;
    @InjectView(R.id.progress_background)
    public RelativeLayout mProgressBackground;
    @InjectView(R.id.progress_holder)
    public RelativeLayout mProgressHolder;
    @InjectView(R.id.join_challenge_button)
    public Button mJoinChallengeButton;

    /**
     * analytics and imageLoader are never assigned in this class; they are read as if set by the
     * component injection in onCreate.
     */
    AnalyticsTracker analytics;
    ImageLoader imageLoader;
    ChallengeInfo challengeInfo;
    /**
     * Ticks the remaining-time label. It is replaced on each bind and stopped in onDestroy.
     */
    Subscription timerSubscription;

    /**
     * The id goes under the same "challenge_id" key that onCreate reads, so callers should start
     * the screen through this method.
     */
    public static Intent createIntent(Context context, int challengeId) {
        Intent intent = new Intent(context, ChallengeDetailActivity.class);
        intent.putExtra("challenge_id", challengeId);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection runs before any view or data work because bindChallengeData, which uses the
        // injected fields, may run within this same call.
        ComponentProvider.get(this).inject(this);
        setContentView(R.layout.activity_challenge);
        setupToolbar();
        // Binding must follow setContentView, since the views are looked up in the inflated
        // layout. The title is then cleared so nothing shows until a challenge name is bound.
        ButterKnife.inject(this);

        mCollapsingToolbarLayout.setTitle("");

        challengeId = getIntent().getIntExtra("challenge_id", 0);
        // A holder of another type makes the cast throw and is treated as absent, and a null
        // holder casts to null. In both cases the challenge is loaded over the network instead.
        try {
            challengeInfo = (ChallengeInfo) Virtuagym.sessionHolder;
        } catch (ClassCastException e) {
            challengeInfo = null;
        }

        if (challengeInfo != null) {
            bindChallengeData();
        } else {
            new LoadChallengeTask(challengeId).execute();
        }

        // These colors are applied whether or not the challenge has loaded yet.
        setProgressColor(Virtuagym.getAccentColor(this));
        mCollapsingToolbarLayout.setStatusBarScrimColor(Virtuagym.getStatusBarColor(this));
        mCollapsingToolbarLayout.setContentScrimColor(Virtuagym.getActionBarColor(this));
        mTabLayout.setSelectedTabIndicatorColor(Virtuagym.getActionBarColor(this));

        // The animators need the app bar's measured height, which is only known after layout, so
        // they are built in the first layout callback.
        mAppBarLayout.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View view, int i, int i1, int i2, int i3, int i4, int i5, int i6, int i7) {
                if (!appBarLaidOut) {
                    AnimatorSet animatorSet = new AnimatorSet();
                    animatorSet.playTogether(
                            createBackgroundAnimator(true),
                            createTextColorAnimator(true),
                            createIndicatorAnimator(true),
                            createProgressAnimator(true)
                    );
                    AnimatorSet animatorSet2 = new AnimatorSet();
                    animatorSet2.playTogether(
                            createBackgroundAnimator(false),
                            createTextColorAnimator(false),
                            createIndicatorAnimator(false),
                            createProgressAnimator(false)
                    );

                    // Example: a measured height of 500 gives a breakpoint of -250. Vertical
                    // offsets are 0 when the bar is fully expanded and grow more negative as it
                    // collapses, so the switch comes once the bar has scrolled up by more than
                    // half its height.
                    int breakpoint = -(int) Math.round(view.getMeasuredHeight() * 0.5);
                    toolbarAnimationState = new PairedAnimators(breakpoint, new LinearInterpolator(), animatorSet, animatorSet2);
                    appBarLaidOut = true;
                }
            }
        });

        mAppBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // Crossing below the position sets isVisible to true and crossing back sets it to
                // false. Offsets that stay on the same side trigger nothing.
                PairedAnimators localState = toolbarAnimationState;

                boolean shouldAnimate = false;

                if (!localState.isVisible && verticalOffset < localState.position) {
                    shouldAnimate = true;
                    localState.isVisible = true;
                } else if (localState.isVisible && verticalOffset >= localState.position) {
                    shouldAnimate = true;
                    localState.isVisible = false;
                }

                if (shouldAnimate) {
                    // The opposite set is cancelled before the new one starts so the two never
                    // write colors at once. A set already marked running is not restarted. The
                    // first set (the true variants) runs below the breakpoint and the second runs
                    // above it.
                    if (localState.isVisible && !localState.isFirstRunning) {
                        localState.secondAnimator.cancel();
                        localState.firstAnimator.start();
                    }
                    if (!localState.isVisible && !localState.isSecondRunning) {
                        localState.firstAnimator.cancel();
                        localState.secondAnimator.start();
                    }
                }
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_challenge, menu);
        return true;
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Ensure that the proper menu option is visible depending on whether the user has joined this challenge or not
        invalidateOptionsMenu();
        supportInvalidateOptionsMenu();
    }

    /**
     * The leave item only shows while joined, so toggling joined here sends a leave request. Home
     * triggers back navigation and still falls through to the superclass.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean ok = true;

        if (item.getItemId() == R.id.menu_leave_challenge) {
            setChallengeJoined(!challengeInfo.joined);
        } else {
            if (item.getItemId() == android.R.id.home) {
                onBackPressed();
            }

            ok = super.onOptionsItemSelected(item);
        }

        return ok;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clearing the shared holder keeps a later screen from picking up this challenge. Stopping
        // the timer ends updates to this activity's views.
        Virtuagym.sessionHolder = null;
        if (timerSubscription != null) {
            timerSubscription.unsubscribe();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // When a result arrives for request code 94, the updates page reloads its content, but
        // only if that page has been created.
        if (requestCode == 94 && updatesFragment != null) {
            updatesFragment.refresh();
        }
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // The leave item stays hidden until a challenge is loaded, and also while the user has not
        // joined.
        if (challengeInfo != null) {
            menu.findItem(R.id.menu_leave_challenge).setVisible(challengeInfo.joined);
        } else {
            menu.findItem(R.id.menu_leave_challenge).setVisible(false);
        }
        return super.onPrepareOptionsMenu(menu);
    }

    /**
     * This is also called again from replaceFragment whenever a fragment goes onto the back stack.
     */
    final void setupToolbar() {
        setTranslucentToolbar((Toolbar) findViewById(R.id.toolbar));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    /**
     * The callback reloads the challenge after the join task reports success. The reload rebinds
     * every view, so the pager, join button and progress area follow the new joined state.
     */
    private void setChallengeJoined(boolean joined) {
        JoinChallengeTask joinChallengeTask = new JoinChallengeTask(challengeInfo.challengeId, joined);
        joinChallengeTask.callback = new JoinChallengeTask.ChallengeJoinCallback() {
            @Override
            public void onJoined() {
                new LoadChallengeTask(challengeInfo.challengeId).execute();
            }
        };
        joinChallengeTask.execute();
    }

    /**
     * Animates the progress area and tab strip background. With expanded true it runs from white
     * to the action bar color, and with false the reverse.
     */
    private ValueAnimator createBackgroundAnimator(final boolean expanded) {
        int colorFrom;
        int colorTo;
        final float[] fromHsv = new float[3];
        final float[] toHsv = new float[3];

        if (expanded) {
            colorFrom = Color.parseColor("#FFFFFFFF");
        } else {
            colorFrom = Virtuagym.getActionBarColor(this);
        }

        if (expanded) {
            colorTo = Virtuagym.getActionBarColor(this);
        } else {
            colorTo = Color.parseColor("#FFFFFFFF");
        }

        Color.colorToHSV(colorFrom, fromHsv);
        Color.colorToHSV(colorTo, toHsv);

        ValueAnimator valueAnimator = ValueAnimator.ofFloat(0, 1);

        valueAnimator.addUpdateListener(new ColorAnimationUpdater(colorFrom, colorTo, !expanded) {
            @Override
            protected float[] getStartHsl() {
                // Reports the background color currently shown, so the change continues from
                // whatever is visible. A background that is not a plain ColorDrawable counts as 0.
                Drawable actionBarBackground = mProgressBackground.getBackground();
                int colorStart = actionBarBackground instanceof ColorDrawable ? ((ColorDrawable) actionBarBackground).getColor() : 0;
                float[] startHsl = new float[3];
                ColorUtils.colorToHSL(colorStart, startHsl);
                return startHsl;
            }

            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                super.onAnimationUpdate(animation);
                mProgressBackground.setBackgroundColor(ColorUtils.HSLToColor(currentHsl));
                mTabLayout.setBackgroundColor(ColorUtils.HSLToColor(currentHsl));
            }
        });

        return valueAnimator;
    }

    /**
     * Animates the progress texts and tab titles between the primary text color and white, running
     * opposite to the background change.
     */
    private ValueAnimator createTextColorAnimator(final boolean expanded) {
        int colorFrom;
        int colorTo;
        final float[] fromHsv = new float[3];
        final float[] toHsv = new float[3];

        if (expanded) {
            colorFrom = getResources().getColor(R.color.fg_text_primary);
        } else {
            colorFrom = Color.parseColor("#FFFFFFFF");
        }

        if (expanded) {
            colorTo = Color.parseColor("#FFFFFFFF");
        } else {
            colorTo = getResources().getColor(R.color.fg_text_primary);
        }

        Color.colorToHSV(colorFrom, fromHsv);
        Color.colorToHSV(colorTo, toHsv);

        ValueAnimator valueAnimator = ValueAnimator.ofFloat(0, 1);

        valueAnimator.addUpdateListener(new ColorAnimationUpdater(colorFrom, colorTo, !expanded) {
            @Override
            protected float[] getStartHsl() {
                float[] startHsl = new float[3];
                ColorUtils.colorToHSL(mChallengeProgressText.getCurrentTextColor(), startHsl);
                return startHsl;
            }

            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                super.onAnimationUpdate(animation);
                mChallengeProgressText.setTextColor(ColorUtils.HSLToColor(currentHsl));
                mChallengeProgressPerc.setTextColor(ColorUtils.HSLToColor(currentHsl));
                // Normal and selected tab text get the same color, so during the change selected
                // and unselected tabs look alike.
                mTabLayout.setTabTextColors(ColorUtils.HSLToColor(currentHsl), ColorUtils.HSLToColor(currentHsl));
            }
        });

        return valueAnimator;
    }

    /**
     * Moves the selected tab indicator between the action bar color and white, opposite to the
     * background change. Its start color is read from the progress background, not from the
     * indicator.
     */
    private ValueAnimator createIndicatorAnimator(final boolean expanded) {
        int colorFrom;
        int colorTo;
        final float[] fromHsv = new float[3];
        final float[] toHsv = new float[3];

        if (expanded) {
            colorFrom = Virtuagym.getActionBarColor(this);
        } else {
            colorFrom = Color.parseColor("#FFFFFFFF");
        }

        if (expanded) {
            colorTo = Color.parseColor("#FFFFFFFF");
        } else {
            colorTo = Virtuagym.getActionBarColor(this);
        }

        Color.colorToHSV(colorFrom, fromHsv);
        Color.colorToHSV(colorTo, toHsv);

        ValueAnimator valueAnimator = ValueAnimator.ofFloat(0, 1);

        valueAnimator.addUpdateListener(new ColorAnimationUpdater(colorFrom, colorTo, expanded) {
            @Override
            protected float[] getStartHsl() {
                Drawable actionBarBackground = mProgressBackground.getBackground();
                int colorStart = actionBarBackground instanceof ColorDrawable ? ((ColorDrawable) actionBarBackground).getColor() : 0;
                float[] startHsl = new float[3];
                ColorUtils.colorToHSL(colorStart, startHsl);
                return startHsl;
            }

            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                super.onAnimationUpdate(animation);
                mTabLayout.setSelectedTabIndicatorColor(ColorUtils.HSLToColor(currentHsl));
            }
        });

        return valueAnimator;
    }

    /**
     * Tints the progress bar between the accent color and white through setProgressColor. The
     * start color falls back to 0 unless the progress drawable is a plain ColorDrawable.
     */
    private ValueAnimator createProgressAnimator(final boolean expanded) {
        int colorFrom;
        int colorTo;
        final float[] fromHsv = new float[3];
        final float[] toHsv = new float[3];

        if (expanded) {
            colorFrom = Virtuagym.getAccentColor(this);
        } else {
            colorFrom = Color.parseColor("#FFFFFFFF");
        }

        if (expanded) {
            colorTo = Color.parseColor("#FFFFFFFF");
        } else {
            colorTo = Virtuagym.getAccentColor(this);
        }

        Color.colorToHSV(colorFrom, fromHsv);
        Color.colorToHSV(colorTo, toHsv);

        ValueAnimator valueAnimator = ValueAnimator.ofFloat(0, 1);

        valueAnimator.addUpdateListener(new ColorAnimationUpdater(colorFrom, colorTo, expanded) {
            @Override
            protected float[] getStartHsl() {
                Drawable progressDrawable = mProgress.getProgressDrawable();
                int colorStart = progressDrawable instanceof ColorDrawable ? ((ColorDrawable) progressDrawable).getColor() : 0;
                float[] startHsl = new float[3];
                ColorUtils.colorToHSL(colorStart, startHsl);
                return startHsl;
            }

            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                super.onAnimationUpdate(animation);
                setProgressColor(ColorUtils.HSLToColor(currentHsl));
            }
        });

        return valueAnimator;
    }

    @OnClick(R.id.join_challenge_button)
    public void onJoinButtonClicked() {
        // The button is hidden at once so it cannot be pressed again while the join request and
        // reload run. A successful reload then sets its visibility from the new data.
        mJoinChallengeButton.setVisibility(View.GONE);
        setChallengeJoined(true);
    }

    private void setProgressColor(int color) {
        // SRC_IN keeps the drawable's shape and alpha and replaces only its color, so the bar
        // shows the given color within its own outline.
        mProgress.getProgressDrawable().setColorFilter(color, PorterDuff.Mode.SRC_IN);
    }

    /**
     * Fetches a challenge by id and rebinds the screen. The network call and parse run on a worker
     * thread and write the outer challengeInfo. Views are touched only in onPreExecute and
     * onPostExecute, which run on the main thread.
     */
    final class LoadChallengeTask extends AsyncTask<Void, Void, ApiRequester.Response> {

        private int challengeId;

        public LoadChallengeTask(int challengeId) {
            this.challengeId = challengeId;
        }

        @Override
        protected void onPreExecute() {
            mProgressBar.setVisibility(View.VISIBLE);
        }

        @Override
        protected ApiRequester.Response doInBackground(Void... voids) {
            return fetchChallenge();
        }

        @Override
        protected void onPostExecute(ApiRequester.Response response) {
            mProgressBar.setVisibility(View.GONE);

            // On failure the screen keeps what it had, and a long snackbar anchored to the pager
            // reports the error.
            if (response.isSuccess()) {
                bindChallengeData();
            } else {
                Snackbar.make(mPager, R.string.challenges_not_loaded, Snackbar.LENGTH_LONG).show();
            }
        }

        private ApiRequester.Response fetchChallenge() {
            // For challenge id 42 the requested path is "/challenge/42".
            ApiRequester.Response response = BaseApplication.ApiClient.get(
                    BaseApplication.ApiClient.buildUrl("/challenge/" + challengeId, 0, new String[0]));

            if (response.isSuccess()) {
                try {
                    // The parsed challenge replaces the activity's field directly. On a parse
                    // error the stack trace is printed and the field keeps its previous value.
                    ChallengeDetailActivity.this.challengeInfo = LoganSquare.parse(response.data.toString(), ChallengeInfo.class);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            return response;
        }
    }

    /**
     * Fills every view from challengeInfo. It can run several times: after the first load and
     * again after each join or leave.
     */
    private void bindChallengeData() {
        // Load the challenge image
        if (challengeInfo.avatar != null) {
            imageLoader.load(Virtuagym.getThumbnailUrl("userpic/o", challengeInfo.avatar)).centerCrop().into(mCoverImage);
        }

        mCollapsingToolbarLayout.setTitle(challengeInfo.name);
        analytics.track(new ScreenEvent(ScreenName.CHALLENGE_DETAIL, challengeInfo.name));

        mProgress.setProgress(challengeInfo.getProgressPercent());

        // A fresh adapter on each bind makes page 0 match the current joined state.
        pagerAdapter = new ChallengePagerAdapter(getSupportFragmentManager());
        mPager.setAdapter(pagerAdapter);

        // Without a goal only the current value is shown, otherwise "value / goal unit" and a percentage
        DecimalFormat format = new DecimalFormat();
        format.setDecimalSeparatorAlwaysShown(false);
        // Example: progress 12.5, goal 100 and unit km show "12.5 / 100 km" with the percentage
        // beside it. A goal of 0 shows only "12.5" and leaves the percentage empty.
        mChallengeProgressText.setText(challengeInfo.goalValue == 0.0 ? format.format(challengeInfo.progressValue)
                : format.format(challengeInfo.progressValue) + " / " + format.format(challengeInfo.goalValue) + " " + challengeInfo.unit);
        mChallengeProgressPerc.setText(challengeInfo.goalValue != 0.0 ? challengeInfo.getProgressPercent() + "%" : "");

        // Tabs are wired in a posted runnable, and their titles are set by hand because the
        // adapter returns empty page titles. Tab 0's title uses the same joined check that picks
        // the page 0 fragment.
        mTabLayout.post(new Runnable() {
            @Override
            public void run() {
                mTabLayout.setupWithViewPager(mPager);
                mTabLayout.getTabAt(0).setText(challengeInfo.joined ? R.string.challenge_tab_activity : R.string.dialog_activity_info_title);
                mTabLayout.getTabAt(1).setText(R.string.challenge_tab_leaderboard);
            }
        });

        mProgressBackground.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View view, int i, int i1, int i2, int i3, int i4, int i5, int i6, int i7) {
                // Pads the pager by the progress area's height on each layout, so page content
                // starts below that area.
                mPager.setPadding(0, mProgressBackground.getMeasuredHeight(), 0, 0);
            }
        });

        // The progress area is shown only to joined users. The join button is shown only to users
        // who have not joined, and only when isPrivate is 0.
        mProgressHolder.setVisibility(challengeInfo.joined ? View.VISIBLE : View.GONE);
        mJoinChallengeButton.setVisibility(!challengeInfo.joined && challengeInfo.isPrivate == 0 ? View.VISIBLE : View.GONE);
        pagerAdapter.notifyDataSetChanged();

        // Stopping the old timer first keeps a rebind from leaving two timers writing the same
        // label.
        if (timerSubscription != null) {
            timerSubscription.unsubscribe();
        }

        // An endTimestamp of 0 or less starts no timer and leaves the label's visibility as it
        // was.
        if (challengeInfo.endTimestamp > 0) {
            mTimeRemaining.setVisibility(View.VISIBLE);
            mTimeRemaining.setText(challengeInfo.getTimeLeft());

            // Update the remaining time every second on the main thread
            timerSubscription = Observable
                    .interval(1, TimeUnit.SECONDS, Schedulers.io())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Action1() {
                        @Override
                        public void call(Object o) {
                            // If the view reference has been cleared, the timer stops itself
                            // instead of writing to the view.
                            if (mTimeRemaining != null) {
                                mTimeRemaining.setText(challengeInfo.getTimeLeft());
                            } else {
                                timerSubscription.unsubscribe();
                            }
                        }
                    }, new Action1() {
                        @Override
                        public void call(Object o) {
                            // Errors are ignored
                        }
                    });
        }
    }

    /**
     * There are always two pages. Page 0 is the updates feed when joined and the info page
     * otherwise; page 1 is the ranking.
     */
    private final class ChallengePagerAdapter extends FragmentStatePagerAdapter {

        FragmentManager fragmentManager;

        public ChallengePagerAdapter(FragmentManager fragmentManager) {
            super(fragmentManager);
            this.fragmentManager = fragmentManager;
        }

        @Override
        public Fragment getItem(int position) {
            Fragment fragment;

            switch (position) {
                case 0:
                    // The new updates page gets the challenge id as layoutMode and the app bar.
                    // onActivityResult later refreshes this instance.
                    if (challengeInfo.joined) {
                        updatesFragment = new ChallengeUpdatesFragment();
                        updatesFragment.layoutMode = challengeId;
                        updatesFragment.appBarLayout = mAppBarLayout;
                        fragment = updatesFragment;
                    } else {
                        infoFragment = new ChallengeInfoFragment();
                        infoFragment.descriptionText = challengeInfo.description;
                        infoFragment.summaryText = challengeInfo.summary;
                        fragment = infoFragment;
                    }
                    break;
                case 1:
                    rankingFragment = new ChallengeRankingFragment();
                    rankingFragment.rankingType = challengeId;
                    fragment = rankingFragment;
                    break;
                // Any position other than 0 and 1 gets a LandingPage.
                default:
                    fragment = new LandingPage();
                    break;
            }

            return fragment;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return "";
        }

        @Override
        public int getCount() {
            return 2;
        }

        /**
         * With no state saved or restored, getItem always builds pages fresh instead of recovering
         * them from a saved instance.
         */
        @Override
        public void restoreState(Parcelable state, ClassLoader loader) {
            // No state is restored
        }

        @Override
        public Parcelable saveState() {
            // No state is saved
            return null;
        }

        /**
         * POSITION_NONE makes notifyDataSetChanged drop and recreate every page, which lets page 0
         * switch between the info and updates fragments.
         */
        @Override
        public int getItemPosition(Object object) {
            return POSITION_NONE;
        }

    }

    /**
     * The sameLevel flag is passed straight through as replaceFragment's backStack argument.
     */
    @Override
    public void showFragment(Class<? extends Fragment> fragmentClass, Bundle parameters, boolean sameLevel, boolean popPrevious) {
        replaceFragment(fragmentClass, parameters, sameLevel, popPrevious);
    }
    @Override
    public void replaceFragment(Class<? extends Fragment> fragmentClass, Bundle parameters, boolean backStack, boolean popPrevious) {
        // The fragment's simple class name serves as its tag, its back stack entry name and the
        // key for MainActivity.createFragment.
        String backStackName = fragmentClass.getSimpleName();

        // Clear the back stack before replacing the fragment when requested.
        FragmentManager fragmentManager = getSupportFragmentManager();

        if (popPrevious) {
            for (int i = 0; i < fragmentManager.getBackStackEntryCount(); i++) {
                fragmentManager.popBackStack();
            }
        }

        // An existing fragment with that tag is reused unless popPrevious asked for a fresh one.
        // Every fragment shown this way must implement ParametersAware, since its parameters are
        // set through that cast before the transaction.
        Fragment fragment = fragmentManager.findFragmentByTag(backStackName);

        // If no backstack fragment is present or if we have to replace the previous fragment (by clearing the
        // back stack), create a new one.
        if (fragment == null || popPrevious) {
            fragment = MainActivity.createFragment(backStackName);
        }

        ((ParametersAware) fragment).setParameters(parameters);
        Fragment currentFragment = fragmentManager.findFragmentById(R.id.content);

        // If the target is already in the content container, only its parameters change and no
        // transaction is made.
        if (currentFragment != fragment) {
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();

            // Replace whatever is in the content view with this fragment,
            // and add the transaction to the back stack if requested
            if(currentFragment != null) {
                fragmentTransaction.remove(currentFragment);
            }

            fragmentTransaction.replace(R.id.content, fragment, backStackName);

            // When the fragment is added to the back stack, the toolbar is set up again and the
            // entry is named after the fragment's class.
            if (backStack) {
                setupToolbar();
                fragmentTransaction.addToBackStack(backStackName);
            }

            // Commit the transaction
            fragmentTransaction.commit();
        }
    }

}
