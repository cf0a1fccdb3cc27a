package velrato.android.virtuagym.structure.presentation.screen.workout.editor.inject;

public final class WorkoutEditorLoaderProvider implements b.a.a_2<WorkoutEditorLoader> {
  private final b.a_2<WorkoutEditorLoader> membersInjector;

  private WorkoutEditorLoaderProvider(b.a_2<WorkoutEditorLoader> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public WorkoutEditorLoader a() {
    WorkoutEditorLoader instance = new WorkoutEditorLoader();
    membersInjector.a(instance);
    return instance;
  }

  public static b.a.a_2<WorkoutEditorLoader> create(b.a_2<WorkoutEditorLoader> membersInjector) {
    return new WorkoutEditorLoaderProvider(membersInjector);
  }
}
