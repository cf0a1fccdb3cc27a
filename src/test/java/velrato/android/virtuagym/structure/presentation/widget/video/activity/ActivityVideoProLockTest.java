/*
 * Robolectric tests of the pro lock on exercise videos. rowing builds a cardio entry whose
 * definition carries a video file and a pro-only flag. videoView builds a fresh ActivityVideoView
 * in a new activity. Each test plays the entry and taps the video frame. For a non-pro user and a
 * pro-only video, the tap must open the confirmation dialog and leave the video stopped. A free
 * video, or a pro user, must pass the helper's check and open no dialog.
 */
package velrato.android.virtuagym.structure.presentation.widget.video.activity;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import velrato.android.common.BaseApplication;
import velrato.android.common.structure.data.units.DateTime;
import velrato.android.common.structure.data.units.Distance;
import velrato.android.common.structure.data.units.DistanceUnit;
import velrato.android.common.structure.data.units.Speed;
import velrato.android.common.structure.data.units.SpeedUnit;
import velrato.android.common.structure.domain.conversion.Duration;
import velrato.android.common.structure.domain.model.activity.Activity2;
import velrato.android.common.structure.domain.model.activitydefinition.ActivityDefinition;
import velrato.android.common.structure.domain.model.activitydefinition.Type;
import velrato.android.common.structure.domain.model.workout.WorkoutEntry;
import velrato.android.common.ui.dialog.ConfirmationDialog;
import velrato.android.virtuagym.Virtuagym;
import velrato.android.virtuagym.pro.goetfit.R;

/**
 * A pro-only exercise video plays only for a pro user; anyone else gets the pro overlay and, on a
 * tap, the offer to become pro instead of the video.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Virtuagym.class)
public class ActivityVideoProLockTest {

    /**
     * proOnlyVideo goes into the definition's pro-only flag, and the definition names rowing.mp4
     * as its video.
     */
    private static WorkoutEntry rowing(boolean proOnlyVideo) {
        ActivityDefinition definition = new ActivityDefinition(3L, "Rowing", "rowing", true, "row",
                Type.CARDIO, null, null, null, null, null, null, null, Duration.ZERO, "rowing.mp4",
                null, null, 1, false, 7f, null, proOnlyVideo, false, false, false,
                false, null, 0, 0, null);
        Activity2 activity = new Activity2(3L, null, 3L, 0, 0, null, new Duration(600, TimeUnit.SECONDS), false, 0,
                new Speed(0f, SpeedUnit.KPH), new Distance(0f, DistanceUnit.KM), null, null, null, null, 1,
                null, DateTime.now(), null, null, null, null, null, false, false);
        return new WorkoutEntry(activity, definition);
    }

    /**
     * Builds a new activity and view on each call, so a view built later in a test reads the
     * preferences as they are at that moment.
     */
    private static ActivityVideoView videoView() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        activity.setTheme(R.style.Theme_AppCompat);
        return new ActivityVideoView(activity, null);
    }

    @Test
    public void aProOnlyVideoOffersTheUpgradeToAUserWhoIsNotPro() {
        ActivityVideoView view = videoView();
        view.playActivity(rowing(true));

        view.mVideoFrame.performClick();

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof ConfirmationDialog);
        assertTrue(dialog.isShowing());
        assertFalse(view.mVideo.isPlaying());
        // Resuming playback does not get past the lock either.
        view.presenter.prepared = true;
        view.presenter.onPlaybackResumed();
        assertFalse(view.mVideo.isPlaying());
    }

    @Test
    public void proUsersAndFreeVideosAreNotLocked() {
        ActivityVideoView view = videoView();
        WorkoutEntry freeVideo = rowing(false);
        view.playActivity(freeVideo);
        // With the default non-pro profile, a free video still passes the check.
        assertTrue(view.presenter.videoHelper.canPlayVideo());

        // A pro account: logged in, with the pro flag from a recent profile update.
        BaseApplication.prefs.prefs.edit().putString("profile.authtype", "authtype.basicauth")
                .putBoolean("profile.prouser", true).putLong("profile.lastupdate", System.currentTimeMillis()).commit();
        // This view is built after the preferences are written, so it sees the pro profile.
        ActivityVideoView proView = videoView();
        proView.playActivity(rowing(true));
        proView.mVideoFrame.performClick();

        assertTrue(proView.presenter.videoHelper.canPlayVideo());
        // The first view was never tapped, so a null latest dialog shows that the pro user's tap
        // opened no dialog.
        assertNull(ShadowDialog.getLatestDialog());
    }
}
