/*
 * Hosts the app's main screen: a toolbar, a navigation drawer and one content container whose
 * fragment is swapped as the user navigates. A static registry maps menu string ids to fragment
 * tags, and tags to fragment classes. The constructor fills it, and createFragment builds
 * fragments from it by reflection. selectMenuItem stores a drawer choice in pendingMenuId, and the
 * drawer's close callback acts on it, mostly through switchContent. onResume sends logged-out
 * users to the access screen; otherwise it tracks the resume, may show the rate dialog, and adds
 * sync and menu subscriptions that onPause clears. Back stack changes drive the drawer indicator
 * animation through chained delayed posts.
 */
package velrato.android.virtuagym.ui;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBar;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;

import com.facebook.CallbackManager;

import velrato.android.common.BaseApplication;
import velrato.android.common.actionbar.DrawerIndicatorHelper;
import velrato.android.common.structure.data.auth.AuthProvider;
import velrato.android.common.structure.data.logging.CrashReporter;
import velrato.android.common.structure.data.units.DateTime;
import velrato.android.common.structure.domain.auth.facebook.FacebookLogin;
import velrato.android.common.structure.domain.auth.facebook.FacebookTokens;
import velrato.android.common.structure.domain.branding.ColorProvider;
import velrato.android.common.structure.domain.model.club.ClubFeatures;
import velrato.android.common.structure.domain.sync.SyncBus;
import velrato.android.common.structure.domain.sync.SyncKeyListener;
import velrato.android.common.structure.domain.sync.SyncLauncher;
import velrato.android.common.structure.domain.sync.SyncService;
import velrato.android.common.structure.presentation.widget.dialog.rateapp.RateAppDialogFragment;
import velrato.android.common.structure.presentation.widget.dialog.rateapp.RateAppHelper;
import velrato.android.common.structure.presentation.widget.dialog.rateapp.RateAppPrefs;
import velrato.android.common.ui.FragmentNavigator;
import velrato.android.common.ui.ParametersAware;
import velrato.android.virtuagym.Virtuagym;
import velrato.android.virtuagym.injection.ComponentProvider;
import velrato.android.virtuagym.club.ui.clubFinder.ClubFinder;
import velrato.android.virtuagym.club.ui.clubSchedule.ClubSchedule;
import velrato.android.virtuagym.club.ui.myClub.ClubDetailMyClub;
import velrato.android.virtuagym.pro.goetfit.R;
import velrato.android.virtuagym.reminder.ReminderScheduler;
import velrato.android.virtuagym.structure.analytics.tracking.names.ActionEventName;
import velrato.android.virtuagym.structure.analytics.tracking.names.AppEventName;
import velrato.android.virtuagym.structure.analytics.tracking.events.ActionEvent;
import velrato.android.virtuagym.structure.analytics.tracking.events.AnalyticsTracker;
import velrato.android.virtuagym.structure.analytics.tracking.events.AppEvent;
import velrato.android.virtuagym.structure.domain.deeplink.DeepLinkHandler;
import velrato.android.virtuagym.structure.domain.deeplink.FragmentReplacer;
import velrato.android.virtuagym.structure.domain.model.connection.googlefit.GoogleFitConnection;
import velrato.android.virtuagym.structure.domain.model.connection.neohealth.bluetooth.BluetoothController;
import velrato.android.virtuagym.structure.domain.model.connection.neohealth.one.NeoHealthOneConnector;
import velrato.android.virtuagym.structure.domain.model.connection.neohealth.one.model.NeoHealthOneDevice;
import velrato.android.virtuagym.structure.domain.tooltip.Tooltip;
import velrato.android.virtuagym.structure.presentation.navigation.ActivityNavigator;
import velrato.android.virtuagym.structure.presentation.screen.access.view.AccessActivity;
import velrato.android.virtuagym.structure.presentation.screen.connectionoverview.base.presenter.ConnectionOverviewPresenter;
import velrato.android.virtuagym.structure.presentation.screen.connectionoverview.base.view.ConnectionOverviewFragment;
import velrato.android.virtuagym.structure.presentation.screen.devsettings.DevSettingsActivity;
import velrato.android.virtuagym.structure.presentation.screen.progressTracker.view.ProgressTrackerFragment;
import velrato.android.virtuagym.structure.presentation.screen.workout.overview.view.WorkoutOverviewFragment;
import velrato.android.virtuagym.structure.presentation.widget.tooltip.library.TooltipDisplay;
import velrato.android.virtuagym.structure.presentation.widget.navigationmenu.NavigationMenuEvents;
import velrato.android.virtuagym.structure.presentation.widget.navigationmenu.items.MenuItemModel;
import velrato.android.virtuagym.structure.presentation.widget.navigationmenu.view.NavigationMenuView;
import velrato.android.virtuagym.ui.challenge.ChallengeGridFragment;
import velrato.android.virtuagym.ui.challenge.ChallengeUserProfile;
import velrato.android.virtuagym.ui.pro.BecomeProPlatformFragment;
import velrato.android.virtuagym.ui.pro.BecomeProPlayStoreFragment;
import velrato.android.virtuagym.ui.profile.UserProfile;

import fenterix.android.common.flags.DateFormats;

import java.util.HashMap;
import java.util.Map;
import android.os.SystemClock;
import android.view.MotionEvent;

public class MainActivity extends BaseToolbarActivity implements RateAppHelper.Injector, FragmentNavigator {

    /**
     * Log tag for the error and warning in createFragment and switchContent, and for the verbose
     * check before the back stack is logged.
     */
    private static final String TAG = "MainActivity";

    /**
     * Menu item string ids mapped to the tags of their fragments.
     */
    private static final SparseArray<Object> menuIds = new SparseArray<>(15);
    /**
     * Fragment tags (simple class names) mapped to their fragment classes.
     */
    private static final Map<String, Class<? extends Fragment>> fragmentsByTag = new HashMap<>(5);

    FragmentReplacer fragmentReplacer;
    /**
     * Used only in onActivityResult, to open the diary after a successful result for request code
     * 1.
     */
    ActivityNavigator activityNavigator;

    /**
     * handleLoginError subscribes to its observe() stream and opens the access screen on each
     * emission.
     */
    AuthProvider sessionManager;
    /**
     * onResume starts a FROM_BACKGROUND_SYNC and onPause starts a TO_BACKGROUND_SYNC through it,
     * so each visible period is bracketed by the two.
     */
    SyncLauncher syncManager;
    SyncBus syncScheduler;
    ColorProvider sessionChecker;
    AnalyticsTracker analyticsTracker;
    FacebookLogin loginStatus;
    /**
     * Receives every activity result whose request code is not 1234, including request code 1.
     */
    CallbackManager callbackManager;
    /**
     * onResume uses this helper to decide whether the rate dialog is due; its context supplies the
     * resources and the package manager for that check.
     */
    RateAppHelper rateAppPrompt;
    GoogleFitConnection connectionManager;
    /**
     * Owns the Google Fit client that the sync listener refreshes or connects and that request
     * code 1234 connects or disconnects.
     */
    ConnectionOverviewPresenter connectionOverviewPresenter;
    /**
     * Checked on each sync request; a NeoHealth One sync runs only when it reports a connection
     * and a name and Bluetooth is on.
     */
    NeoHealthOneDevice neohealthManager;
    /**
     * Its activity calendar flag gates the Google Fit work done on each sync request.
     */
    ClubFeatures clubManager;
    /**
     * Created in onCreate; the back stack listener posts its first delay on it.
     */
    Handler handler;
    DrawerLayout drawerLayout;
    ActionBarDrawerToggle drawerToggle;
    DrawerIndicatorHelper actionBarController;
    /**
     * Menu id waiting for the drawer to finish closing; -1 marks nothing pending, and
     * onDrawerClosed sets it back to -1 after acting on a value.
     */
    private long pendingMenuId;
    /**
     * Recomputed on every back stack change from the entry count; starts true, matching a fresh
     * empty stack.
     */
    private boolean backStackEmpty = true;
    private NavigationMenuView navigationMenu;
    /**
     * Public container for a floating action menu; onBackPressed looks the menu up inside it on
     * every press.
     */
    public FrameLayout fabHolder;

    /**
     * Each change reaches the indicator helper after two 100 ms posts, so the animation starts
     * about 200 ms later. An empty stack posts DrawerIndicatorHelper.ShowDrawerTask and a non-empty one posts
     * DrawerIndicatorHelper.ShowArrowTask. The handler and actionBarController from onCreate must be set
     * before the first back stack change.
     */
    private FragmentManager.OnBackStackChangedListener backStackListener = new FragmentManager.OnBackStackChangedListener() {
        public void onBackStackChanged() {
            // The count is read after the change, so popping the last entry gives 0 and selects
            // the drawer branch.
            backStackEmpty = getSupportFragmentManager().getBackStackEntryCount() == 0;
            if (backStackEmpty) {
                // actionBarController is read when the runnable runs, not when it is posted.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // toggles arrow animation
                        DrawerIndicatorHelper helper = actionBarController;
                        helper.handler.postDelayed(new DrawerIndicatorHelper.ShowDrawerTask(helper), 100L);
                    }
                }, 100);
            } else {
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // toggles arrow animation
                        DrawerIndicatorHelper helper = actionBarController;
                        helper.handler.postDelayed(new DrawerIndicatorHelper.ShowArrowTask(helper), 100L);
                    }
                }, 100);
            }
        }
    };

    /**
     * Holds the subscriptions added on each logged-in onResume. onPause calls clear() on it, and the
     * next resume adds a fresh set.
     */
    private rx.subscriptions.CompositeSubscription subscriptions = new rx.subscriptions.CompositeSubscription();

    /**
     * Runs for every new instance and puts the same keys into the static maps again, so repeated
     * construction overwrites entries rather than adding more. Both settings string ids map to
     * Settings. The become-pro menu entry depends on the platform preference at construction time,
     * but both become-pro classes are still registered by tag below, so either can be opened by
     * tag.
     */
    public MainActivity() {
        registerMenuFragment(R.string.menu_app_landingpage, FrontPageFragmentsHolder.class);
        registerMenuFragment(R.string.menu_app_activity_calendar, ActivityCalendar.class);
        registerMenuFragment(R.string.menu_app_progress, ProgressTrackerFragment.class);
        registerMenuFragment(R.string.menu_app_workouts, WorkoutOverviewFragment.class);
        registerMenuFragment(R.string.menu_app_challenges, ChallengeGridFragment.class);
        registerMenuFragment(R.string.menu_app_my_devices, ConnectionOverviewFragment.class);
        registerMenuFragment(R.string.menu_app_club_info, ClubDetailMyClub.class);
        registerMenuFragment(R.string.menu_app_schedule, ClubSchedule.class);
        registerMenuFragment(R.string.menu_account_settings, Settings.class);
        registerMenuFragment(R.string.menu_settings, Settings.class);
        registerMenuFragment(R.string.menu_my_profile, UserProfile.class);
        if (BaseApplication.prefs.isPlatform()) {
            registerMenuFragment(R.string.menu_become_pro, BecomeProPlatformFragment.class);
        }
        else {
            registerMenuFragment(R.string.menu_become_pro, BecomeProPlayStoreFragment.class);
        }

        // Screens that can also be opened from outside the menu
        registerFragment(LandingPage.class);
        // These entries use the simple class name as key only, so they can be opened by tag or
        // class but are not reachable from a menu id.
        registerFragment(UserProfile.class);
        registerFragment(GroupFragment.class);
        registerFragment(GroupGridFragment.class);
        registerFragment(BecomeProPlayStoreFragment.class);
        registerFragment(BecomeProPlatformFragment.class);
        registerFragment(SocialUpdateDetailFragment.class);
        registerFragment(CustomMenuWebViewFragment.class);
        registerFragment(ClubFinder.class);
        registerFragment(ClubDetailMyClub.class);
        registerFragment(ChallengeUserProfile.class);
    }

    /**
     * Looks the tag up in fragmentsByTag and calls the class's public no-argument constructor
     * reflectively. An unknown or null tag returns null. A failed construction is logged and also
     * returns null, and so is a class that is not ParametersAware, because the ClassCastException
     * from that cast is thrown inside the try.
     */
    public static Fragment createFragment(String tag) {
        Class<? extends Fragment> fragmentClass = fragmentsByTag.get(tag);
        Fragment fragment = null;
        if (fragmentClass != null) {
            try {
                fragment = (Fragment) (ParametersAware) fragmentClass.getConstructor().newInstance();
            } catch (Exception e) {
                Log.e(TAG, "createFragmentForTag: ", e);
            }
        }
        return fragment;
    }

    /**
     * Called when the activity is first created.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_main);

        // Injection runs after the layout is set and before the trackers and helpers used later in
        // this method and in the lifecycle callbacks.
        ComponentProvider.getComponent(this).inject(this);

        // new style Toolbar
        toolbar = (Toolbar) findViewById(R.id.my_toolbar);
        fabHolder = (FrameLayout) findViewById(R.id.fab_holder);

        navigationMenu = (NavigationMenuView) findViewById(R.id.menu);

        drawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
        drawerLayout.setDrawerShadow(R.drawable.drawer_shadow, Gravity.START);

        // Both accessibility descriptions use the same string resource.
        drawerToggle = new ActionBarDrawerToggle(
                this, // host Activity
                drawerLayout, // DrawerLayout object
                toolbar, // new style Toolbar object
                R.string.dialog_button_ok, // drawer open desc
                R.string.dialog_button_ok // drawer close desc
        ) {
            /**
             * Called when a drawer has settled in the completely closed state. Open the  Fragment corresponding to the selected drawer item.
             */
            public void onDrawerClosed(View view) {
                supportInvalidateOptionsMenu(); // creates call to onPrepareOptionsMenu()
                // The stored id is compared with R.id and R.string constants alike. Any id not
                // matched here is treated as a string id and looked up in menuIds.
                if (pendingMenuId != -1) {
                    // Open the menu item that wants to open
                    if (pendingMenuId == R.id.menu_helpcenter) {
                        // The help center id shows the landing page and clears the back stack.
                        onError();
                    } else if (pendingMenuId == R.id.menu_workout) {
                        // open the workouts at the start of today
                        Bundle args = new Bundle();
                        // Passes the current time, run through DateFormats.startOfDayMillis, under
                        // activitycaldate. The workouts are then shown without a back stack entry
                        // and with a cleared stack.
                        args.putLong("activitycaldate", DateFormats.startOfDayMillis(System.currentTimeMillis()));
                        showFragment(WorkoutOverviewFragment.class, args, false, true);
                    } else if (pendingMenuId == R.id.menu_schedule) {
                        // Committed directly, with no tag, no back stack entry and no fade, so
                        // switchContent's findFragmentByTag will not find this instance later and
                        // will build a new one.
                        Fragment newContent = new ClubSchedule();
                        getSupportFragmentManager()
                                .beginTransaction()
                                .replace(R.id.content, newContent)
                                .commit();
                    } else if (pendingMenuId == R.string.menu_app_my_devices) {
                        // Same direct replace as the schedule branch; the instance carries no tag.
                        Fragment newContent = new ConnectionOverviewFragment();
                        getSupportFragmentManager()
                                .beginTransaction()
                                .replace(R.id.content, newContent)
                                .commit();
                    } else if (pendingMenuId == R.id.menu_developer_settings) {
                        // Opens a separate activity; the content fragment stays as it is.
                        startActivity(DevSettingsActivity.createIntent(getBaseContext()));
                    } else {
                        // Else, get the fragment tag
                        String tag = (String) menuIds.get((int) pendingMenuId);
                        Class<? extends Fragment> clazz = fragmentsByTag.get(tag);
                        replaceFragment(clazz, null, false, true);
                    }
                    // Reset so a later close without a new selection does nothing.
                    pendingMenuId = -1;
                }
            }

            @Override public void onDrawerOpened(View drawerView) {
                // The tooltip is built only to mark its action done and dismiss it, so opening the
                // drawer records the homescreen_menu tooltip as done.
                Tooltip tooltip = new Tooltip("homescreen_menu", getResources().getString(R.string.tooltip_homescreen_menu), toolbar, TooltipDisplay.TooltipPosition.RIGHT, false);
                tooltip.markActionDone();
                tooltip.dismiss();
                supportInvalidateOptionsMenu(); // creates call to onPrepareOptionsMenu()
            }
        };

        // The toggle is installed first and the second listener is added next to it, so both
        // receive the open and close callbacks.
        drawerLayout.setDrawerListener(drawerToggle);
        drawerLayout.addDrawerListener(new DrawerLayout.SimpleDrawerListener() {
            @Override
            public void onDrawerOpened(View drawerView) {
                // The menu is refreshed on every open, so it reflects state that changed while it
                // was closed.
                navigationMenu.refreshMenu();
            }

            @Override
            public void onDrawerClosed(View drawerView) {
                navigationMenu.animateSwitch(null);
            }
        });

        // Aligns the indicator with the drawer's current state; onPostCreate repeats this after
        // state restore.
        drawerToggle.syncState();

        // add the toolbar to the activity; important for AppCompat
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();

        Virtuagym.styleActionBar(actionBar, this);

        // The status bar is refreshed here only for a logged-in user; later refreshes come from
        // sync and transfer events.
        if (Virtuagym.settings.isLoggedIn()) {
            refreshStatusBar();
        }

        // hide the application title
        actionBar.setLogo(R.drawable.transparant);
        actionBar.setDisplayShowHomeEnabled(true);
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setHomeButtonEnabled(true);

        // The helper animates the drawer indicator of the ActionBar
        actionBarController = new DrawerIndicatorHelper(actionBar, drawerToggle);

        // Registered before handler is assigned below; the listener reads both handler and
        // actionBarController.
        getSupportFragmentManager().addOnBackStackChangedListener(backStackListener);

        handler = new Handler();

        // Deeplink to detail screen if url is clicked.
        Intent intent = getIntent();
        String action = intent.getAction();
        intent.getType();

        // A VIEW intent from a logged-in user goes to DeepLinkHandler when it carries a URI, even
        // on recreation. Otherwise a fresh start with no saved state shows the landing page, and a
        // recreation leaves the content to the restored fragment manager.
        if (Virtuagym.settings.isLoggedIn() && Intent.ACTION_VIEW.equals(action)) {
            Uri url = intent.getData();
            if (url != null) {
                DeepLinkHandler.handleDeepLink(url, this, false);
            }
        } else if (savedInstanceState == null) { // load a start screen when not using saved state
            onError();
        }

        // Check if this is the first launch, to track the install event if needed
        if (BaseApplication.prefs.getLong("app.first_launch") == 0) {
            analyticsTracker.track(new AppEvent(AppEventName.INSTALL));
        }
    }

    @Override protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);

        // Sync the toggle state after onRestoreInstanceState has occurred.
        if (drawerToggle != null) {
            // Null-guarded, unlike onConfigurationChanged, which uses the toggle directly.
            drawerToggle.syncState();
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Passed on so the toggle can update its indicator for the new configuration.
        drawerToggle.onConfigurationChanged(newConfig);
    }

    /**
     * Handles user interface options, such as the Search button and the ActionBarDrawerToggle
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toggle sees the item only while the drawer is unlocked; when the drawer is locked,
        // home falls through to the back handling below.
        if ((drawerLayout.getDrawerLockMode(Gravity.START) == DrawerLayout.LOCK_MODE_UNLOCKED)
                && (drawerToggle.onOptionsItemSelected(item))) {
            // handled, all done
            return true;
        }
        if (item.getItemId() == android.R.id.home) {
            // no drawer, process home as a request to go back
            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            // Hides the soft keyboard of the focused view, if there is one, before navigating
            // back.
            View v = getCurrentFocus();
            if (v != null) {
                imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
            }
            // Pops synchronously; true means an entry was removed, and the back stack listener
            // will animate the indicator. With an empty stack, the tap is tracked as opening the
            // menu and the item still goes on to the superclass.
            if (getSupportFragmentManager().popBackStackImmediate()) {
                return true;
            } else {
                // Menu side button is pushed. No other options.
                analyticsTracker.track(new ActionEvent(ActionEventName.MENU_SIDE_BUTTON, "Open menu"));
            }
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // The preference key is read exactly as written; a true value sends the user out with the
        // account error message.
        final boolean childAccountNotSwitched = BaseApplication.prefs.getBoolean("acount_error", false);
        boolean isLoggedOut = !Virtuagym.settings.isLoggedIn();

        // The checks run in order. Logged out leads to the access screen with an empty message. A
        // Facebook login without an access token, and then the account flag, go through
        // handleLoginError. Only when none of these applies does the resume work below run.
        if (isLoggedOut) {
            openAccessScreen("");
        } else if (BaseApplication.isFacebookLogin() && FacebookTokens.getAccessToken() == null){
            handleLoginError(getString(R.string.logged_out_facebook_error_message));
        } else if (childAccountNotSwitched) {
            handleLoginError(getString(R.string.logged_out_account_error_message));
        } else {

            //Track resume
            AppEvent event = new AppEvent(AppEventName.RESUME);
            event.putSubscriptionType();
            event.putUserId();
            if (Virtuagym.settings.hasPrimaryClub()) {
                // The club name is added only when a primary club exists, and the stored name may
                // still be null.
                event.put("clubName", BaseApplication.prefs.getString("primary_club.name", null));
            }
            analyticsTracker.track(event);

            // Show the market rate prompt when it is due
            RateAppHelper rateAppHelper = rateAppPrompt;
            // Records now as the first launch when none is stored, before the due check below
            // reads it.
            if (RateAppPrefs.getFirstLaunch().toSeconds() == 0L) {
                DateTime now = DateTime.now();
                BaseApplication.prefs.setLong("app.first_launch", now.toMillis());
            }
            boolean showRatePrompt;
            // Once app.rate_done is set, the prompt is never due. With a stored remind date R in
            // seconds, it is due once now passes R plus ONE_DAY_SECONDS. With none, remindAfter
            // equals now and that test fails, so the else branch decides.
            if (!BaseApplication.prefs.getBoolean("app.rate_done")) {
                DateTime lastPrompt = RateAppPrefs.getRemindDate();
                DateTime now = DateTime.now();
                long nowTimestamp = now.toSeconds();
                long remindAfter = lastPrompt.toSeconds() > 0L ? lastPrompt.toSeconds() + RateAppHelper.ONE_DAY_SECONDS : nowTimestamp;
                if (now.toSeconds() > remindAfter) {
                    showRatePrompt = true;
                } else {
                    DateTime firstLaunch = RateAppPrefs.getFirstLaunch();
                    int remindDays = rateAppHelper.context.getResources().getInteger(velrato.android.common.R.integer.market_rate_remind_days);
                    // Due only if no remind date is stored and first launch plus the resource's
                    // number of days has passed. For example, 3 days gives first launch plus
                    // 259200000 ms. The int times long product is computed in long.
                    showRatePrompt = RateAppPrefs.getRemindDate().toSeconds() <= 0L
                            && firstLaunch.toMillis() + remindDays * 86400000L < System.currentTimeMillis();
                }
            } else {
                showRatePrompt = false;
            }
            if (showRatePrompt) {
                Uri marketUri = rateAppHelper.getMarketUri();
                Intent marketIntent = new Intent(Intent.ACTION_VIEW, marketUri);
                // No activity can open the market URI, so rating is marked done instead of showing
                // a dialog that could lead nowhere.
                if (rateAppHelper.context.getPackageManager().queryIntentActivities(marketIntent, PackageManager.MATCH_DEFAULT_ONLY).size() == 0) {
                    // no market app to rate in
                    RateAppPrefs.setRateDone(true);
                } else {
                    // Storing now as the remind date before showing means the next prompt waits
                    // more than a day, because R is then positive and the else branch's test is
                    // false.
                    RateAppPrefs.setRemindDate(DateTime.now());
                    rateAppHelper.dialog = new RateAppDialogFragment();
                    rateAppHelper.dialog.listener = rateAppHelper;
                    // Shows the dialog through this activity's inject, which catches a late-state
                    // show.
                    inject(rateAppHelper.dialog);
                }
            }

            // Schedule the workout reminder when it is enabled
            if (Virtuagym.settings.getBoolean("usersettings.reminder.workout.enabled", getResources().getBoolean(R.bool.setting_reminder_enabled))) {
                ReminderScheduler.scheduleWorkoutReminder(getBaseContext());
            }

            // Set on every logged-in resume.
            Virtuagym.settings.setFlag("usersettings.promo_nutrition_shown");

            // Every subscription added here goes into subscriptions, so onPause drops it and the
            // next resume adds a fresh set. A sync request restyles the toolbar unless
            // toolbarActivated is set, handles Google Fit when both flags allow it, and syncs the
            // NeoHealth device when the checks below pass.
            subscriptions.add(SyncBus.subscribeSyncListener(new SyncKeyListener() {
                                                              @Override
                                                              public void onSyncRequested() {
                                                                  if (!toolbarActivated) {
                                                                      refreshStatusBar();
                                                                      Virtuagym.styleActionBar(getSupportActionBar(), MainActivity.this);
                                                                  }

                                                                  if (clubManager.isActivityCalendarEnabled() && GoogleFitConnection.isGoogleFitEnabled()) {
                                                                      // A connected client is refreshed; otherwise a
                                                                      // connect is started instead, and no refresh happens
                                                                      // on this request.
                                                                      if (connectionOverviewPresenter.googleFitClient.isConnected()) {
                                                                          connectionOverviewPresenter.refresh();
                                                                      } else {
                                                                          connectionOverviewPresenter.googleFitClient.connect();
                                                                      }
                                                                  }
                                                                  if (neohealthManager.isConnected() && neohealthManager.hasName() && new BluetoothController(MainActivity.this).adapter.isEnabled()) {
                                                                      // A new connector is created for each request;
                                                                      // history from the device's last sync is requested
                                                                      // before the device is connected.
                                                                      NeoHealthOneConnector connector = new NeoHealthOneConnector(getApplicationContext());
                                                                      connector.syncHistory(neohealthManager.getLastSync());
                                                                      connector.connectDevice();
                                                                  }
                                                              }
                                                          }
            ));


            NavigationMenuEvents.getInstance();
            subscriptions.add(NavigationMenuEvents.subscribeItems(new rx.functions.Action1() {
                @Override
                public void call(Object o) {
                    MenuItemModel model = (MenuItemModel) o;
                    // Items are selected by their title string id, which is how menuIds and the
                    // string branches in onDrawerClosed are keyed.
                    selectMenuItem(model.menuItem.titleResId);
                }
            }));

            NavigationMenuEvents.getInstance();
            subscriptions.add(NavigationMenuEvents.subscribeClose(new rx.functions.Action1() {
                @Override
                public void call(Object o) {
                    // A close event selects the home id, which goes through the same pending path
                    // as any other id.
                    selectMenuItem(R.id.menu_home);
                }
            }));

            NavigationMenuEvents.getInstance();
            subscriptions.add(NavigationMenuEvents.subscribeReset(new rx.functions.Action1() {
                @Override public void call(Object o) {
                    // For a logged-in user, selectMenuItem handles this id at once by pushing
                    // UserProfile onto the back stack.
                    selectMenuItem(R.id.menu_log_out);
                }
            }));

            NavigationMenuEvents.getInstance();
            subscriptions.add(NavigationMenuEvents.subscribeOpen(new rx.functions.Action1() {
                @Override public void call(Object o) {
                    // An open event selects the settings string id, which menuIds maps to
                    // Settings.
                    selectMenuItem(R.string.menu_settings);
                }
            }));

            NavigationMenuEvents navigationMenuEvents = NavigationMenuEvents.getInstance();
            rx.functions.Action1 transferAction = new rx.functions.Action1() {
                @Override
                public void call(Object o) {
                    // A transfer event restyles the toolbar, closes the drawer and shows the
                    // landing page with a cleared back stack.
                    refreshStatusBar();
                    Virtuagym.styleActionBar(getSupportActionBar(), MainActivity.this);
                    drawerLayout.closeDrawer(Gravity.LEFT);
                    onError();
                }
            };
            // The instance fetched above is needed only to build NavigationMenuEvents.ErrorAction.
            subscriptions.add(NavigationMenuEvents.transferSubject.subscribeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                    .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribe(transferAction, new NavigationMenuEvents.ErrorAction(navigationMenuEvents)));

            // Paired with the TO_BACKGROUND_SYNC in onPause.
            syncManager.startSync(SyncService.SyncAction.FROM_BACKGROUND_SYNC);
        }
    }

    /**
     * Each emission of sessionManager.observe() opens the access screen with the given message.
     * The subscription is not added to subscriptions, so onPause does not end it.
     */
    private void handleLoginError(final String loggedOutMessage) {
        sessionManager.observe().subscribe(new rx.functions.Action1() {
            @Override
            public void call(Object o) {
                openAccessScreen(loggedOutMessage);
            }
        });
    }

    private void openAccessScreen(String loggedOutMessage) {
        Intent intent = AccessActivity.createIntentWithLoggedMessage(this, loggedOutMessage);
        // NEW_TASK with CLEAR_TASK starts the access screen in a cleared task, and finish ends
        // this activity at once.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Started before the resume subscriptions are cleared.
        syncManager.startSync(SyncService.SyncAction.TO_BACKGROUND_SYNC);
        subscriptions.clear();
    }

    /**
     * A menu item is selected
     *
     * @param menuId the id of the menu item that has been selected
     */
    public final void selectMenuItem(long menuId) {
        // set flag for any fragment showed after the menu close
        drawerLayout.closeDrawer(Gravity.LEFT);
        // The nutrition prompt, and log out for a logged-in user, act at once and clear any pending id.
        // Every other id waits for onDrawerClosed.
        if (menuId == R.string.menu_app_nutrition) {
            pendingMenuId = -1;
            DeepLinkHandler.showNutritionPrompt(this, this);
        } else if (menuId == R.id.menu_log_out && Virtuagym.settings.isLoggedIn()) {
            pendingMenuId = -1;
            showFragment(UserProfile.class, null, true, false);
        } else {
            pendingMenuId = menuId;
        }
        // The analytics label is the text of the id read as a string resource.
        String menuTitle = getResources().getString((int) menuId);
        analyticsTracker.track(new ActionEvent(ActionEventName.MENU_SIDE_ITEM, menuTitle));
    }

    /**
     * Queues one popBackStack per entry. popBackStack is asynchronous, so the count stays fixed
     * during the loop, and every pop is queued before any transaction committed afterwards.
     */
    private static void clearBackStack(FragmentManager fragmentManager) {
        new StringBuilder("clearBackStack: ").append(fragmentManager.getBackStackEntryCount()).append(" entries");
        for (int i = 0; i < fragmentManager.getBackStackEntryCount(); i++) {
            fragmentManager.popBackStack();
        }
    }

    /**
     * Register fragment class by their class name. This simple mapping is needed for the findById reverse mapping
     */
    private static void registerFragment(Class<? extends Fragment> clazz) {
        // Keyed by simple name, the same string switchContent uses as transaction tag and back
        // stack name; a second class with the same simple name would replace the first.
        fragmentsByTag.put(clazz.getSimpleName(), clazz);
    }

    /**
     * Register the fragment class under its menu id and by its class name.
     */
    private static void registerMenuFragment(int menuId, Class<? extends Fragment> clazz) {
        // The stored value is the tag, not the class, so a lookup by menu id needs a second lookup
        // in fragmentsByTag.
        menuIds.put(menuId, clazz.getSimpleName());
        registerFragment(clazz);
    }

    @Override
    public void onBackPressed() {
        // Order of handling: an open drawer closes, then an open floating menu closes, then a root
        // screen other than the front page goes to the landing page, and only then does the
        // default back run.
        if (drawerLayout.isDrawerOpen(Gravity.LEFT)) {
            drawerLayout.closeDrawer(Gravity.LEFT);
        } else {
            FragmentManager fragmentManager = getSupportFragmentManager();
            int backStackCount = fragmentManager.getBackStackEntryCount();
            logBackStack(fragmentManager);
            // no back stack to navigate. Handle pressing back button at root level
            Fragment fragment = fragmentManager.findFragmentById(R.id.content);
            // Looked up on each press, since the menu may be added to or removed from fabHolder at
            // any time.
            com.github.clans.fab.FloatingActionMenu fab = (com.github.clans.fab.FloatingActionMenu) fabHolder.findViewById(R.id.fab);
            if (fab != null && fab.isOpened()) {
                fab.close(true);
            } else if (backStackCount == 0 && fragment != null && !fragment.getClass().isAssignableFrom(FrontPageFragmentsHolder.class)) {
                onError();
            } else {
                super.onBackPressed();
            }
        }
    }

    /**
     * Shows the default landing page and clears the back stack.
     */
    public final void onError() {
        showFragment(FrontPageFragmentsHolder.class, null, false, true);
    }

    @Override
    public final void showFragment(final Class<? extends Fragment> clazz, Bundle parameters, boolean addToBackStack, boolean clearBackStack) {
        // Same as replaceFragment: both go through switchContent with the fade transition.
        switchContent(clazz, parameters, addToBackStack, clearBackStack, true);
    }

    @Override
    public final void replaceFragment(final Class<? extends Fragment> clazz, Bundle parameters, boolean addToBackStack, boolean clearBackStack) {
        switchContent(clazz, parameters, addToBackStack, clearBackStack, true);
    }

    /**
     * Uses the class's simple name as tag. An existing fragment with that tag is reused unless
     * clearBackStack is set, in which case a new instance is built. An unregistered class throws
     * IllegalArgumentException. Parameters are set on the chosen instance even when it is already
     * shown and no transaction follows. A commit after state was saved throws
     * IllegalStateException, which is caught, so that switch does not happen.
     */
    public final void switchContent(final Class<? extends Fragment> clazz, Bundle parameters, final boolean addToBackStack, boolean clearBackStack, boolean useTransition) {
        // Cancel if there is no clazz added
        if (clazz == null) {
            Log.w(TAG, "switchContent: switchContent called with <null> fragmentClass!");
        } else {
            Fragment newFragment = null;
            String tag = clazz.getSimpleName();
            new StringBuilder("switchContent: tag=").append(tag).append(", addToBackStack:").append(addToBackStack)
                    .append(", clearBackStack:").append(clearBackStack);
            final FragmentManager fragmentManager = getSupportFragmentManager();
            // The pops are queued before this method's own commit, so they run first.
            if (clearBackStack) clearBackStack(fragmentManager);
            Fragment fragment = fragmentManager.findFragmentByTag(tag);
            // A cleared stack always gets a fresh instance, even when a fragment with the tag is
            // still attached.
            if (fragment == null || clearBackStack) {
                new StringBuilder("switchContent: create new Fragment '").append(tag).append("'");
                fragment = createFragment(tag);
            } else {
                new StringBuilder("switchContent: reuse existing Fragment '").append(tag).append("'");
            }
            if (fragment == null) throw new IllegalArgumentException("Unknown fragment '" + tag + "'");
            ((ParametersAware) fragment).setParameters(parameters);
            newFragment = fragment;

            Fragment currentFragment = fragmentManager.findFragmentById(R.id.content);
            new StringBuilder("switchContent: currentFragment=").append(currentFragment).append(", newFragment=")
                    .append(newFragment);

            // When the chosen instance is already the content, nothing is committed.
            if (currentFragment != newFragment) {
                FragmentTransaction ft = fragmentManager.beginTransaction();

                if (currentFragment != null) {
                    ft.remove(currentFragment);
                }
                ft.replace(R.id.content, newFragment, tag);
                if (useTransition) {
                    ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
                }
                if (addToBackStack) {
                    // The back stack entry is named by the tag, which logBackStack prints.
                    ft.addToBackStack(tag);
                }
                try {
                    ft.commit();
                } catch (IllegalStateException e) {
                    // the commit is skipped when the state has already been saved
                }

                // The back stack is walked only when verbose logging is enabled for TAG.
                if (Log.isLoggable(TAG, Log.VERBOSE)) {
                    logBackStack(fragmentManager);
                }
            }
        }
    }

    public static void logBackStack(FragmentManager fragmentManager) {
        new StringBuilder("switchContent: backstack:").append(fragmentManager.getBackStackEntryCount()).append(" entries.");
        for (int i = 0; i < fragmentManager.getBackStackEntryCount(); i++) {
            FragmentManager.BackStackEntry backStackEntryAt = fragmentManager.getBackStackEntryAt(i);
            new StringBuilder("switchContent: ").append(i).append(": ").append(backStackEntryAt.getId()).append(" - ")
                    .append(backStackEntryAt.getName());
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        new StringBuilder("onActivityResult(").append(requestCode).append(",").append(resultCode).append(",").append(data);
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 with RESULT_OK opens the diary at the current time. Request code 1 still
        // reaches the Facebook callback manager in the else branch below.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            DateTime truncatedCalendar = DateTime.now();
            activityNavigator.openDiary(truncatedCalendar, true);
        }
        // For request code 1234, a cancel disconnects Google Fit and any other result connects its
        // client. Every other code goes to the callback manager.
        if (requestCode == 1234) {

            boolean accessDenied = resultCode == RESULT_CANCELED;

            if (accessDenied) {
                connectionOverviewPresenter.disconnect();
            } else {
                connectionOverviewPresenter.googleFitClient.connect();
            }
        } else {
            callbackManager.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Shows the dialog under an empty tag. When state is already saved, show throws
     * IllegalStateException, which is reported rather than rethrown, and the dialog is not shown.
     */
    @Override public void inject(RateAppDialogFragment dialogFragment) {
        try {
            dialogFragment.show(getSupportFragmentManager(), "");
        } catch (IllegalStateException e) {
            CrashReporter.logException(e);
        }
    }

    /**
     * Stops following back stack changes with the drawer indicator; the front page calls this
     * when its view goes.
     */
    public final void unregisterBackStackWatcher() {
        getSupportFragmentManager().removeOnBackStackChangedListener(backStackListener);
    }

    /** Opens the navigation drawer, to show a new user where it is. */
    public static final class PeekDrawer implements Runnable {
        private final MainActivity activity;

        /**
         * The activity reference is held until the task is collected.
         */
        public PeekDrawer(MainActivity activity) {
            this.activity = activity;
        }

        @Override
        public void run() {
            // Does nothing when the activity is finishing or drawerLayout is not yet set, so a
            // late post is harmless.
            if (!activity.isFinishing() && activity.drawerLayout != null) {
                activity.drawerLayout.openDrawer(Gravity.LEFT);
            }
        }
    }

    /** Closes the drawer that {@link PeekDrawer} opened. */
    public static final class UnPeekDrawer implements Runnable {
        private final MainActivity activity;

        public UnPeekDrawer(MainActivity activity) {
            this.activity = activity;
        }

        @Override
        public void run() {
            // Same guard as PeekDrawer; closing an already closed drawer has no effect.
            if (!activity.isFinishing() && activity.drawerLayout != null) {
                activity.drawerLayout.closeDrawer(Gravity.LEFT);
            }
        }
    }

    // Sends a touch-down event to the drawer layout
    static final class TouchDownTask implements Runnable
    {
        final MainActivity activity;

        TouchDownTask(final MainActivity activity) {
            this.activity = activity;
        }

        @Override
        public final void run() {
            // A down at x 0, y 100. The event time is 100 ms after the down time.
            final MotionEvent obtain = MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis() + 100L, MotionEvent.ACTION_DOWN, 0.0f, 100.0f, 0);
            // Dispatched straight into drawerLayout, which must be set; unlike the peek tasks,
            // there is no finishing check.
            this.activity.drawerLayout.dispatchTouchEvent(obtain);
            // Returns the event to the system pool; it must not be used after this call.
            obtain.recycle();
        }
    }

    // Sends a touch-up event to the drawer layout
    static final class TouchUpTask implements Runnable
    {
        final MainActivity activity;

        TouchUpTask(final MainActivity activity) {
            this.activity = activity;
        }

        @Override
        public final void run() {
            // An up at the same point as the down sent by TouchDownTask, ending that
            // gesture.
            final MotionEvent obtain = MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis() + 100L, MotionEvent.ACTION_UP, 0.0f, 100.0f, 0);
            this.activity.drawerLayout.dispatchTouchEvent(obtain);
            // Recycled after dispatch, as in TouchDownTask.
            obtain.recycle();
        }
    }
}
