package velrato.android.virtuagym.structure.presentation.widget.video.activity;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import java.lang.reflect.Field;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import velrato.android.common.AppPreferences;
import velrato.android.common.BaseApplication;
import velrato.android.common.structure.data.units.DateTime;
import velrato.android.common.structure.data.units.Distance;
import velrato.android.common.structure.data.units.DistanceUnit;
import velrato.android.common.structure.data.units.Speed;
import velrato.android.common.structure.data.units.SpeedUnit;
import velrato.android.common.structure.domain.UserProfile2;
import velrato.android.common.structure.domain.conversion.Duration;
import velrato.android.common.structure.domain.model.activity.Activity2;
import velrato.android.common.structure.domain.model.activitydefinition.ActivityDefinition;
import velrato.android.common.structure.domain.model.activitydefinition.Type;
import velrato.android.common.structure.domain.model.workout.WorkoutEntry;
import velrato.android.common.structure.domain.tier.Tier;
import velrato.android.virtuagym.ui.widgets.HackedVideoView;

/**
 * A pro-only exercise video plays only for a pro user; for anyone else it stays locked, also
 * when the workout player resumes.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ActivityVideoProLockTest {

    private Context context;
    private ActivityVideoPresenter presenter;
    private ActivityVideoView view;

    @Before
    public void setUp() throws Exception {
        context = RuntimeEnvironment.getApplication();
        BaseApplication.prefs = new AppPreferences(context.getSharedPreferences("video.test", Context.MODE_PRIVATE), null);
        // The view's constructor fills it from the app's component; the presenter only uses its
        // child views, so it is made without running that constructor.
        view = allocate(ActivityVideoView.class);
        view.mVideo = new HackedVideoView(context);
        view.mStill = new ImageView(context);
        view.mPlayPauseButton = new ImageView(context);
        view.mLoader = new ProgressBar(context);
        view.mProOnly = new View(context);
        view.mOverlay = new View(context);
        presenter = new ActivityVideoPresenter();
        presenter.videoView = view;
        presenter.videoHelper = new ActivityVideoModel();
    }

    private static <T> T allocate(Class<T> type) throws Exception {
        Class<?> unsafeClass = Class.forName("sun.misc.Unsafe");
        Field field = unsafeClass.getDeclaredField("theUnsafe");
        field.setAccessible(true);
        Object unsafe = field.get(null);
        return type.cast(unsafeClass.getMethod("allocateInstance", Class.class).invoke(unsafe, type));
    }

    private void prepare(boolean proOnlyVideo, Tier userTier) {
        ActivityDefinition definition = new ActivityDefinition(3L, "Rowing", "rowing", true, "row",
                Type.CARDIO, null, null, null, null, null, null, null, Duration.ZERO, "rowing.mp4",
                null, null, 1, false, 7f, null, proOnlyVideo, false, false, false,
                false, null, 0, 0, null);
        Activity2 activity = new Activity2(3L, null, 3L, 0, 0, null, new Duration(600, TimeUnit.SECONDS), false, 0,
                new Speed(0f, SpeedUnit.KPH), new Distance(0f, DistanceUnit.KM), null, null, null, null, 1,
                null, DateTime.now(), null, null, null, null, null, false, false);
        WorkoutEntry entry = new WorkoutEntry(activity, definition);
        presenter.activityInfo = entry;
        presenter.videoHelper.activity = entry;
        presenter.videoHelper.settings = new UserProfile2(userTier);
        presenter.prepared = true;
    }

    @Test
    public void aProOnlyVideoStaysLockedForAUserWhoIsNotPro() {
        prepare(true, Tier.STANDARD);

        assertFalse(presenter.videoHelper.canPlayVideo());
        presenter.onPlaybackResumed();
        assertFalse(view.mVideo.isPlaying());
    }

    @Test
    public void proUsersAndFreeVideosPlay() {
        prepare(true, Tier.PRO);
        assertTrue(presenter.videoHelper.canPlayVideo());
        presenter.onPlaybackResumed();
        assertTrue(view.mVideo.isPlaying());

        prepare(false, Tier.STANDARD);
        assertTrue(presenter.videoHelper.canPlayVideo());
    }
}
