/*
 * Creates WorkoutEditorPresenter instances for Dagger. It builds each presenter with the
 * no-argument constructor, then hands it to the members injector before returning it.
 */
package velrato.android.virtuagym.structure.presentation.screen.workout.editor.presenter;

public final class WorkoutEditorPresenterFactory implements dagger.internal.Factory {
    private final dagger.MembersInjector<WorkoutEditorPresenter> membersInjector;

    @Override
    public final Object get() {
        // Each get returns a new presenter whose injected fields are already set.
        WorkoutEditorPresenter workoutEditorPresenter = new WorkoutEditorPresenter();
        this.membersInjector.injectMembers(workoutEditorPresenter);
        return workoutEditorPresenter;
    }

    private WorkoutEditorPresenterFactory(dagger.MembersInjector<WorkoutEditorPresenter> membersInjector) {
        // The assert only runs with assertions enabled; otherwise a null injector fails with a
        // NullPointerException at the first get.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    public static dagger.internal.Factory<WorkoutEditorPresenter> create(dagger.MembersInjector<WorkoutEditorPresenter> membersInjector) {
        return new WorkoutEditorPresenterFactory(membersInjector);
    }
}
