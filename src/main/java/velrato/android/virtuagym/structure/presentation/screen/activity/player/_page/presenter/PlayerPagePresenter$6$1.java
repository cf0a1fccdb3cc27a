/*
 * Handles a freshly loaded workout. It picks the rest period after the exercise, shows a pause
 * dialog that announces the exercise with its name and thumbnail, and then loads the exercise and
 * its metadata into the page view. Before this runs, the loader has stored the same entry in its
 * workout field, so both sources refer to one workout.
 */
package velrato.android.virtuagym.structure.presentation.screen.activity.player._page.presenter;

import velrato.android.common.structure.domain.model.activity.Activity2;
import velrato.android.common.structure.domain.model.workout.WorkoutEntry;
import velrato.android.virtuagym.Virtuagym;
import velrato.android.virtuagym.pro.goetfit.R;
import velrato.android.virtuagym.structure.presentation.screen.activity.player._page.loader.PlayerPageDataLoader;
import velrato.android.virtuagym.structure.presentation.widget.dialog.activity.WorkoutPauseDialog;

import rx.functions.Action1;

final class PlayerPagePresenter$6$1 implements Action1 {
    final PlayerPagePresenter$6 parent;

    PlayerPagePresenter$6$1(PlayerPagePresenter$6 parent) {
        this.parent = parent;
    }

    @Override
    public final void call(Object o) {
        WorkoutEntry workout = (WorkoutEntry) o;

        PlayerPageDataLoader dataLoader = parent.presenter.dataLoader;
        // -1 means the preferences set no fixed rest after an exercise.
        int restPeriod = Virtuagym.prefs.getInt("restperiod.afterexercise", -1);

        if (restPeriod == -1) {
            // Pause period isn't fixed, so take the one of THIS exercise instance, or, if not set, of the exercise
            WorkoutEntry loadedWorkout = dataLoader.workout;
            Activity2 activity = loadedWorkout.workout;
            // Example: an instance rest of null or 0 falls back to the definition's
            // restAfterExercise, while 45 is used as it is.
            if (activity.instRestAfterExercise != null && activity.instRestAfterExercise.intValue() > 0) {
                restPeriod = loadedWorkout.workout.instRestAfterExercise;
            } else {
                restPeriod = loadedWorkout.activityDefinition.restAfterExercise;
            }
        }

        PlayerPagePresenter presenter = parent.presenter;
        String nextExerciseLabel = presenter.resources.getString2(R.string.workout_pause_upcoming);
        String nextExerciseInfoText = workout.activityDefinition.name;
        String activityDefinitionThumbnail = workout.activityDefinition.thumbnail;

        // Skipping shows the video of the loader's workout as it is at skip time.
        WorkoutPauseDialog.SkipListener onSkipListener = new PlayerPagePresenter$2(presenter);

        // Show pause screen
        presenter.view.showPauseDialog(restPeriod, nextExerciseLabel, nextExerciseInfoText, activityDefinitionThumbnail, onSkipListener);

        // The pause dialog is requested before the activity is loaded into the view.
        parent.presenter.view.loadActivity(workout);
        parent.presenter.view.showMetadata(workout);
    }
}
