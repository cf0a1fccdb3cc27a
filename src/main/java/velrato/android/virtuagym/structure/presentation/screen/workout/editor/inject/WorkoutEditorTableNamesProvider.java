/*
 * Factory that creates a new WorkoutEditorTableNames on each get call and injects its mapper field
 * before returning it.
 */
package velrato.android.virtuagym.structure.presentation.screen.workout.editor.inject;

public final class WorkoutEditorTableNamesProvider implements dagger.internal.Factory<WorkoutEditorTableNames> {
  private final dagger.MembersInjector<WorkoutEditorTableNames> membersInjector;

  private WorkoutEditorTableNamesProvider(dagger.MembersInjector<WorkoutEditorTableNames> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public WorkoutEditorTableNames get() {
    // Nothing is cached, so every get call returns a distinct object with its own mapper field.
    WorkoutEditorTableNames instance = new WorkoutEditorTableNames();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static dagger.internal.Factory<WorkoutEditorTableNames> create(dagger.MembersInjector<WorkoutEditorTableNames> membersInjector) {
    return new WorkoutEditorTableNamesProvider(membersInjector);
  }
}
