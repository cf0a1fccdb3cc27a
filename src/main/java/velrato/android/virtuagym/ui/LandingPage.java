/*
 * Builds the home screen fragment: an optional club branding header, an auto-rotating banner
 * pager, a list of recent days with logged activities, and two random activity suggestions.
 * Dependencies are injected by the activity component in onCreate, and views are bound by
 * ButterKnife in onCreateView. Each onResume restarts the cursor loaders (ids 1 to 4), and
 * onLoadFinished routes each result by id to the matching section. onResume also subscribes to
 * sync requests that reload branding and loaders 1 and 2; onPause cancels that subscription and
 * stops auto-scrolling. Banner taps come back through onBannerClick from the pager adapter.
 */
package velrato.android.virtuagym.ui;

import android.content.Intent;
import android.database.Cursor;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.NestedScrollView;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import javax.inject.Inject;

import butterknife.ButterKnife;
import butterknife.InjectView;

import velrato.android.common.BaseApplication;
import velrato.android.common.structure.data.db.CursorHelper;
import velrato.android.common.structure.data.units.DateTime;
import velrato.android.common.structure.domain.model.club.ClubFeatures;
import velrato.android.common.structure.domain.sync.SyncBus;
import velrato.android.common.structure.domain.sync.SyncKeyListener;
import velrato.android.common.structure.presentation.d.ImageLoader;
import velrato.android.common.ui.DFFragment;
import velrato.android.virtuagym.Virtuagym;
import velrato.android.virtuagym.injection.ComponentProvider;
import velrato.android.virtuagym.db.VelratoDbHelper;
import velrato.android.virtuagym.pro.goetfit.R;
import velrato.android.virtuagym.structure.analytics.tracking.names.ActionEventName;
import velrato.android.virtuagym.structure.analytics.tracking.events.ActionEvent;
import velrato.android.virtuagym.structure.analytics.tracking.events.AnalyticsTracker;
import velrato.android.virtuagym.structure.presentation.navigation.ActivityNavigator;

import fenterix.android.common.flags.loader.BaseCursorLoader;
import fenterix.android.common.ui.ParallaxingImageView;
import fenterix.android.common.ui.ViewUtils;

import rx.Subscription;

/**
 * Landing page with branding, banners, recent activities and activity suggestions.
 */
public class LandingPage extends DFFragment implements LoaderManager.LoaderCallbacks<Cursor>, BannerPagerAdapter.OnBannerClickListener {

    private View rootView;
    protected ViewPager bannerPager;
    protected Handler handler = new Handler();
    protected BannerPagerAdapter bannerAdapter;
    /**
     * Advances the banner pager one page and re-posts itself every 5 seconds, wrapping to page 0
     * after the last. With 3 banners pageCount is 2, so the pager goes 0, 1, 2, 0. It keeps
     * running until setAutoScrollEnabled(false) removes it from handler.
     */
    private Runnable autoScrollTask = new Runnable() {
        @Override
        public final void run() {
            final int pageCount = bannerAdapter.getCount() - 1;
            int currentItem = bannerPager.getCurrentItem();
            if (currentItem < pageCount) {
                // next
                bannerPager.setCurrentItem(++currentItem);
            } else {
                // first
                bannerPager.setCurrentItem(0);
            }
            handler.postDelayed(this, 5 * 1000);
        }
    };

    @Inject SyncBus syncManager;

    @InjectView(R.id.landingpage_tasks) LinearLayout tasks;
    @InjectView(R.id.landingpage_no_tasks) View noTasks;
    @InjectView(R.id.branding_logo_container) View logoContainer;
    @InjectView(R.id.branding_logo_container2) View logoContainer2;
    @InjectView(R.id.branding_logo) ImageView logo;
    @InjectView(R.id.branding_bg) ParallaxingImageView logoBg;
    @InjectView(R.id.branding_logo_fixed) ImageView logoFixed;
    @InjectView(R.id.branding_logo_fixed_bg) View logoFixedBg;
    @InjectView(R.id.branding_holder) View mBrandingHolder;
    @InjectView(R.id.scrollview) NestedScrollView nestedScrollView;

    @Inject ImageLoader imageLoader;
    @Inject ActivityNavigator presenter;
    @Inject AnalyticsTracker analyticsTracker;

    private Subscription syncSubscription;
    @Inject ClubFeatures club;

    /**
     * When false, the branding holder is hidden in onCreateView and updateBranding does nothing.
     */
    @Inject boolean brandingEnabled;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection has to happen here, before onCreateView reads brandingEnabled.
        ComponentProvider.getActivityComponent(getActivity()).inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_landing_page, container, false);

        setHasOptionsMenu(true);
        // Binds the annotated fields, so every step below that touches them depends on this
        // running first. bannerPager has no annotation and is looked up by hand.
        ButterKnife.inject(this, rootView);
        bannerPager = (ViewPager) rootView.findViewById(R.id.banners_pager);

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
            logoContainer2.setVisibility(View.GONE);
        }

        if (!brandingEnabled) {
            mBrandingHolder.setVisibility(View.GONE);
        }

        // This fragment is passed as the click listener, so banner taps arrive in onBannerClick.
        bannerAdapter = new BannerPagerAdapter(getChildFragmentManager(), this);
        bannerPager.setAdapter(bannerAdapter);

        // no tasks action
        noTasks.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.openDiary(DateTime.now(), false);
            }
        });

        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        getActivity().supportInvalidateOptionsMenu();

        updateBranding();

        /// Load banners.
        getLoaderManager().restartLoader(2, null, this);

        // Restarts all four sections on every resume so each reflects the current database. The
        // ids match the cases in onCreateLoader and onLoadFinished.
        if (isAdded()) {
            getLoaderManager().restartLoader(2, null, this);
            getLoaderManager().restartLoader(1, null, this);

            getLoaderManager().restartLoader(3, null, this);
            getLoaderManager().restartLoader(4, null, this);
        }

        final MainActivity activity = (MainActivity) getActivity();
        // set peeked to true
        if (!BaseApplication.appSettings.getBoolean("peeked", false)) {
            BaseApplication.appSettings.setBoolean("peeked", true);
            final Handler handler = new Handler();
            // remove callback
            handler.removeCallbacks(null);
            final long peekDelay = 2000;
            handler.postDelayed(new MainActivity.PeekDrawer(activity), peekDelay);
            handler.postDelayed(new MainActivity.UnPeekDrawer(activity), peekDelay * 2 + 1000);
        }

        // A sync request refreshes branding, recent activities (1) and banners (2); the popular
        // and doing-now suggestions are left as they are. onPause cancels this subscription, so it
        // is live only between resume and pause.
        syncSubscription = SyncBus.subscribeSyncListener(new SyncKeyListener() {
            @Override
            public void onSyncRequested() {
                updateBranding();
                getLoaderManager().restartLoader(1, null, LandingPage.this);
                getLoaderManager().restartLoader(2, null, LandingPage.this);
            }
        });

    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops the banner task so it does not keep posting while the fragment is not in the
        // foreground.
        setAutoScrollEnabled(false);

        if (syncSubscription != null && !syncSubscription.isUnsubscribed()) {
            syncSubscription.unsubscribe();
        }
    }

    /**
     * Fills the three branding image views and the two translucent backgrounds. With a primary
     * club, the logo and background URLs come from stored settings. The background shows the
     * club's primary color as a placeholder, or only that color when no background URL is stored.
     * Without a club, the bundled drawables are used.
     */
    private void updateBranding() {
        if (brandingEnabled) {
            ParallaxingImageView background = logoBg;
            ImageView fixed = logoFixed;
            ImageView evil = logo;

            if (Virtuagym.appSettings.hasPrimaryClub()) {
                String logoUrl = Virtuagym.appSettings.getString("primary_club.logo", null);
                String logoBgUrl = Virtuagym.appSettings.getString("primary_club.logo_bg", null);

                int brandColor = Virtuagym.getPrimaryColor(background.getContext());
                ColorDrawable colorDrawable = new ColorDrawable(brandColor);

                if (!TextUtils.isEmpty(logoBgUrl)) {
                    imageLoader.load(logoBgUrl).fitCenter().placeholder(colorDrawable).into(background);
                } else {
                    background.setImageDrawable(colorDrawable);
                }
                imageLoader.load(logoUrl).fitCenter().into(evil);
                imageLoader.load(logoUrl).fitCenter().into(fixed);
            } else {
                background.setImageResource(R.drawable.img_branding_logo_bg);
                fixed.setImageResource(R.drawable.img_branding_logo);
                evil.setImageResource(R.drawable.img_branding_logo);
            }

            // The same transparent brand drawable is set on both the fixed logo backing and the
            // second container.
            Drawable transparentBrandDrawable = Virtuagym.getTransparentBrandDrawable(getActivity());
            logoFixedBg.setBackgroundDrawable(transparentBrandDrawable);
            logoContainer2.setBackgroundDrawable(transparentBrandDrawable);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Stops auto-scroll before the bound views are cleared.
        setAutoScrollEnabled(false);

        ButterKnife.reset(this);
    }

    @Override
    public Loader<Cursor> onCreateLoader(int id, Bundle args) {
        switch (id) {
        case 1:
            // recent logged activities
            return new BaseCursorLoader(getActivity().getApplicationContext()) {
                @Override
                public Cursor loadInBackground() {
                    return loadCursor();
                }

                @Override
                public final Cursor loadCursor() {
                    // onLoadFinished reads this cursor's column 0 as the day timestamp, column 1
                    // as the activity count and column 2 as a thumbnail name.
                    return Virtuagym.database.getThumbnailsPerDay(System.currentTimeMillis());
                }
            };
        case 2:
            // banners
            return new BannerCursorLoader(getActivity().getApplicationContext());
        case 3:
            // popular activities
            return new BaseCursorLoader(getActivity().getApplicationContext()) {
                @Override
                public Cursor loadInBackground() {
                    return loadCursor();
                }

                @Override
                public final Cursor loadCursor() {
                    VelratoDbHelper db = Virtuagym.database;
                    long time = System.currentTimeMillis();
                    // onLoadFinished reads columns by index (0 name, 1 thumbnail); actdefid is
                    // read by name on click.
                    return db.getReadableDatabase().query("activitydef", new String[] {
                            "name", "thumbnail", "actdefid"
                    }, "activitytype=1", null, null, null, "ord DESC", "10");
                }
            };
        case 4:
            // activities doing

            return new BaseCursorLoader(getActivity().getApplicationContext()) {
                @Override
                public Cursor loadInBackground() {
                    return loadCursor();
                }

                @Override
                public final Cursor loadCursor() {
                    VelratoDbHelper db = Virtuagym.database;
                    long time = System.currentTimeMillis();
                    return db.getReadableDatabase().query("activitydef", new String[] {
                            "name", "thumbnail", "actdefid"
                    }, "activitytype=1", null, null, null, "ord DESC", "100");
                }
            };
        default:
            return new BannerCursorLoader(getActivity().getApplicationContext());
        }
    }

    @Override
    public void onLoaderReset(Loader<Cursor> loader) {
    }

    @Override
    public void onLoadFinished(Loader<Cursor> loader, final Cursor c) {
        int id = loader.getId();

        final LayoutInflater inflater = getLayoutInflater(null);

        final int count = c.getCount();
        switch (id) {
        case 1:
            boolean show = c != null && count > 0;
            tasks.setVisibility(club.isActivityCalendarEnabled() && show ? View.VISIBLE : View.GONE);
            // Rows are rebuilt from scratch on each load, so repeated restarts do not stack
            // duplicate rows.
            tasks.removeAllViews();
            noTasks.setVisibility(club.isActivityCalendarEnabled() && !show ? View.VISIBLE : View.GONE);
            if (show) {
                int position = 0;
                final long timestamp = System.currentTimeMillis();
                while (c.moveToNext()) {
                    // inflate with a parent attaches the row and returns the parent. The new row
                    // is therefore fetched by its index, which position keeps equal to the number
                    // of rows added.
                    inflater.inflate(R.layout.view_holder_activity_list_item, tasks);
                    // show card
                    final View child = tasks.getChildAt(position);

                    final long timestamp2 = c.getLong(0);

                    // Relative time from now at day resolution, so entries read as days, such as
                    // today, yesterday or a number of days ago, never as hours.
                    ViewUtils.setTextById(child, R.id.subtitle,
                            "" + DateUtils.getRelativeTimeSpanString(timestamp2, timestamp, DateUtils.DAY_IN_MILLIS, DateUtils.FORMAT_ABBREV_RELATIVE));

                    int activityCount = (int) c.getLong(1);

                    // The plural form is chosen by the count and is also formatted with it; for
                    // example, 1 gives the singular text.
                    ViewUtils.setTextById(child, R.id.title,
                            getResources().getQuantityString(R.plurals.landingpage_activities, activityCount, activityCount));

                    loadThumbnail(child, c.getString(2));
                    child.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View quickAction) {
                            // Each row opens the diary for its own day, captured in timestamp2.
                            DateTime dateTime = DateTime.ofMillis(timestamp2);
                            presenter.openDiary(dateTime, false);
                        }
                    });


                    position++;
                }
            }
            break;
        case 2:
            // banners
            setAutoScrollEnabled(count > 1);
            bannerAdapter.replaceCursor(c);
            break;
        case 3:
            // popular exercises
            final View popularExercises = rootView.findViewById(R.id.landingpage_activities_popular);
            popularExercises.setVisibility(club.isActivityCalendarEnabled() && count != 0 ? View.VISIBLE : View.GONE);
            if (count != 0) {
                // Picks one row at random. Math.random() is in [0, 1), so with 10 rows the index
                // is 0 to 9 and never out of range.
                c.moveToPosition((int) (count * Math.random()));
                ViewUtils.setTextById(popularExercises, R.id.title, getString(R.string.landingpage_popular_exercise));
                ViewUtils.setTextById(popularExercises, R.id.subtitle, c.getString(0));
                loadThumbnail(popularExercises, c.getString(1));
                popularExercises.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // actdefid is read when tapped, from whatever row the cursor is on at that
                        // moment.
                        final long actDefId = CursorHelper.getLong(c, "actdefid");
                        presenter.openPlanner(actDefId, DateTime.now());
                    }
                });
            }
            break;
        case 4:
            // doing now exercises
            final View doingNow = rootView.findViewById(R.id.landingpage_activities_doing_now);
            doingNow.setVisibility(club.isActivityCalendarEnabled() && count != 0 ? View.VISIBLE : View.GONE);
            if (count != 0) {
                c.moveToPosition((int) (count * Math.random()));
                ViewUtils.setTextById(doingNow, R.id.title, getString(R.string.landingpage_activity_now));
                ViewUtils.setTextById(doingNow, R.id.subtitle, c.getString(0));
                loadThumbnail(doingNow, c.getString(1));
                doingNow.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        final long actDefId = CursorHelper.getLong(c, "actdefid");
                        presenter.openPlanner(actDefId, DateTime.now());
                    }
                });
            }
            break;
        }
    }

    private void loadThumbnail(View view, String thumbName) {
        // Empty or null names leave the thumbnail view untouched. Otherwise the URL is the API
        // base URL plus the fixed thumbnail path and the name, with a default strength image.
        if (!TextUtils.isEmpty(thumbName)) {
            String url = BaseApplication.apiConfig.getBaseUrl() + "/thumb//activity/thumb/hd/" + thumbName;
            imageLoader.load(url).centerCrop().defaultImage(R.drawable.img_activity_default_thumb_strength).into((ImageView) view.findViewById(R.id.thumbnail));
        }
    }

    private void setAutoScrollEnabled(boolean enabled) {
        // Removing first keeps a single pending task, so repeated enables do not start parallel
        // rotations.
        handler.removeCallbacks(autoScrollTask);
        if (enabled) {
            handler.postDelayed(autoScrollTask, 5000);
        }
    }

    @Override
    public final void onBannerClick(String url, String type, String id) {
        if ("facebook".equals(type)) {
            Virtuagym.connectFacebook(getActivity());
        } else if ("pro".equals(type)) {
            presenter.openBecomePro();
        } else {
            if (!TextUtils.isEmpty(url)) {
                Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                getActivity().startActivity(i);
            }
        }

        analyticsTracker.track(new ActionEvent(ActionEventName.BANNER, id));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Request code 1 with RESULT_OK opens today's diary with the flag set to true; other
        // results are ignored.
        if (requestCode == 1 && resultCode == FragmentActivity.RESULT_OK) {
            presenter.openDiary(DateTime.now(), true);
        }
    }

}
