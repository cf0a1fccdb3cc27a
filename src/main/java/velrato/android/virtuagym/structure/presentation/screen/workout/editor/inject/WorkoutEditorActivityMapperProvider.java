package velrato.android.virtuagym.structure.presentation.screen.workout.editor.inject;

public final class WorkoutEditorActivityMapperProvider implements b.a.a_2<WorkoutEditorActivityMapper> {
  private final b.a_2<WorkoutEditorActivityMapper> mapperMembersInjector;

  private WorkoutEditorActivityMapperProvider(b.a_2<WorkoutEditorActivityMapper> mapperMembersInjector) {
    assert mapperMembersInjector != null;
    this.mapperMembersInjector = mapperMembersInjector;
  }

  @Override
  public WorkoutEditorActivityMapper a() {
    WorkoutEditorActivityMapper instance = new WorkoutEditorActivityMapper();
    mapperMembersInjector.a(instance);
    return instance;
  }

  /**
   * The only way to obtain a provider, since the constructor is private.
   */
  public static b.a.a_2<WorkoutEditorActivityMapper> create(b.a_2<WorkoutEditorActivityMapper> mapperMembersInjector) {
    return new WorkoutEditorActivityMapperProvider(mapperMembersInjector);
  }
}
