/*
 * Rx Func1 that ignores its input and returns the loader's activity field, which stays null until
 * loadActivity has emitted.
 */
package velrato.android.virtuagym.structure.presentation.screen.workout.editor.inject;

public final class ActivityFunc implements rx.functions.Func1 {

    final WorkoutEditorLoader loader;

    public ActivityFunc(WorkoutEditorLoader loader) {
        this.loader = loader;
    }

    @Override
    public Object call(Object t) {
        return loader.activity;
    }
}
