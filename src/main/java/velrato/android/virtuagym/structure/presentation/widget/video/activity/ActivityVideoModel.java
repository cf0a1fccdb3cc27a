/*
 * Holds the current workout entry for the video widget along with its injected services, decides
 * whether that entry's video may play, and maps an entry to its local video file.
 */
package velrato.android.virtuagym.structure.presentation.widget.video.activity;

import android.content.Context;
import android.support.annotation.NonNull;

import java.io.File;

import javax.inject.Inject;

import velrato.android.common.structure.domain.UserProfile2;
import velrato.android.common.structure.domain.model.workout.WorkoutEntry;
import velrato.android.common.structure.domain.video.storage.VideoFileStore;
import velrato.android.virtuagym.structure.domain.youtube.YoutubeVideoSource;

public final class ActivityVideoModel {

    @Inject YoutubeVideoSource repository;
    WorkoutEntry activity;
    @Inject VideoFileStore downloadCache;
    @Inject Context context;
    @Inject UserProfile2 settings;

    @Inject ActivityVideoModel() {
    }

    // Pro-only videos may only be played by pro users.
    public final boolean canPlayVideo() {
        // activity must be set first. For example, proOnly false gives true for any user, and
        // proOnly true gives the result of settings.isPro().
        return !activity.activityDefinition.proOnly || settings.isPro();
    }

    @NonNull
    public final File getVideoFile(WorkoutEntry workoutEntry) {
        // The path is only built and not checked, so the file may not exist.
        return new File(context.getFilesDir(), workoutEntry.activityDefinition.videoFileName);
    }
}
