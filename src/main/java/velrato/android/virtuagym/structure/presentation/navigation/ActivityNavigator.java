/*
 * Starts app screens from a held Activity. Each open method builds its target screen's intent and
 * passes it to launchActivity or launchActivityForResult. Those start the screen and then apply an
 * optional transition. The activity field is filled by the members injector and must be set before
 * any call, since every launch goes through it.
 */
package velrato.android.virtuagym.structure.presentation.navigation;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import velrato.android.common.BaseApplication;
import velrato.android.common.structure.data.units.DateTime;
import velrato.android.common.structure.domain.UserProfile2;
import velrato.android.virtuagym.structure.presentation.screen.activity.browser.view.ActivityBrowserActivity;
import velrato.android.virtuagym.structure.presentation.screen.activity.diary.view.ActivityDiaryActivity;
import velrato.android.virtuagym.structure.presentation.screen.activity.planner.view.ActivityPlannerActivity;
import velrato.android.virtuagym.structure.presentation.screen.workout.detail.view.WorkoutDetailActivity;
import velrato.android.virtuagym.structure.presentation.screen.workout.editor.view.WorkoutEditorActivity;
import velrato.android.virtuagym.ui.ActivityCalendarActivity;
import velrato.android.virtuagym.ui.pro.BecomeProPlatformActivity;
import velrato.android.virtuagym.ui.pro.BecomeProPlayStoreActivity;

/**
 * This class is responsible for launching Activities, optionally with a transition animation.
 */
public final class ActivityNavigator {
    public Activity activity;
    UserProfile2 session;

    // Planner
    public final void openPlanner(long clubId, DateTime dateTime) {
        // Request code 4 comes back to the host activity's onActivityResult when the planner
        // finishes; no transition is given, so the system default plays.
        launchActivityForResult(ActivityPlannerActivity.newIntentForCalendar(activity, clubId, dateTime), 4, null);
    }

    public final void openDiary(DateTime date, boolean comingFromHistoryScreen) {
        Intent intent = ActivityDiaryActivity.createIntent(activity, date, comingFromHistoryScreen);
        // setFlags replaces the intent's flags. With FLAG_ACTIVITY_CLEAR_TOP, a diary already
        // running in this task is brought forward and the activities above it are closed, instead
        // of a second copy being stacked.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        launchActivity(intent, TransitionAnimation.PUSH_IN_FROM_RIGHT);
    }

    public final void openBecomePro() {
        // The app setting picks which become-pro screen opens; both get an empty bundle and no
        // transition.
        if (BaseApplication.AppSettings.shouldUsePlatformBecomePro()) {
            launchActivity(BecomeProPlatformActivity.createIntent(activity, new Bundle()), null);
        } else {
            launchActivity(BecomeProPlayStoreActivity.createIntent(activity, new Bundle()), null);
        }
    }

    public final void openBrowser(DateTime dateTime) {
        // The result comes back with request code 1, distinct from the planner's 4, so the host
        // can tell the two apart.
        launchActivityForResult(ActivityBrowserActivity.createIntent(activity, dateTime), 1, null);
    }

    public final void openCalendar(DateTime date) {
        launchActivity(ActivityCalendarActivity.createIntent(activity, date), TransitionAnimation.PUSH_IN_FROM_RIGHT);
    }

    public final void openWorkoutEditor(long workoutId) {
        launchActivity(WorkoutEditorActivity.createIntent(activity, workoutId), TransitionAnimation.PUSH_IN_FROM_RIGHT);
    }

    public final void openWorkoutDetail(long workoutId, DateTime dateTime) {
        launchActivity(WorkoutDetailActivity.createIntent(activity, workoutId, dateTime), TransitionAnimation.PUSH_IN_FROM_RIGHT);
    }

    public final void launchActivity(Intent intent, TransitionAnimation transitionAnimation) {
        activity.startActivity(intent);

        // The transition is applied right after startActivity, because overridePendingTransition
        // only affects the start that was just requested.
        applyTransition(transitionAnimation);
    }

    public final void launchActivityForResult(Intent intent, int requestCode, TransitionAnimation transitionAnimation) {
        activity.startActivityForResult(intent, requestCode);

        applyTransition(transitionAnimation);
    }

    private void applyTransition(TransitionAnimation transitionAnimation) {
        // null keeps the system default animation.
        if (transitionAnimation != null) {
            activity.overridePendingTransition(transitionAnimation.enterAnim, transitionAnimation.exitAnim);
        }
    }
}
