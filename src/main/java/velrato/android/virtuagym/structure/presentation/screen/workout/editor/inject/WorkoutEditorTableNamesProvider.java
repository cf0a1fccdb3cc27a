package velrato.android.virtuagym.structure.presentation.screen.workout.editor.inject;

public final class WorkoutEditorTableNamesProvider implements b.a.a_2<WorkoutEditorTableNames> {
  private final b.a_2<WorkoutEditorTableNames> membersInjector;

  private WorkoutEditorTableNamesProvider(b.a_2<WorkoutEditorTableNames> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public WorkoutEditorTableNames a() {
    WorkoutEditorTableNames instance = new WorkoutEditorTableNames();
    membersInjector.a(instance);
    return instance;
  }

  public static b.a.a_2<WorkoutEditorTableNames> create(b.a_2<WorkoutEditorTableNames> membersInjector) {
    return new WorkoutEditorTableNamesProvider(membersInjector);
  }
}
