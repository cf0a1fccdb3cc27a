/*
 * Runs between sets. It shows the metadata of the loader's current workout, picks a rest duration
 * and shows a pause dialog naming the next set, with a listener that shows the video when the
 * pause is skipped. The emitted value is ignored, so a workout must already be loaded.
 */
package velrato.android.virtuagym.structure.presentation.screen.activity.player._page.presenter;

import velrato.android.common.structure.domain.model.workout.WorkoutEntry;
import velrato.android.virtuagym.Virtuagym;
import velrato.android.virtuagym.pro.goetfit.R;
import velrato.android.virtuagym.structure.presentation.screen.activity.player._page.loader.PlayerPageDataLoader;
import velrato.android.virtuagym.structure.presentation.widget.dialog.activity.WorkoutPauseDialog;

import java.util.Locale;

import rx.functions.Action1;

public final class PlayerPagePresenter$5 implements Action1 {
    final PlayerPagePresenter presenter;

    public PlayerPagePresenter$5(PlayerPagePresenter p) {
        presenter = p;
    }

    @Override
    public final void call(Object o) {
        WorkoutEntry workout = presenter.dataLoader.workout;

        presenter.view.showMetadata(workout);

        PlayerPageDataLoader dataLoader = presenter.dataLoader;
        // -1 marks an unset preference; any other stored value, including 0, is used as it is.
        int restDuration = Virtuagym.prefs.getInt("restperiod.betweensets", -1);
        if (restDuration == -1) {
            // No fixed rest duration set, so take the one of the workout
            restDuration = dataLoader.workout.getRestDuration();
        }

        String nextExerciseLabel;
        String nextExerciseInfoText;
        // Example: for an exercise named Squat, set index 0 with 10 reps at 20 gives "Squat 10x 20
        // kg" when the unit label is kg.
        if (workout.setIndex == 0) {
            // First set: show the exercise name along with the set info
            nextExerciseLabel = presenter.resources.getString2(R.string.workout_pause_upcoming);
            String activityDefinitionName = workout.activityDefinition.name;
            nextExerciseInfoText = String.format(
                    Locale.ENGLISH,
                    "%s %s",
                    activityDefinitionName,
                    presenter.formatSetLabel(workout, workout.setIndex)
            );
        } else {
            // The ordinals array is indexed by the set index directly, so set index 2 takes its
            // third entry; an index past the end of the array throws.
            String nextSetNumberLabel = presenter.resources.getResources().getStringArray(R.array.ordinals)[workout.setIndex];
            nextExerciseLabel = presenter.resources.getFormattedString(R.string.next_exercise_next_set, nextSetNumberLabel);
            nextExerciseInfoText = presenter.formatSetLabel(workout, workout.setIndex);
        }

        // The listener reads the loader's workout only when the pause is skipped.
        WorkoutPauseDialog.SkipListener onSkipListener = new PlayerPagePresenter$3(presenter);

        // Show pause screen
        presenter.view.showPauseDialog(restDuration, nextExerciseLabel, nextExerciseInfoText, workout.activityDefinition.thumbnail, onSkipListener);
    }

}
