package velrato.android.virtuagym.structure.presentation.screen.workout.editor.inject;

public final class WorkoutEditorTableNamesMembersInjector implements b.a_2<WorkoutEditorTableNames> {
  private final c.a.a_2<WorkoutEditorActivityMapper> mapperProvider;

  private WorkoutEditorTableNamesMembersInjector(c.a.a_2<WorkoutEditorActivityMapper> mapperProvider) {
    assert mapperProvider != null;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public void a(WorkoutEditorTableNames instance) {
    // A null target is rejected here before the provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Calls mapperProvider once for each injected instance.
    instance.mapper = mapperProvider.a();
  }

  public static b.a_2<WorkoutEditorTableNames> create(c.a.a_2<WorkoutEditorActivityMapper> mapperProvider) {
    return new WorkoutEditorTableNamesMembersInjector(mapperProvider);
  }
}
