/*
 * Hosts the app's home screen: a pager with a home page and, when community is enabled, stream and
 * groups pages, plus a floating action menu, a branded collapsing toolbar, per-page options menu
 * items and tooltips. onCreate runs component injection, which must come before onCreateView,
 * because onCreateView reads the injected fields while it binds views, builds the menu in
 * MainActivity's fabHolder and wires the pager. onResume applies branding and subscribes to sync
 * requests, and onPause unsubscribes. Camera-permission-gated QR scanning and post, search and
 * scanner results all come back through onActivityResult, where a scanned login code triggers an
 * asynchronous request whose errors are shown by showErrorDialog.
 */
package velrato.android.virtuagym.ui;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.support.annotation.Nullable;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.app.Activity;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;
import com.google.gson.Gson;

import velrato.android.common.BaseApplication;
import velrato.android.common.FeatureDefaults;
import velrato.android.common.structure.data.api.error.ApiException;
import velrato.android.common.structure.data.api.response.TimestampedApiResponse;
import velrato.android.common.structure.data.logging.CrashReporter;
import velrato.android.common.structure.data.units.DateTime;
import velrato.android.common.structure.domain.UserSession;
import velrato.android.common.structure.domain.branding.ColorProvider;
import velrato.android.common.structure.domain.model.club.ClubFeatures;
import velrato.android.common.structure.domain.sync.SyncBus;
import velrato.android.common.structure.domain.sync.SyncKeyListener;
import velrato.android.common.structure.presentation.d.ImageLoader;
import velrato.android.common.structure.presentation.e.CameraPermissionHandler;
import velrato.android.common.structure.presentation.e.PermissionFragment.PermissionCallback;
import velrato.android.common.ui.DFFragment;
import velrato.android.common.ui.FragmentNavigator;
import velrato.android.common.ui.dialog.DialogFactory;
import velrato.android.common.ui.dialog.MessageDialog;
import velrato.android.virtuagym.Virtuagym;
import velrato.android.virtuagym.injection.ComponentProvider;
import velrato.android.virtuagym.club.ui.clubSchedule.ClubSchedule;
import velrato.android.virtuagym.db.UserInfo;
import velrato.android.virtuagym.pro.goetfit.R;
import velrato.android.virtuagym.structure.analytics.tracking.names.ActionEventName;
import velrato.android.virtuagym.structure.analytics.tracking.names.ScreenName;
import velrato.android.virtuagym.structure.analytics.tracking.events.ActionEvent;
import velrato.android.virtuagym.structure.analytics.tracking.events.AnalyticsTracker;
import velrato.android.virtuagym.structure.analytics.tracking.events.ScreenEvent;
import velrato.android.virtuagym.structure.domain.api.qrcode.request.QrLoginRequest;
import velrato.android.virtuagym.structure.domain.api.qrcode.repository.QrLoginRequestBase;
import velrato.android.virtuagym.structure.domain.deeplink.DeepLinkHandler;
import velrato.android.virtuagym.structure.domain.tooltip.Tooltip;
import velrato.android.virtuagym.structure.presentation.navigation.ActivityNavigator;
import velrato.android.virtuagym.structure.presentation.screen.progressTracker.view.ProgressTrackerFragment;
import velrato.android.virtuagym.structure.presentation.screen.scanner.QrScannerActivity;
import velrato.android.virtuagym.structure.presentation.screen.workout.overview.view.WorkoutOverviewFragment;
import velrato.android.virtuagym.structure.presentation.widget.tooltip.TooltipManager;
import velrato.android.virtuagym.structure.presentation.widget.tooltip.TooltipManager.TooltipProvider;
import velrato.android.virtuagym.structure.presentation.widget.tooltip.library.TooltipDisplay.TooltipPosition;
import velrato.android.virtuagym.ui.message.CreatePostActivity;
import velrato.android.virtuagym.ui.profile.UserProfile;
import velrato.android.virtuagym.ui.search.SocialSearchActivity;
import velrato.android.virtuagym.ui.widgets.ControllableAppBarLayout;

import java.util.ArrayList;

import fenterix.android.common.flags.DateFormats;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class FrontPageFragmentsHolder extends DFFragment implements TooltipProvider, SocialUpdatesFragment.JoinGroupsListener {

	/**
	 * This field and the other collaborator fields down to themeColor are never assigned in this
	 * class; the component inject call in onCreate is the only step that supplies them.
	 */
	QrLoginRequestBase qrCodeUseCase;
	TooltipManager tooltipManager;
	SyncBus syncManager;
	ActivityNavigator qrScanHandler;
	DialogFactory dialogFactory;
	ImageLoader imageLoader;
	AnalyticsTracker eventBus;
	GroupGridFragment groupGridFragment;
	ClubFeatures clubFeatures;
	UserSession userSession;
	ColorProvider themeColor;
	@InjectView(R.id.pager) ViewPager mPager;
	@InjectView(R.id.tabs_inside_collapsing_layout) public TabLayout mSlidingTabLayoutInsideCollapsingLayout;
	@InjectView(R.id.appbar) public ControllableAppBarLayout mAppBarLayout;
	@InjectView(R.id.main_content) CoordinatorLayout mCoordinatorLayout;
	@InjectView(R.id.toolbar) public Toolbar mToolbar;
	@InjectView(R.id.collapsing_toolbar) public CollapsingToolbarLayout mCollapsingToolbarlayout;
	@InjectView(R.id.branding_bg) public ImageView mBackDrop;
	@InjectView(R.id.branding_logo) public ImageView mBrandingLogo;
	@InjectView(R.id.menu_tooltip_anker) public View mMenuTooltipAnker;
	CameraPermissionHandler screenHandler;
	/**
	 * Holds the pager's adapter; findPageFragment is called on it to recover page fragments that
	 * were restored rather than created.
	 */
	private HomePagerAdapter pagerAdapter;
	private View rootView;

	/**
	 * The page fields are set either by getItem when a page is first created or by the tag lookup
	 * in onCreateView, so the holder can reattach its new views to them.
	 */
	private LandingPage landingPage;
	private CustomNavigationFrontPage customNavigationFragment;
	private SocialUpdatesFragment socialUpdatesFragment;

	FloatingActionMenu fabMenu;
	private FloatingActionButton postFab;
	private FloatingActionButton exerciseFab;
	private FloatingActionButton foodFab;
	FloatingActionButton workoutFab;
	private FloatingActionButton progressFab;
	private FloatingActionButton bookClassFab;
	private FloatingActionButton scanQrFab;
	private ViewGroup fabContainer;

	/**
	 * The sync subscription lives from onResume to onPause; the QR login subscription lives until
	 * onDestroyView.
	 */
	private Subscription subscription;
	private Subscription qrLoginSubscription;
	/**
	 * Holds the QR "processing" dialog, so showErrorDialog can cancel it before it shows an error.
	 */
	private AlertDialog errorDialog;

	/**
	 * Error handler for the QR login request: it casts the throwable to ApiException and shows the
	 * status message of its response, which showErrorDialog replaces with the network error text
	 * when null.
	 */
	final class ErrorResponseAction implements Action1<Throwable> {
		@Override
		public final void call(Throwable throwable) {
			ApiException apiException = (ApiException) throwable;
			String errorMessage = apiException.response.getStatusMessage();
			showErrorDialog(errorMessage);
		}
	}

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ComponentProvider.getComponent(getActivity()).inject(this);
		// The home screen event is tracked here only when the setting allows it; onPageSelected
		// tracks it again whenever page 0 is selected.
		if (Virtuagym.settings.shouldTrackHomeScreen()) {
			eventBus.track(new ScreenEvent(ScreenName.HOME));
		}
	}

	/**
	 * Supplies the pages: position 0 is home, 1 is the stream and 2 is the groups grid.
	 */
	public final class HomePagerAdapter extends FragmentPagerAdapter {

		FragmentManager fragmentManager;

		@Override
		public final int getItemPosition(Object object){
			// POSITION_NONE makes the ViewPager treat every page as changed on
			// notifyDataSetChanged, so the pages are rebuilt instead of reused.
			return POSITION_NONE;
		}

	    public HomePagerAdapter(FragmentManager fm) {
	        super(fm);
	        fragmentManager = fm;
	    }

		@Override
		public final Fragment getItem(int i) {
			switch (i) {
				case 1:
					socialUpdatesFragment = new SocialUpdatesFragment();
					socialUpdatesFragment.setAppBarLayout(mAppBarLayout);
					socialUpdatesFragment.joinGroupsListener = FrontPageFragmentsHolder.this;
					socialUpdatesFragment.coordinatorLayout = mCoordinatorLayout;

					return socialUpdatesFragment;
				case 2:
					groupGridFragment = new GroupGridFragment();
					groupGridFragment.setAppBarLayout(mAppBarLayout);
					return groupGridFragment;
				case 0:
					// the custom home screen needs at least one visible navigation item of the primary club
					boolean hasNavigationItems = false;
					if (clubFeatures.isCustomHomescreenEnabled()) {
						// Only the row count matters. The query counts the undeleted items of the
						// primary club that are visible on the home screen and have an app link.
						Cursor cursor = Virtuagym.dbHelper.getReadableDatabase()
							.rawQuery("SELECT * FROM navigation_item WHERE home_screen_visible = 1 AND deleted = 0 AND app_link IS NOT NULL AND club_id = "
									+ Virtuagym.settings.getPrimaryClubId() + " ORDER BY home_screen_order ASC", null);
						hasNavigationItems = cursor.getCount() > 0;
						cursor.close();
					}
					// For example, with custom homescreen enabled and 2 matching rows, page 0 is a
					// CustomNavigationFrontPage; with the feature off or 0 rows, it is a
					// LandingPage with branding turned off.
					if (hasNavigationItems) {
						customNavigationFragment = new CustomNavigationFrontPage();
						customNavigationFragment.setAppBarLayout(mAppBarLayout);
						return customNavigationFragment;
					} else {
						landingPage = new LandingPage();
						landingPage.brandingEnabled = false;
						return landingPage;
					}
			}
			// Reached only for positions outside 0 to 2, which getCount never produces.
			return new LandingPage();
		}

		@Override
		public final int getCount() {
			// With community off there is one page (home), so positions 1 and 2 and the fragments
			// built for them never exist.
			return clubFeatures.isCommunityEnabled() ? 3 : 1;
		}

		@Override
		public final CharSequence getPageTitle(int position) {
			// The tabs get their real labels from onCreateView after setupWithViewPager, not from
			// here.
			return "";
		}

		@Override
		public final void restoreState(Parcelable state, ClassLoader loader) {
			// do nothing
		}

		public final Fragment findPageFragment(ViewPager viewPager, int position) {
			// FragmentPagerAdapter tags each page fragment as "android:switcher:<pager view
			// id>:<position>", so rebuilding that string finds an existing page without creating
			// it.
			String tag = "android:switcher:" + viewPager.getId() + ":" + position;
			return fragmentManager.findFragmentByTag(tag);
		}
	}



	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		boolean openQrScanner = false;
		// Launch parameters come from the field or, when it is null, from the "parameters" bundle
		// in the saved state.
		if (parameters == null && savedInstanceState != null && savedInstanceState.containsKey("parameters")) {
			parameters = savedInstanceState.getBundle("parameters");
		}

		if (parameters != null) {
			openQrScanner = parameters.getBoolean("open_qr_scanner");
			// Clearing the parameters after reading them means a later view recreation does not
			// open the scanner again.
			parameters = null;
		}

		rootView = inflater.inflate(R.layout.activity_main_frontpage_holder, null, false);
		// Runs the generated ViewInjector; every m-prefixed view field is null until this call.
		ButterKnife.inject(this, rootView);
		setHasOptionsMenu(true);

		mCollapsingToolbarlayout.setStatusBarScrimColor(Virtuagym.getStatusBarColor((Context) getActivity()));
		mCollapsingToolbarlayout.setContentScrimColor(Virtuagym.getActionBarColor(getActivity()));

		// The floating action menu is placed in MainActivity's fabHolder, not in this layout. The
		// holder is emptied first so a repeated onCreateView does not stack a second menu, and
		// onDestroyView empties it again.
		fabContainer = ((MainActivity) getActivity()).fabHolder;
		fabContainer.removeAllViews();
		View fab = inflater.inflate(R.layout.activity_main_fab, fabContainer, true);
		fabMenu = (FloatingActionMenu) fab.findViewById(R.id.fab);
		postFab = (FloatingActionButton) fab.findViewById(R.id.menu_item_post);
		exerciseFab = (FloatingActionButton) fab.findViewById(R.id.menu_item_exercise);
		workoutFab = (FloatingActionButton) fab.findViewById(R.id.menu_item_workout);
		progressFab = (FloatingActionButton) fab.findViewById(R.id.menu_item_progress);
		foodFab = (FloatingActionButton) fab.findViewById(R.id.menu_item_food);
		bookClassFab = (FloatingActionButton) fab.findViewById(R.id.menu_item_book_class);
        scanQrFab = (FloatingActionButton) fab.findViewById(R.id.menu_item_scan_qr);

		// Each of the following checks removes one menu entry when its feature is off; click
		// listeners are still attached to removed buttons below.
		if (!ClubFeatures.hasClassesLink()) {
			fabMenu.removeMenuButton(bookClassFab);
		}
        //should use scanner?
        boolean useQr = BaseApplication.settings.getBoolean("feature.enable_qrcodes",
                clubFeatures.getBooleanResource(FeatureDefaults.feature_enable_qrcodes_default));
        // The "feature.enable_qrcodes" setting overrides the club's default for this feature.
        if(!useQr){
            fabMenu.removeMenuButton(scanQrFab);
        }

		if (!clubFeatures.isProgressTrackerEnabled()) {
			fabMenu.removeMenuButton(progressFab);
		}

		if (!clubFeatures.isNutritionEnabled()) {
			fabMenu.removeMenuButton(foodFab);
		}

		if (!Virtuagym.canShowPlans()) {
			fabMenu.removeMenuButton(workoutFab);
		}

		if (!clubFeatures.isActivityCalendarEnabled()) {
			fabMenu.removeMenuButton(exerciseFab);
		}

		if (!clubFeatures.isCommunityEnabled()) {
			fabMenu.removeMenuButton(postFab);
		}

		// The theme colour is used only when a primary club is set; otherwise the menu keeps its
		// layout colours.
		if (Virtuagym.settings.isPrimaryClubSet()) {
			fabMenu.setMenuButtonColorNormal(themeColor.getThemeColor());
			fabMenu.setMenuButtonColorPressed(themeColor.getThemeColor());
		}

		// Opening the menu dismisses the FAB tooltip and shows the "fab" tooltip set, which
		// anchors on the workout button only when plans may be shown. Closing it shows the
		// "homescreen" set again from getTooltips.
		fabMenu.setOnMenuToggleListener(new FloatingActionMenu.OnMenuToggleListener() {
			@Override
			public void onMenuToggle(boolean isOpened) {
				tooltipManager.dismiss("homescreen_fab_button");

				if (isOpened) {
					tooltipManager.show(new TooltipProvider() {
						@Override
						public ArrayList<Tooltip> getTooltips() {
							ArrayList<Tooltip> tooltips = new ArrayList<>();
							if (Virtuagym.canShowPlans()) {
								tooltips.add(new Tooltip("fab_workout", getResources().getString(R.string.tooltip_fab_workout), workoutFab, TooltipPosition.TOP, true));
							}
							return tooltips;
						}
					}, "fab");

					eventBus.track(new ActionEvent(ActionEventName.MENU_FAB_BUTTON, "Plus button"));
				} else {
					tooltipManager.show(FrontPageFragmentsHolder.this, "homescreen");
				}
			}
		});
		// Every menu button follows the same pattern: track its label, close the menu without
		// animation, then navigate.
		bookClassFab.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				String label = ((FloatingActionButton) view).getLabelText();
				eventBus.track(new ActionEvent(ActionEventName.MENU_FAB_ITEM, label));
				fabMenu.close(false);
				ClubSchedule fragment = new ClubSchedule();
				getActivity().getSupportFragmentManager().beginTransaction().addToBackStack(fragment.getClass().getSimpleName()).replace(R.id.content, fragment).commit();
			}
		});
        scanQrFab.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
                String label = ((FloatingActionButton) view).getLabelText();
				eventBus.track(new ActionEvent(ActionEventName.MENU_FAB_ITEM, label));
				fabMenu.close(false);
                openQrScanner();
			}
		});
		postFab.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				String label = ((FloatingActionButton) view).getLabelText();
				eventBus.track(new ActionEvent(ActionEventName.MENU_FAB_ITEM, label));
				fabMenu.close(false);
				Intent createPostIntent = CreatePostActivity.createIntent(getActivity());
				// Request code 444 is handled in onActivityResult, where it opens a user or group
				// profile.
				startActivityForResult(createPostIntent, 444);
				fabMenu.close(false);
			}
		});
		foodFab.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				String label = ((FloatingActionButton) view).getLabelText();
				eventBus.track(new ActionEvent(ActionEventName.MENU_FAB_ITEM, label));
				fabMenu.close(false);
				DeepLinkHandler.showNutritionPrompt(getActivity(), (FragmentNavigator) getActivity());
			}
		});
		progressFab.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				String label = ((FloatingActionButton) view).getLabelText();
				eventBus.track(new ActionEvent(ActionEventName.MENU_FAB_ITEM, label));
				fabMenu.close(false);
				host.showFragment(ProgressTrackerFragment.class, null, true, false);
			}
		});
		workoutFab.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				String label = ((FloatingActionButton) view).getLabelText();
				eventBus.track(new ActionEvent(ActionEventName.MENU_FAB_ITEM, label));
				fabMenu.close(false);
				tooltipManager.dismiss("fab_workout");
				Bundle data = new Bundle();
				data.putLong("activitycaldate", DateFormats.startOfDayMillis(System.currentTimeMillis()));
				host.showFragment(WorkoutOverviewFragment.class, data, true, false);
			}
		});
		exerciseFab.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				String label = ((FloatingActionButton) view).getLabelText();
				eventBus.track(new ActionEvent(ActionEventName.MENU_FAB_ITEM, label));
				fabMenu.close(false);
				// Opens the same browser target that a successful request code 1 result opens, for
				// the current time.
				qrScanHandler.openBrowser(DateTime.now());
			}
		});

		// The pages use the child fragment manager so they belong to this fragment; with an
		// offscreen limit of 3 and at most 3 pages, every page stays attached and the stored
		// references stay live.
		pagerAdapter = new HomePagerAdapter(getChildFragmentManager());
		mPager.setAdapter(pagerAdapter);
		mPager.setOffscreenPageLimit(3);
		mPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
			@Override
			public final void onPageScrolled(int i, float v, int i2) {
			}

			@Override
			public final void onPageSelected(int i) {
                // Rebuilding the options menu lets onPrepareOptionsMenu apply the item visibility
                // for the newly selected page.
                getActivity().supportInvalidateOptionsMenu();

                if(i == 0) {
                    eventBus.track(new ScreenEvent(ScreenName.HOME));
                } else if (i == 2) {
                    // Selecting the groups page enables that page's tooltips and dismisses the
                    // groups tab tooltip, which is no longer needed.
                    groupGridFragment.tooltipsEnabled = true;
                    tooltipManager.dismiss("homescreen_groups");
                    eventBus.track(new ScreenEvent(ScreenName.GROUP_OVERVIEW));
				} else if (i == 1) {
                    tooltipManager.dismiss("homescreen_stream");
                    eventBus.track(new ScreenEvent(ScreenName.STREAM));
                }
			}

			@Override
			public final void onPageScrollStateChanged(int i) {
			}
		});

		// The three setText calls rely on getCount being 3, which holds only on this branch.
		if (clubFeatures.isCommunityEnabled()) {
			mSlidingTabLayoutInsideCollapsingLayout.setupWithViewPager(mPager);
			//rename tabs
			mSlidingTabLayoutInsideCollapsingLayout.getTabAt(0).setText(R.string.menu_app_landingpage);
			mSlidingTabLayoutInsideCollapsingLayout.getTabAt(1).setText(R.string.frontpage_tab_stream);
			mSlidingTabLayoutInsideCollapsingLayout.getTabAt(2).setText(R.string.search_tab_groups);
		} else {
			// hide tabs
			mSlidingTabLayoutInsideCollapsingLayout.setVisibility(View.GONE);
		}

		// Keep references to the page fragments, if they exist
		if (socialUpdatesFragment == null)
			try {
				// When the fragment manager restored the pages, getItem is not called again, so
				// the page fields are filled by tag lookup; a wrong type or a missing view id ends
				// in the catch, which only logs.
				Fragment homePage = pagerAdapter.findPageFragment(mPager, 0);
				if (homePage instanceof CustomNavigationFrontPage) {
					customNavigationFragment = (CustomNavigationFrontPage) homePage;
				} else if (homePage instanceof LandingPage) {
					landingPage = (LandingPage) homePage;
				}
				socialUpdatesFragment = (SocialUpdatesFragment) pagerAdapter.findPageFragment(mPager, 1);
				groupGridFragment = (GroupGridFragment) pagerAdapter.findPageFragment(mPager, 2);
			} catch (Exception e) {
				Log.e("FrontPageFragmentsHol", e.getMessage());
			}

		// The app bar and coordinator layout are new objects on every onCreateView, so existing
		// pages are rewired to them here.
		if (socialUpdatesFragment != null) {
			socialUpdatesFragment.joinGroupsListener = this;
			socialUpdatesFragment.setAppBarLayout(mAppBarLayout);
			socialUpdatesFragment.coordinatorLayout = mCoordinatorLayout;
		}
		if (groupGridFragment != null) {
			groupGridFragment.setAppBarLayout(mAppBarLayout);
		}
		if (customNavigationFragment != null) {
			customNavigationFragment.setAppBarLayout(mAppBarLayout);
		}

		// The scanner opens only after the view and menu are fully set up.
		if (openQrScanner) {
			openQrScanner();
		}

		return rootView;
	}

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

		// Shows the homescreen tooltips 200 ms after view creation instead of immediately;
		// getTooltips anchors them on tab views and the FAB icon.
		new Handler().postDelayed(new Runnable() {
			@Override
			public void run() {
				tooltipManager.show(FrontPageFragmentsHolder.this, "homescreen");
			}
		}, 200);
    }

	/**
	 * Request codes: 1, 444 for creating a post, 740 for social search and 741 for the QR scanner.
	 */
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Result codes differ per request, for example a search result of 601 with a "userInfo"
		// JSON extra is parsed by Gson for its userId, and a post result of 1 with "user_id"
		// (default 0) opens that profile.
		switch (requestCode) {
			case 1:
				if (resultCode == Activity.RESULT_OK) {
					qrScanHandler.openBrowser(DateTime.now());
				}
				break;
			case 444:
				if (resultCode == 1) {
					int id = data.getIntExtra("user_id", 0);
					openUserProfile(id);
				} else if (resultCode == 2) {
					String slug = data.getStringExtra("group");
					openGroupProfile(slug);
				}
				break;
			case 740:
				if (resultCode == 601) {
					int userId = new Gson().fromJson(data.getStringExtra("userInfo"), UserInfo.class).userId;
					openUserProfile(userId);
				} else if (resultCode == 602) {
					String slug = data.getStringExtra("group");
					openGroupProfile(slug);
				}
				break;
			case 741:
				// A scanner result without data is ignored. Result code 0 opens a workout and 1
				// opens a planner, using the scanned id read as a long; 2 starts a QR login.
				if (data != null) {
					if (resultCode == 0) {
						long scannedId = data.getLongExtra("scannedId", 0);
						qrScanHandler.openWorkoutDetail(scannedId, DateTime.now());
					} else if (resultCode == 1) {
						long scannedId = data.getLongExtra("scannedId", 0);
						qrScanHandler.openPlanner(scannedId, DateTime.now());
					} else if (resultCode == 2) {
						// This dialog is stored in errorDialog, so an error response cancels it;
						// on success it stays open until the user dismisses it.
						AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
						builder.setMessage(R.string.lfconnect_processing);
						builder.setPositiveButton(R.string.dialog_button_ok, new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog, int which) {
								dialog.cancel();
							}
						});
						errorDialog = builder.create();
						errorDialog.show();

						// For a login code the scanned value is read as text, unlike the long id
						// read for result codes 0 and 1.
						String qr = data.getStringExtra("scannedId");
						BaseApplication.helper.trackEvent("qr_code", 1);

						JSONObject data_arr = new JSONObject();
						try {
							data_arr.put("qr_text", qr);
						} catch (JSONException e) {
							CrashReporter.logException(e);
						}
						final QrLoginRequest qrLoginRequest = new QrLoginRequest(data_arr);
						// The request runs on the io scheduler and reports on the main thread; the
						// subscription is kept so onDestroyView can cancel it, and a response that
						// is not successful shows its status message.
						qrLoginSubscription = qrCodeUseCase.fetch(qrLoginRequest)
								.subscribeOn(Schedulers.io())
								.observeOn(AndroidSchedulers.mainThread())
								.subscribe(new Action1<TimestampedApiResponse>() {
									@Override public void call(TimestampedApiResponse response){
										if (!response.isSuccess()) {
											String errorMessage = response.getStatusMessage();
											showErrorDialog(errorMessage);
										}
									}
								}, new ErrorResponseAction());
					}
				}
				break;
		}
	}

	/**
	 * Falls back to the network error text for a null message and cancels any open QR processing
	 * dialog before it shows the error through a MessageDialog built on dialogFactory's context.
	 */
	protected final void showErrorDialog(String errorMessage) {
		if (errorMessage == null) {
			errorMessage = getResources().getString(R.string.signuplogin_error_network_message);
		}
		if (errorDialog != null) {
			errorDialog.cancel();
		}
		String title = getResources().getString(R.string.error);
		MessageDialog messageDialog = new MessageDialog(dialogFactory.context, title, errorMessage);
		messageDialog.okListener = new DialogFactory.DismissListener(dialogFactory);
		messageDialog.show();
	}

	private void openGroupProfile(String slug) {
		Bundle data = new Bundle();
		data.putString("group", slug);
		host.showFragment(GroupFragment.class, data, false, true);
	}

	private void openUserProfile(int id) {
		Bundle data = new Bundle();
		data.putInt("user_id", id);
		host.showFragment(UserProfile.class, data, false, true);
	}

    /**
     * The scanner starts with request code 741 only after camera permission is granted; on denial
     * nothing happens.
     */
    final void openQrScanner(){
        screenHandler.requestPermission(new PermissionCallback() {
            @Override
            public void onGranted() {
                Intent qrScanIntent = QrScannerActivity.createIntent(getActivity());
                startActivityForResult(qrScanIntent, 741);
            }

            @Override
            public void onDenied() {

            }
        });
    }


	@Override
	public void onResume() {
		super.onResume();


		// The same logo view is passed as both logo and mainIcon, so it is loaded into twice.
		applyBranding(mBackDrop, mBrandingLogo, mBrandingLogo);

		// Assumes the host activity is MainActivity, which owns the drawer toggle, drawer layout
		// and toolbar handling.
		MainActivity activity = ((MainActivity) getActivity());
		activity.getSupportActionBar().show();

		activity.drawerToggle.setDrawerIndicatorEnabled(true);
		activity.drawerToggle.setHomeAsUpIndicator(0);
		activity.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);

		activity.setToolbar(mToolbar, true);
		mToolbar.setBackgroundColor(getResources().getColor(android.R.color.transparent));

		if (groupGridFragment != null) {
			groupGridFragment.setAppBarLayout(mAppBarLayout);
		}

		activity.setTitle(null);

		// Branding is reapplied whenever a sync is requested while the fragment is resumed;
		// onPause ends this subscription.
		subscription = SyncBus.subscribeSyncListener(new SyncKeyListener() {
			@Override
			public void onSyncRequested() {
				applyBranding(mBackDrop, mBrandingLogo, mBrandingLogo);
				mToolbar.setBackgroundColor(getResources().getColor(android.R.color.transparent));
			}
		});

	}

	@Override
	public void onPause() {
		super.onPause();
		if (subscription != null && !subscription.isUnsubscribed()) {
			subscription.unsubscribe();
		}
	}

	/**
	 * With a primary club set, the backdrop loads the "logo_bg" image over an action-bar-coloured
	 * placeholder, or shows just that colour when the URL is empty, and the logo URL is loaded
	 * into both image views. Without a primary club, bundled drawables are used.
	 */
	public final void applyBranding(ImageView backdrop, ImageView logo, ImageView mainIcon) {
		if (Virtuagym.settings.isPrimaryClubSet()) {
			String logoUrl = Virtuagym.settings.getString("primary_club.logo", null);
			String logoBgUrl = Virtuagym.settings.getString("primary_club.logo_bg", null);
			final int actionBarColor = Virtuagym.getActionBarColor(backdrop.getContext());

			ColorDrawable placeHolderColor = new ColorDrawable(actionBarColor);

			if (!TextUtils.isEmpty(logoBgUrl)) {
				imageLoader.load(logoBgUrl)
						.fit()
						.placeholder(placeHolderColor)
						.into(backdrop);
			} else {
				backdrop.setImageDrawable(placeHolderColor);
			}

			imageLoader.load(logoUrl)
					.fit()
					.into(mainIcon);

			imageLoader.load(logoUrl)
					.fit()
					.into(logo);
		} else {
			backdrop.setImageResource(R.drawable.img_branding_logo_bg);
			logo.setImageResource(R.drawable.img_branding_logo);
			mainIcon.setImageResource(R.drawable.img_branding_logo);
		}
	}

	@Override
	public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
		inflater.inflate(R.menu.menu_social_tabs, menu);
		super.onCreateOptionsMenu(menu, inflater);
	}

	@Override
	public void onPrepareOptionsMenu(Menu menu) {
		try {
			// This reads the QR default from a resource, while onCreateView takes it from
			// clubFeatures; the stored setting wins in both places.
			boolean enable_qrcodes = Virtuagym.settings.getBoolean("feature.enable_qrcodes", getResources().getBoolean(R.bool.feature_enable_qrcodes_default));

			int currentPosition = mPager.getCurrentItem();

			MenuItem searchItem = menu.findItem(R.id.search);
			MenuItem filterItem = menu.findItem(R.id.filter);
			MenuItem qrItem = menu.findItem(R.id.menu_scan_qr_code);

			// Visibility by page: on 0 only the QR item shows, if enabled; on 1 search and filter
			// show; on any other page only search shows. A menu without a search item is left
			// unchanged.
			if (searchItem != null) {
				// first menu entry 0 -> show no menu items, just qr code if enabled and no search option (no stream, no groups)
				if (currentPosition == 0) {
					searchItem.setVisible(false);
					filterItem.setVisible(false);
					qrItem.setVisible(enable_qrcodes);
				} else if (currentPosition == 1) {
					// stream:
					searchItem.setVisible(true);
					filterItem.setVisible(true);
					qrItem.setVisible(false);
				} else {
					// groups:
					searchItem.setVisible(true);
					filterItem.setVisible(false);
					qrItem.setVisible(false);
				}
			}
		} catch (Exception e) {
			// errors while preparing the menu are ignored
		}
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Tapping home dismisses the menu tooltip and still falls through to the default handling
		// at the end.
		if (item.getItemId() == android.support.design.R.id.home) {
			tooltipManager.dismiss("homescreen_menu");
		}

		if (item.getItemId() == R.id.search) {
			// Search opens on the groups tab when the groups page is current and on members
			// otherwise; its result returns with request code 740.
			SocialSearchActivity.SearchTab defaultTab = (mPager.getCurrentItem() == 2) ? SocialSearchActivity.SearchTab.GROUPS : SocialSearchActivity.SearchTab.MEMBERS;
			Intent searchIntent = SocialSearchActivity.createIntent(getActivity(), defaultTab);
			startActivityForResult(searchIntent, 740);
			return true;
		} else if (item.getItemId() == R.id.filter) {
			if (mPager.getCurrentItem() == 1) {
				// Filter acts only on the stream page, by clicking that page's selection spinner.
				socialUpdatesFragment.mUpdatesSelectionSpinner.performClick();
			}
			return true;
		} else if (item.getItemId() == R.id.menu_scan_qr_code) {
			openQrScanner();
			return true;
		}

		return super.onOptionsItemSelected(item);
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// Cancels a running QR login, empties the activity's FAB holder and dismisses all tooltips
		// before the activity restores its own toolbar.
		if (qrLoginSubscription != null && !qrLoginSubscription.isUnsubscribed()) {
			qrLoginSubscription.unsubscribe();
		}
		fabContainer.removeAllViews();
		tooltipManager.dismissAll();
		((MainActivity) getActivity()).unregisterBackStackWatcher();
		((MainActivity) getActivity()).restoreToolbar();
	}

	@Override
	public final void onJoinGroupsRequested() {
		// Called by the stream page through JoinGroupsListener; it switches to the groups page.
		mPager.setCurrentItem(2);
	}

	@Override
	public ArrayList<Tooltip> getTooltips() {
		// Returns an empty list when the fragment is not attached, since the resources and views
		// below would not be available.
		if (!isAdded()) {
			return new ArrayList<>(0);
		}

		ArrayList<Tooltip> tooltips = new ArrayList<>();

		// FAB
		tooltips.add(new Tooltip("homescreen_fab_button",
				getResources().getString(R.string.tooltip_homescreen_fab),
				fabMenu.getMenuIconView(),
				TooltipPosition.TOP,
				true));

		// GROUPS VIEW
		tooltips.add(new Tooltip("homescreen_groups",
				getResources().getString(R.string.tooltip_homescreen_groups),
				((ViewGroup) mSlidingTabLayoutInsideCollapsingLayout.getChildAt(0)).getChildAt(2),
				TooltipPosition.LEFT,
				true));

		// STREAM TAB
		tooltips.add(new Tooltip("homescreen_stream",
				getResources().getString(R.string.tooltip_homescreen_stream),
				((ViewGroup) mSlidingTabLayoutInsideCollapsingLayout.getChildAt(0)).getChildAt(1),
				TooltipPosition.BOTTOM,
				true));

		// MENU
		tooltips.add(new Tooltip("homescreen_menu",
				getResources().getString(R.string.tooltip_homescreen_menu),
				mMenuTooltipAnker,
				TooltipPosition.RIGHT,
				true));

		// Tooltip ids match the dismiss calls elsewhere; the tab anchors are children 1 and 2 of
		// the tab layout's first child, so they exist only when three tabs were set up.
		return tooltips;
	}
}
