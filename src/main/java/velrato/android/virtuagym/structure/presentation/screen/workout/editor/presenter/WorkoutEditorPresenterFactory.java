package velrato.android.virtuagym.structure.presentation.screen.workout.editor.presenter;

/**
 * Each call builds a new presenter and runs the members injector on it before returning it.
 */
public final class WorkoutEditorPresenterFactory implements b.a.a_2 {
    private final b.a_2<WorkoutEditorPresenter> membersInjector;

    @Override
    public final Object a() {
        WorkoutEditorPresenter workoutEditorPresenter = new WorkoutEditorPresenter();
        this.membersInjector.a(workoutEditorPresenter);
        return workoutEditorPresenter;
    }

    private WorkoutEditorPresenterFactory(b.a_2<WorkoutEditorPresenter> membersInjector) {
        // Java assertions are off unless enabled, so a null injector usually fails later, at the
        // first injection.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    public static b.a.a_2<WorkoutEditorPresenter> create(b.a_2<WorkoutEditorPresenter> membersInjector) {
        return new WorkoutEditorPresenterFactory(membersInjector);
    }
}
