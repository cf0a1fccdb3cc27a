/*
 * Routes app deep-link URIs whose path begins with "/fitness" to screens, external apps or
 * dialogs. handleDeepLink tests the path against prefixes in a fixed order. Each match either
 * starts an activity, commits a fragment into R.id.content, opens or installs another app, or
 * picks a fragment class and bundle that the final step hands to the activity cast to
 * FragmentNavigator. isSupportedPath answers whether a path falls under any prefix in validPaths.
 * The food-tracker link goes through showNutritionPrompt and launchOrInstallApp. State is shared
 * through BaseApplication.prefs and Virtuagym.prefs, which some branches read and
 * showNutritionPrompt and the progress-tracker branch write.
 */
package velrato.android.virtuagym.structure.domain.deeplink;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v7.app.AppCompatActivity;

import velrato.android.common.BaseApplication;
import velrato.android.common.structure.data.logging.CrashReporter;
import velrato.android.common.structure.data.units.DateTime;
import velrato.android.common.structure.domain.plan.PlanRepository;
import velrato.android.common.structure.domain.model.plandefinition.PlanDefinition;
import velrato.android.common.ui.FragmentNavigator;
import velrato.android.common.ui.dialog.DialogUtils;
import velrato.android.virtuagym.Virtuagym;
import velrato.android.virtuagym.injection.ComponentProvider;
import velrato.android.virtuagym.club.ui.clubFinder.ClubFinder;
import velrato.android.virtuagym.club.ui.clubSchedule.ClubSchedule;
import velrato.android.virtuagym.club.ui.myClub.ClubDetailMyClub;
import velrato.android.virtuagym.pro.goetfit.R;
import velrato.android.virtuagym.structure.presentation.screen.activity.browser.view.ActivityBrowserActivity;
import velrato.android.virtuagym.structure.presentation.screen.activity.diary.view.ActivityDiaryActivity;
import velrato.android.virtuagym.structure.presentation.screen.connectionoverview.base.view.ConnectionOverviewFragment;
import velrato.android.virtuagym.structure.presentation.screen.progressTracker.view.ProgressTrackerFragment;
import velrato.android.virtuagym.structure.presentation.screen.workout.detail.view.WorkoutDetailActivity;
import velrato.android.virtuagym.structure.presentation.screen.workout.overview.view.WorkoutOverviewActivity;
import velrato.android.virtuagym.structure.presentation.screen.workout.overview.view.WorkoutOverviewFragment;
import velrato.android.virtuagym.ui.ActivityCalendar;
import velrato.android.virtuagym.ui.CustomMenuWebViewFragment;
import velrato.android.virtuagym.ui.FrontPageFragmentsHolder;
import velrato.android.virtuagym.ui.GroupFragment;
import velrato.android.virtuagym.ui.challenge.ChallengeDetailActivity;
import velrato.android.virtuagym.ui.challenge.ChallengeGridFragment;
import velrato.android.virtuagym.ui.message.CreatePostActivity;
import velrato.android.virtuagym.ui.pro.BecomeProPlatformActivity;
import velrato.android.virtuagym.ui.pro.BecomeProPlatformFragment;
import velrato.android.virtuagym.ui.pro.BecomeProPlayStoreActivity;
import velrato.android.virtuagym.ui.profile.UserProfile;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.Iterator;
import java.util.Locale;

import fenterix.android.common.flags.PackageUtils;
import rx.functions.Action1;

public final class DeepLinkHandler {
    /**
     * Prefixes, not exact paths: matching uses startsWith, so "/fitness/club" alone already
     * accepts "/fitness/club/finder" or "/fitness/club/12/schedule", and "/fitness/workout" also
     * accepts "/fitness/workouts/3".
     */
    private static ArrayList<String> validPaths = new ArrayList<String>() {
        {
            add("/fitness/progresstracker");
            add("/fitness/group");
            add("/fitness/user");
            add("/fitness/becomepro");
            add("/fitness/activity/date");
            add("/fitness/activity/today");
            add("/fitness/activity/search");
            add("/fitness/workout");
            add("/fitness/workouts");
            add("/fitness/writepost");
            add("/fitness/club");
            add("/fitness/club/finder");
            add("/fitness/club/schedule");
            add("/fitness/club/openinghours");
            add("/fitness/club/portalgroup");
            add("/fitness/app/food");
            add("/fitness/calendar");
            add("/fitness/myservices");
            add("/fitness/challenge");
            add("/fitness/mydevices");
            add("/fitness/qrscanner");
            add("/fitness/app/appaudio");
        }
    };

    /**
     * Returns true as soon as the path starts with any entry of validPaths, and false after all
     * entries fail.
     */
    public static boolean isSupportedPath(Uri uri) {
        String path = uri.getPath();
        Iterator<String> it = validPaths.iterator();
        while (it.hasNext()) {
            if (path.startsWith(it.next())) {
                return true;
            }
        }
        return false;
    }

    /**
     * The first dialog branch is used unless the app is branded and the user is not pro. There,
     * only the first call shows a launch-or-install dialog, and later calls open the food tracker
     * directly. Branded non-pro users instead get a dialog whose button shows
     * BecomeProPlatformFragment. Every dialog is created under the tag "dialog.feedback" and shown
     * as "nutrition_prompt".
     */
    public static void showNutritionPrompt(final FragmentActivity activity, final FragmentNavigator navigator) {
        // By De Morgan this is true when the app is not branded or the user is pro.
        if (!(Virtuagym.prefs.isBranded() && !Virtuagym.prefs.isPro())) {
            String packageName = "velrato.virtuagym.foodtracker";
            // Install state is read once, so the button label and the click action agree even if
            // the app is installed while the dialog is open.
            final boolean isPackageInstalled = PackageUtils.isPackageInstalled(activity, packageName);
            if (!BaseApplication.prefs.getBoolean("usersettings.prompted_nutritionapp_launch", false)) {
                // The flag is written before the dialog is shown, so the prompt appears only once
                // even if the user dismisses it.
                BaseApplication.prefs.putBoolean("usersettings.prompted_nutritionapp_launch", true);
                DialogUtils.createDialog("dialog.feedback", activity.getString(R.string.dialog_nutritionapp_prompt_launch), isPackageInstalled ? R.string.dialog_button_nutritionapp_launch : R.string.dialog_button_nutritionapp_install, new DialogInterface.OnClickListener() {
                    public final void onClick(DialogInterface dialogInterface, int i) {
                        if (isPackageInstalled) {
                            PackageUtils.launchApp(activity, "velrato.virtuagym.foodtracker");
                        } else {
                            PackageUtils.openInPlayStore(activity, "velrato.virtuagym.foodtracker");
                        }
                    }
                }, new DialogInterface.OnClickListener() {
                    public final void onClick(DialogInterface dialogInterface, int i) {
                        DialogUtils.dismissDialog(activity.getSupportFragmentManager(), "dialog.feedback");
                    }
                }).show(activity.getSupportFragmentManager(), "nutrition_prompt");
            } else {
                // After the first prompt, no dialog is shown and the app is opened or its store
                // page shown right away.
                launchOrInstallApp(packageName, activity);
            }
        } else {
            DialogInterface.OnClickListener goProListener = new DialogInterface.OnClickListener() {
                public final void onClick(DialogInterface dialogInterface, int i) {
                    navigator.showFragment(BecomeProPlatformFragment.class, null, false, true);
                }
            };
            DialogInterface.OnClickListener dismissListener = new DialogInterface.OnClickListener() {
                public final void onClick(DialogInterface dialogInterface, int i) {
                    DialogUtils.dismissDialog(activity.getSupportFragmentManager(), "dialog.feedback");
                }
            };
            DialogUtils.createDialog("dialog.feedback", activity.getString(R.string.dialog_text_nutrition_branded_not_pro, activity.getString(R.string.app_name)), R.string.dialog_button_nutrition_gopro, goProListener, dismissListener)
                    .show(activity.getSupportFragmentManager(), "nutrition_prompt");
        }
    }

    /**
     * Launches the package when it is installed, otherwise opens its Play Store listing.
     */
    private static void launchOrInstallApp(String packageName, Context context) {
        if (PackageUtils.isPackageInstalled(context, packageName)) {
            PackageUtils.launchApp(context, packageName);
        } else {
            PackageUtils.openInPlayStore(context, packageName);
        }
    }

    /**
     * Does nothing for a null path or one outside "/fitness". Branches that start an activity or
     * commit their own transaction return early. The others set cls, and the bundle filled along
     * the way is used only when cls is non-null at the end. The activity must implement
     * FragmentNavigator for branches that reach showFragment or the food prompt, and must hold an
     * R.id.content container for the direct transactions.
     */
    public static void handleDeepLink(Uri uri, final AppCompatActivity activity, boolean asRoot) {
        Class cls;
        new StringBuilder("handleDeepLink: ").append(uri);
        String path = uri.getPath();
        Bundle bundle = new Bundle();
        // Because every test is startsWith, longer prefixes must come before shorter ones they
        // share, such as "/fitness/club/finder" before "/fitness/club" and "/fitness/app/appaudio"
        // before "/fitness/app". Reordering would send those links to the wrong branch.
        if (path == null || !path.startsWith("/fitness")) {
            cls = null;
        } else if (path.startsWith("/fitness/progresstracker")) {
            String lastPathSegment = uri.getLastPathSegment();
            // A last segment other than "progresstracker" is stored as the first selected metric
            // before the tracker opens.
            if (!"progresstracker".equals(lastPathSegment)) {
                BaseApplication.prefs.putString("usersettings.selected_metric_1", lastPathSegment);
            }
            cls = ProgressTrackerFragment.class;
        } else if (path.startsWith("/fitness/workout")) {
            String lastPathSegment = uri.getLastPathSegment();
            try {
                PlanRepository planRepository = new PlanRepository();
                ComponentProvider.from((Context) activity).inject(planRepository);
                // Runs when the plan lookup emits. A found plan opens WorkoutDetailActivity for
                // now, while a null result opens WorkoutOverviewActivity with now's millis under
                // "activitycaldate".
                Action1 openWorkoutAction = new Action1() {
                    public final void call(Object obj) {
                        PlanDefinition planDefinition = (PlanDefinition) obj;
                        if (planDefinition != null) {
                            Intent createIntent = WorkoutDetailActivity.createIntent(activity, planDefinition.id, DateTime.now());
                            activity.startActivity(createIntent);
                            return;
                        }
                        Bundle bundle = new Bundle();
                        bundle.putLong("activitycaldate", DateTime.now().toMillis());
                        Intent createIntent2 = WorkoutOverviewActivity.createIntent(activity, bundle);
                        activity.startActivity(createIntent2);
                    }
                };
                // For "/fitness/workout/42" the id 42 is looked up. A non-numeric or null segment
                // makes parseLong throw NumberFormatException before any subscription, which
                // selects the overview fragment below.
                planRepository.findPlanByPlanId(Long.parseLong(lastPathSegment)).subscribe(openWorkoutAction);
                // Returns without a fragment, since the screen is opened from the callback once
                // the lookup emits.
                return;
            } catch (NumberFormatException e) {
                cls = WorkoutOverviewFragment.class;
            }
        } else if (path.startsWith("/fitness/writepost")) {
            activity.startActivity(CreatePostActivity.createIntent(activity));
            return;
        } else if (path.startsWith("/fitness/group")) {
            // A numeric last segment, as in "/fitness/group/17", shows GroupFragment with group_id
            // 17. Otherwise cls stays null and nothing is shown.
            String lastPathSegment = uri.getLastPathSegment();
            cls = null;
            try {
                bundle.putInt("group_id", Integer.parseInt(lastPathSegment));
                cls = GroupFragment.class;
            } catch (NumberFormatException e) {
            }
        } else if (path.startsWith("/fitness/challenge")) {
            // A numeric id opens ChallengeDetailActivity directly and leaves cls null. Any other
            // last segment shows ChallengeGridFragment.
            String lastPathSegment = uri.getLastPathSegment();
            try {
                activity.startActivity(ChallengeDetailActivity.createIntent(activity, Integer.parseInt(lastPathSegment)));
                cls = null;
            } catch (NumberFormatException e) {
                cls = ChallengeGridFragment.class;
            }
        } else if (path.startsWith("/fitness/user")) {
            // UserProfile is shown in every case, but user_id is put in the bundle only when the
            // last segment parses as an int, so "/fitness/user" opens it without one.
            String lastPathSegment = uri.getLastPathSegment();
            cls = UserProfile.class;
            try {
                bundle.putInt("user_id", Integer.parseInt(lastPathSegment));
            } catch (NumberFormatException e) {
            }
        } else if (path.startsWith("/fitness/becomepro")) {
            // Branded apps get BecomeProPlatformActivity; others get BecomeProPlayStoreActivity,
            // each with an empty bundle.
            activity.startActivity(BaseApplication.prefs.isBranded() ? BecomeProPlatformActivity.createIntent(activity, new Bundle()) : BecomeProPlayStoreActivity.createIntent(activity, new Bundle()));
            return;
        } else if (path.startsWith("/fitness/activity/today")) {
            activity.startActivity(ActivityDiaryActivity.createIntent(activity, DateTime.now(), false));
            return;
        } else if (path.startsWith("/fitness/activity/search")) {
            // Started for a result with request code 1, so the result arrives in this activity's
            // onActivityResult.
            activity.startActivityForResult(ActivityBrowserActivity.createIntent(activity, DateTime.now()), 1);
            return;
        } else if (path.startsWith("/fitness/activity/date")) {
            // The last segment is parsed as yyyy-MM-dd with an English locale. On ParseException
            // the exception is logged and date keeps its current-time value, so the diary opens on
            // now.
            String lastPathSegment = uri.getLastPathSegment();
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
            Date date = new Date();
            try {
                date = simpleDateFormat.parse(lastPathSegment);
            } catch (ParseException e) {
                CrashReporter.logException(e);
            }
            activity.startActivity(ActivityDiaryActivity.createIntent(activity, DateTime.ofMillis(date.getTime()), false));
            return;
        } else if (path.startsWith("/fitness/club/finder")) {
            // Shown only when the "feature.enable_club_picker" pref is on, which defaults to the
            // feature_enable_club_finder_default resource. When off, cls is null and the link does
            // nothing.
            if (BaseApplication.prefs.getBoolean("feature.enable_club_picker", activity.getResources().getBoolean(R.bool.feature_enable_club_finder_default))) {
                // If the path contains "service" anywhere, the last segment is split on commas
                // with optional spaces, for example "yoga , spin" gives ["yoga","spin"].
                ClubFinder finder = path.contains("service") ? ClubFinder.newInstanceWithServices(new ArrayList<String>(Arrays.asList(uri.getLastPathSegment().split("\\s*,\\s*")))) : ClubFinder.newInstance();
                activity.getSupportFragmentManager().beginTransaction().addToBackStack(finder.getClass().getSimpleName()).replace(R.id.content, finder).commit();
                return;
            }
            cls = null;
        } else if (path.startsWith("/fitness/club/openinghours")) {
            // Opens ClubDetailMyClub with its opening-hours section flagged to start expanded.
            bundle.putBoolean("extra_show_opening_hours_expanded", true);
            cls = ClubDetailMyClub.class;
        } else if (path.startsWith("/fitness/club/portalgroup")) {
            // Uses the portal group of the current club's database record. A value of 0 falls back
            // to the "primary_club.portal_group_id" pref, itself 0 when unset.
            int portalGroupId = Virtuagym.database.getClub(Virtuagym.prefs.getClubId()).portalGroupId;
            if (portalGroupId == 0) {
                portalGroupId = Virtuagym.prefs.getInt("primary_club.portal_group_id", 0);
            }
            bundle.putInt("group_id", portalGroupId);
            cls = GroupFragment.class;
        } else if (path.startsWith("/fitness/club/schedule") && !path.startsWith("/fitness/club/schedule_event")) {
            Virtuagym.database.getClub(Virtuagym.prefs.getClubId());
            ClubSchedule clubSchedule = new ClubSchedule();
            String lastPathSegment = uri.getLastPathSegment();
            // Only a trailing segment other than "schedule" sets the event type, so
            // "/fitness/club/schedule/yoga" filters on "yoga".
            if (!"schedule".equals(lastPathSegment)) {
                clubSchedule.mEventType = lastPathSegment;
            }
            activity.getSupportFragmentManager().beginTransaction().addToBackStack(clubSchedule.getClass().getSimpleName()).replace(R.id.content, clubSchedule).commit();
            return;
        } else if (path.startsWith("/fitness/club")) {
            // Set while looping when the previous segment was "club", marking the next segment as
            // the club id.
            boolean afterClubSegment = false;
            String lastPathSegment = uri.getLastPathSegment();
            // The bare "/fitness/club" path opens the member's club details.
            if (lastPathSegment.equals("club")) {
                cls = ClubDetailMyClub.class;
            } else if (path.contains("schedule")) {
                ClubSchedule clubSchedule = new ClubSchedule();
                Iterator it = uri.getPathSegments().iterator();
                while (true) {
                    if (!it.hasNext()) {
                        break;
                    }
                    String segment = (String) it.next();
                    // the segment following "club" holds the club id
                    if (afterClubSegment) {
                        try {
                            clubSchedule.clubId = Integer.parseInt(segment);
                        } catch (NumberFormatException e) {
                        }
                    }
                    // Updated after the check so that only the segment directly after "club" is
                    // parsed.
                    afterClubSegment = segment.equals("club");
                }
                if (path.contains("schedule_event")) {
                    clubSchedule.mEventGuid = lastPathSegment;
                } else {
                    clubSchedule.mEventType = lastPathSegment;
                }
                activity.getSupportFragmentManager().beginTransaction().addToBackStack(clubSchedule.getClass().getSimpleName()).replace(R.id.content, clubSchedule).commit();
                return;
            } else {
                // Any other club path shows nothing.
                cls = null;
            }
        } else if (path.startsWith("/fitness/app/food")) {
            // The activity is cast to FragmentNavigator because the branded non-pro dialog
            // navigates with it.
            showNutritionPrompt(activity, (FragmentNavigator) activity);
            cls = null;
        } else if (path.startsWith("/fitness/app/appaudio")) {
            // Same launch-or-install choice as launchOrInstallApp, written out for this fixed
            // package.
            String packageName = "com.myeentertainment.appaudio";
            if (PackageUtils.isPackageInstalled(activity, packageName)) {
                PackageUtils.launchApp(activity, packageName);
                cls = null;
            } else {
                PackageUtils.openInPlayStore(activity, packageName);
                cls = null;
            }
        } else if (path.startsWith("/fitness/app")) {
            // For "/fitness/app/<package>" the last segment is taken as the package name to launch
            // or install.
            launchOrInstallApp(uri.getLastPathSegment(), activity);
            cls = null;
        } else if (path.startsWith("/fitness/calendar")) {
            cls = ActivityCalendar.class;
        } else if (path.startsWith("/fitness/myservices")) {
            cls = CustomMenuWebViewFragment.class;
            bundle.putString("title", "Account Information");
            // With username_url "abc" and club id 5 this yields "user/abc/myservices&user_club=5".
            // An unset username pref is formatted as the text "null".
            bundle.putString("url", String.format("user/%s/myservices", new Object[]{Virtuagym.prefs.getString("profile.username_url", (String) null)}) + "&user_club=" + Virtuagym.prefs.getClubId());
            bundle.putString("auth_method", "autologin");
        } else if (path.startsWith("/fitness/mydevices")) {
            // Committed directly into R.id.content with a back-stack entry named after the
            // fragment class.
            ConnectionOverviewFragment connectionOverviewFragment = new ConnectionOverviewFragment();
            activity.getSupportFragmentManager().beginTransaction().addToBackStack(connectionOverviewFragment.getClass().getSimpleName()).replace(R.id.content, connectionOverviewFragment).commit();
            return;
        } else if (path.startsWith("/fitness/qrscanner")) {
            // Shows the front page with the QR scanner flagged to open.
            cls = FrontPageFragmentsHolder.class;
            bundle.putBoolean("open_qr_scanner", true);
        } else {
            cls = null;
        }
        // asRoot is passed as the third argument and its negation as the fourth.
        if (cls != null) {
            ((FragmentNavigator) activity).showFragment(cls, bundle, asRoot, !asRoot);
        }
    }
}
