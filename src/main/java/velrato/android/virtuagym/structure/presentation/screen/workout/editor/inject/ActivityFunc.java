package velrato.android.virtuagym.structure.presentation.screen.workout.editor.inject;

public final class ActivityFunc implements rx.b.f {

    final WorkoutEditorLoader loader;

    public ActivityFunc(WorkoutEditorLoader loader) {
        this.loader = loader;
    }

    @Override
    public Object a(Object t) {
        return loader.activity;
    }
}
