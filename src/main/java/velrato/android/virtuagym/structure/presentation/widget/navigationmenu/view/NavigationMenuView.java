/*
 * Side navigation drawer that shows the current club header, a menu list built from feature
 * checks, a profile row and a club switch list that slides in over the menu. init inflates the
 * layout, binds views and injected dependencies, wires click and switch listeners and fills
 * everything through refreshMenu. onAttachedToWindow subscribes to club-switch events and sync
 * requests and registers the view with NavigationMenuHolder; onDetachedFromWindow releases those
 * subscriptions. Picking a club loads both the primary club and the chosen one, tracks the kind of
 * switch, refreshes the menu and animates back from the club list to the menu list.
 */
package velrato.android.virtuagym.structure.presentation.widget.navigationmenu.view;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Build;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.view.animation.AccelerateInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.bluelinelabs.logansquare.LoganSquare;

import velrato.android.common.BaseApplication;
import velrato.android.common.structure.data.logging.CrashReporter;
import velrato.android.common.structure.domain.api.club.ClubOpeningHours;
import velrato.android.common.structure.domain.api.club.jsonmodel.ClubOpeningPeriodJsonModel;
import velrato.android.common.structure.domain.branding.Brand;
import velrato.android.common.structure.domain.club.ClubReader;
import velrato.android.common.structure.domain.club2.ClubLoader;
import velrato.android.common.structure.domain.model.club.Club;
import velrato.android.common.structure.domain.model.club.ClubFeatures;
import velrato.android.common.structure.domain.model.user.User;
import velrato.android.common.structure.domain.sync.SyncBus;
import velrato.android.common.structure.domain.sync.SyncKeyListener;
import velrato.android.common.structure.presentation.d.ImageLoader;
import velrato.android.virtuagym.Virtuagym;
import velrato.android.virtuagym.injection.ComponentProvider;
import velrato.android.virtuagym.pro.goetfit.R;
import velrato.android.virtuagym.structure.analytics.tracking.names.ActionEventName;
import velrato.android.virtuagym.structure.analytics.tracking.events.ActionEvent;
import velrato.android.virtuagym.structure.analytics.tracking.events.AnalyticsTracker;
import velrato.android.virtuagym.structure.presentation.animation.AlphaUpdateListener;
import velrato.android.virtuagym.structure.presentation.animation.SimpleAnimatorListener;
import velrato.android.virtuagym.structure.presentation.widget.navigationmenu.NavigationMenuEvents;
import velrato.android.virtuagym.structure.presentation.widget.navigationmenu.items.MenuItemModel;
import velrato.android.virtuagym.structure.presentation.widget.navigationmenu.items.MenuItem2;
import velrato.android.virtuagym.structure.presentation.widget.navigationmenu.items.MenuLoader;
import velrato.android.virtuagym.structure.presentation.widget.navigationmenu.presenter.NavigationMenuHolder;
import velrato.android.virtuagym.structure.presentation.widget.navigationmenu.presenter.SwitchAnimationAction;
import velrato.android.virtuagym.structure.presentation.widget.navigationmenu.presenter.EmptyClubListAction;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import fenterix.android.common.ui.CircularImageView;

import rx.Subscription;
import rx.functions.Action1;
import rx.functions.Func2;
import rx.subscriptions.CompositeSubscription;

public class NavigationMenuView extends RelativeLayout {

    /**
     * Filled by ButterKnife.inject in init; the public fields are also read outside this class,
     * for example by ClubListAnimationListener during the switch animation.
     */
    @InjectView(R.id.club_container) View mClubContainer;

    @InjectView(R.id.club_icon) ImageView mClubIcon;
    @InjectView(R.id.club_icon_background) RelativeLayout mClubIconBackground;
    @InjectView(R.id.club_name) TextView mClubName;
    @InjectView(R.id.club_opening_hours) TextView mClubOpeningHours;

    @InjectView(R.id.switch_button_container) public RelativeLayout mSwitchButtonContainer;
    @InjectView(R.id.switch_button) public SwitchButton mSwitchButton;
    @InjectView(R.id.club_list) public RecyclerView mClubList;

    @InjectView(R.id.menu_list) public RecyclerView mMenuList;
    @InjectView(R.id.profile_inner_container) RelativeLayout mProfileInnerContainer;
    @InjectView(R.id.profile_image) CircularImageView mProfileImage;
    @InjectView(R.id.name) TextView mName;
    @InjectView(R.id.settings_inner_container) RelativeLayout mSettingsInnerContainer;
    @InjectView(R.id.settings_icon) ImageView mSettingsIcon;

    /**
     * Set by the component injection in init and null before it, which is why init injects before
     * binding adapters or calling bindProfile and refreshMenu.
     */
    @Inject
    ClubReader clubRepository;
    @Inject
    ClubLoader subclubRepository;
    @Inject
    NavigationMenuHolder navigationPresenter;
    @Inject
    MenuLoader presenter;
    @Inject
    ImageLoader imageLoader;
    @Inject
    Brand userManager;
    @Inject
    NavigationMenuAdapter menuAdapter;
    @Inject
    ClubSwitchAdapter clubListAdapter;
    @Inject
    AnalyticsTracker eventBus;
    @Inject
    SyncBus syncManager;

    /**
     * Holds the subscriptions made on attach; clear() on detach unsubscribes them but leaves the
     * composite usable for the next attach.
     */
    private CompositeSubscription subscriptions = new CompositeSubscription();

    public NavigationMenuView(Context context) {
        super(context);
        init();
    }

    public NavigationMenuView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    /**
     * Subscriptions are made on each attach and released on detach, so club-switch events and sync
     * requests reach this view only while it is attached.
     */
    @Override
    protected void onAttachedToWindow() {
        Subscription subscription = NavigationMenuEvents.getInstance().subscribeView(new ClubSwitchSubscriber());
        subscriptions.add(subscription);
        // A sync request rebuilds the header, menu, club list and profile through refreshMenu.
        subscriptions.add(SyncBus.subscribeSyncListener(new SyncKeyListener() {
            @Override
            public void onSyncRequested() {
                refreshMenu();
            }
        }));
        // Gives the holder a reference back to this view; the switch-off listener in init calls
        // animateSwitch through holder.menuView, so that path works only after the view has been
        // attached.
        navigationPresenter.menuView = this;
        super.onAttachedToWindow();
    }

    @Override
    protected void onDetachedFromWindow() {
        subscriptions.clear();
        super.onDetachedFromWindow();
    }

    private void init() {
        // Inflated without a parent so ButterKnife can bind against it before it is added to this
        // layout at the end of init.
        View view = View.inflate(getContext(), R.layout.widget_navigation_menu, null);
        ButterKnife.inject(this, view);
        ComponentProvider.getComponent(this).inject(this);
        // On KitKat and later the content is padded down by the status bar height, so the header
        // starts below the status bar area.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            view.setPadding(0, getStatusBarHeight(), 0, 0);
        }

        mMenuList.setLayoutManager(new LinearLayoutManager(getContext()));
        mMenuList.setAdapter(menuAdapter);
        mClubList.setLayoutManager(new LinearLayoutManager(getContext()));
        mClubList.setAdapter(clubListAdapter);

        bindProfile();

        mProfileInnerContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NavigationMenuEvents.getInstance().reset();
            }
        });
        mSettingsInnerContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NavigationMenuEvents.getInstance().open();
            }
        });
        // Tints the settings icon with the name label's current text color so both use the same
        // color.
        mSettingsIcon.setColorFilter(mName.getCurrentTextColor(), PorterDuff.Mode.SRC_ATOP);

        mSwitchButton.setOnSwitchListener(new SwitchButton.OnSwitchListener() {
            @Override
            public void onSwitchOn() {
                NavigationMenuHolder holder = navigationPresenter;
                holder.switchHelper.track(new ActionEvent(ActionEventName.MENU_SIDE_MCS_OPEN));
                holder.presenter.loadMenuItems(new SwitchAnimationAction(holder));
            }

            @Override
            public void onSwitchOff() {
                NavigationMenuHolder holder = navigationPresenter;
                holder.switchHelper.track(new ActionEvent(ActionEventName.MENU_SIDE_MCS_CLOSE));
                holder.menuView.animateSwitch(null);
            }
        });

        addView(view);

        // Runs last so the header, menu and club lists are filled only once all views, adapters
        // and injected fields are in place.
        refreshMenu();
    }

    /**
     * Fills the club header with the club's name, icon, tinted icon background and today's opening
     * hours.
     */
    final void setClubHeaderInfo(final Club club) {
        mClubName.setText(club.name);

        String fallbackImageUrl = club.fallbackImageUrl;
        // TextUtils.isEmpty treats null and an empty string alike, so either one makes the header
        // use fallbackImageUrl.
        String imageUrl = (!TextUtils.isEmpty(club.imageUrl)) ? club.imageUrl : fallbackImageUrl;
        imageLoader.load(imageUrl).centerCrop().into(mClubIcon);
        // club.color is stored without the leading hash, for example FF8800 becomes "#FF8800"
        // before parsing.
        int color = Color.parseColor("#" + club.color);
        // mutate() gives this background its own drawable state, so the color filter does not
        // spread to other views sharing the same drawable.
        mClubIconBackground.getBackground().mutate().setColorFilter(color, PorterDuff.Mode.SRC_IN);

        // Opening periods are stored as JSON; if parsing fails the exception is logged and the
        // previous opening hours text stays as it was.
        try {
            List<ClubOpeningPeriodJsonModel> models = LoganSquare
                    .parseList(club.getOpeningPeriodsJson(), ClubOpeningPeriodJsonModel.class);
            ClubOpeningHours openingHours = new ClubOpeningHours(models);
            String todayHours = openingHours.getTodayHours();
            mClubOpeningHours.setText(todayHours);
        } catch (IOException e) {
            CrashReporter.logException(e);
        }
    }

    /**
     * Reloads the club header in the background, rebuilds the menu items, reloads the club switch
     * list and rebinds the profile.
     */
    public final void refreshMenu() {
        MenuLoader.subscribeInBackground(presenter.featureFlags.loadCurrent(), new Action1<Club>() {
            @Override
            public void call(Club club) {
                // A null club hides the whole header; otherwise it is shown and filled.
                if (club == null) {
                    mClubContainer.setVisibility(View.GONE);
                } else {
                    mClubContainer.setVisibility(View.VISIBLE);
                    setClubHeaderInfo(club);
                    // Clicking the header has the menu loader load its items with an
                    // EmptyClubListAction for the holder.
                    mClubContainer.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            NavigationMenuHolder holder = navigationPresenter;
                            holder.presenter.loadMenuItems(new EmptyClubListAction(holder));
                        }
                    });
                }
            }
        });

        // Build list of menu items.
        List<MenuItem2> menuItemTypes = new ArrayList<>();
        // Items are added in this fixed order: HOME first, then each item whose feature check
        // passes.
        menuItemTypes.add(MenuItem2.HOME);
        if (presenter.clubRepository.hasCalendar()) {
            menuItemTypes.add(MenuItem2.CALENDAR);
        }
        if (presenter.clubRepository.isProgressTrackerEnabled()) {
            menuItemTypes.add(MenuItem2.PROGRESS);
        }
        if (Virtuagym.isWorkoutsEnabled()) {
            menuItemTypes.add(MenuItem2.WORKOUTS);
        }
        // The challenges flag is read from preferences, with the boolean resource passed as its
        // default.
        if (BaseApplication.prefs.getBoolean("feature.enable_challenges",
                presenter.clubRepository.getBooleanResource(velrato.android.common.R.bool.feature_enable_challenges_default))) {
            menuItemTypes.add(MenuItem2.CHALLENGES);
        }
        if (BaseApplication.prefs.isClubMember()) {
            menuItemTypes.add(MenuItem2.CLUB_INFO);
        }
        if (BaseApplication.prefs.isClubMember() && ClubFeatures.hasSchedule()) {
            menuItemTypes.add(MenuItem2.SCHEDULE);
        }
        if (presenter.clubRepository.isNutritionEnabled()) {
            menuItemTypes.add(MenuItem2.NUTRITION);
        }
        if (!presenter.userSession.isPro()) {
            menuItemTypes.add(MenuItem2.BECOME_PRO);
        }
        // The item appears when any one of calendar, devices or connections is present, for
        // example a club with a calendar but no devices still gets it.
        if (presenter.clubRepository.hasCalendar() || ClubFeatures.hasDevices() || ClubFeatures.hasConnections()) {
            menuItemTypes.add(MenuItem2.DEVICES_AND_CONNECTIONS);
        }
        List<MenuItemModel> menuItems = new ArrayList<>();
        for (MenuItem2 menuItemType : menuItemTypes) {
            menuItems.add(new MenuItemModel(menuItemType));
        }
        // The adapter's list is replaced whole and redrawn, so each refresh rebuilds the menu from
        // scratch.
        menuAdapter.items = menuItems;
        menuAdapter.notifyDataSetChanged();

        presenter.loadMenuItems(new Action1<List>() {
            @Override
            public void call(List clubs) {
                // An empty club list hides the switch row; otherwise the row is shown and the
                // switch adapter gets the new list.
                if (clubs.isEmpty()) {
                    mSwitchButtonContainer.setVisibility(View.GONE);
                } else {
                    mSwitchButtonContainer.setVisibility(View.VISIBLE);
                    clubListAdapter.items = clubs;
                    clubListAdapter.notifyDataSetChanged();
                }
            }
        });
        // The profile is bound again so name and avatar changes, for example after a sync, are
        // shown.
        bindProfile();
    }

    /**
     * Loads the user in the background and sets the avatar and first name; a null user leaves the
     * profile row unchanged.
     */
    private void bindProfile() {
        MenuLoader.subscribeInBackground(presenter.clubSettings.load(), new Action1<User>() {
            @Override
            public void call(User user) {
                if (user != null) {
                    // The placeholder depends on the stored gender preference and serves both
                    // while loading and on load error.
                    int placeholderResource = (BaseApplication.prefs.isMale())
                            ? R.drawable.img_profile_default_male : R.drawable.img_profile_default_female;
                    String avatar = user.avatar;
                    // The URL is built even when avatar is null but is used only in the non-null
                    // branch; without an avatar the placeholder bitmap is set directly.
                    String url = BaseApplication.instance.getStaticHostname()
                            + "/thumb/userpic/o/" + avatar;
                    if (avatar != null) {
                        imageLoader.load(url).circleCrop()
                                .placeholder(placeholderResource).error(placeholderResource).into(mProfileImage);
                    } else {
                        Bitmap placeHolderBitmap = BitmapFactory.decodeResource(getResources(), placeholderResource);
                        mProfileImage.setImageBitmap(placeHolderBitmap);
                    }

                    // Set name
                    if (!TextUtils.isEmpty(user.firstName) && !user.firstName.equals("-")) {
                        // Upper-cases only the first letter, for example anna becomes Anna; an
                        // empty name or a single dash falls back to the profile title string.
                        mName.setText(Character.toUpperCase(user.firstName.charAt(0)) + user.firstName.substring(1));
                    } else {
                        mName.setText(R.string.profile_title);
                    }
                }
            }
        });
    }

    /**
     * Animates from the club list back to the menu list over 300 ms with an accelerating curve,
     * after resetting the switch button to off.
     */
    public final void animateSwitch(@Nullable final Animator.AnimatorListener animatorListener) {
        SwitchButton switchButton = mSwitchButton;
        // Both the view's selected state and the button's own selected field are reset before its
        // animation, so the switch shows as off.
        switchButton.setSelected(false);
        switchButton.selected = false;
        switchButton.animateSwitch();
        AnimatorSet animatorSet = new AnimatorSet();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // On Lollipop and later the club list is hidden by a circle that shrinks from a radius
            // equal to the list's height down to zero, centered at the right edge of the switch
            // row at the top of the list.
            Animator circularReveal = ViewAnimationUtils.createCircularReveal(
                    mClubList, mSwitchButtonContainer.getRight(), 0, mClubList.getMeasuredHeight(), 0);
            animatorSet.play(circularReveal);
        } else {
            // Older versions cross-fade instead: the menu list goes from alpha 0 to 1 while the
            // club list goes from 1 to 0.
            ValueAnimator menuListAnimator = ValueAnimator.ofFloat(0f, 1f);
            menuListAnimator.addUpdateListener(new AlphaUpdateListener(mMenuList));
            ValueAnimator clubListAnimator = ValueAnimator.ofFloat(1f, 0f);
            clubListAnimator.addUpdateListener(new AlphaUpdateListener(mClubList));

            animatorSet.playTogether(clubListAnimator, menuListAnimator);
        }
        animatorSet.setDuration(300);
        animatorSet.setInterpolator(new AccelerateInterpolator());
        // The menu list is made visible when the animation starts, so it is already there under
        // the shrinking club list, and the club list is made invisible once the animation ends.
        animatorSet.addListener(new SimpleAnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                mMenuList.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                super.onAnimationEnd(animator);
                mClubList.setVisibility(View.INVISIBLE);
            }
        });
        // The caller's listener is added after the internal one; ClubSwitchDone, for example, uses
        // it to call setClubSwitchGroup when the animation ends.
        if (animatorListener != null) {
            animatorSet.addListener(animatorListener);
        }
        animatorSet.start();
    }

    /**
     * Looks up the platform's status_bar_height dimension; getIdentifier returns 0 when no such
     * resource exists, so the height then stays 0.
     */
    private int getStatusBarHeight() {
        int statusBarHeight = 0;
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            statusBarHeight = getResources().getDimensionPixelSize(resourceId);
        }
        return statusBarHeight;
    }

    /**
     * Handles club-switch events from NavigationMenuEvents; each event must be a ClubSwitchItem,
     * and any other type fails the cast.
     */
    final class ClubSwitchSubscriber implements Action1 {

        @Override
        public void call(Object o) {
            ClubSwitchItem clubSwitchItem = (ClubSwitchItem) o;
            long clubId = BaseApplication.prefs.getPrimaryClubId();
            // zip waits for both the primary club id from prefs and the chosen item's id to load,
            // then combines them in ClubSwitchFunc; an error in either load is wrapped, logged,
            // and the switch does not complete.
            rx.Observable.zip(
                    clubRepository.loadById(clubId),
                    subclubRepository.load(clubSwitchItem.id),
                    new ClubSwitchFunc()
            ).subscribe(new ClubSwitchDone(), new Action1<Throwable>() {
                @Override
                public void call(Throwable throwable) {
                    CrashReporter.logException(new Exception(throwable));
                }
            });
        }

        /**
         * Runs with the new club once both loads succeed: it refreshes the menu, animates back to
         * the menu list and, when that animation ends, tells NavigationMenuEvents to set the club
         * switch group.
         */
        final class ClubSwitchDone implements Action1 {

            @Override
            public void call(Object sub) {
                refreshMenu();
                animateSwitch(new SimpleAnimatorListener() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        NavigationMenuEvents.getInstance().setClubSwitchGroup();
                    }
                });
            }

        }

        /**
         * Chooses which switch event to track. A shared non-null parentId, for example 12 and 12,
         * counts as a subclub switch, while different parents or a null parent on either side
         * counts as a club switch. The new club is returned unchanged.
         */
        private final class ClubSwitchFunc implements Func2 {

            @Override
            public Object call(Object club, Object sub) {
                Club currentClub = (Club) club;
                Club newClub = (Club) sub;
                if (currentClub.parentId != null && newClub.parentId != null) {
                    if (currentClub.parentId.equals(newClub.parentId)) {
                        track(ActionEventName.MENU_SIDE_MCS_SWITCH_TO_SUBCLUB);
                    } else {
                        track(ActionEventName.MENU_SIDE_MCS_SWITCH_TO_CLUB);
                    }
                } else {
                    track(ActionEventName.MENU_SIDE_MCS_SWITCH_TO_CLUB);
                }
                return newClub;
            }

            private void track(ActionEventName event) {
                eventBus.track(new ActionEvent(event));
            }

        }
    }
}
