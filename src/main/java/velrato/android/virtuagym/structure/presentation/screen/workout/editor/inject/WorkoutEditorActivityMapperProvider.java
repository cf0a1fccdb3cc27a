/*
 * Factory that builds a new WorkoutEditorActivityMapper on each get call and runs the members
 * injector over it before returning it.
 */
package velrato.android.virtuagym.structure.presentation.screen.workout.editor.inject;

public final class WorkoutEditorActivityMapperProvider implements dagger.internal.Factory<WorkoutEditorActivityMapper> {
  private final dagger.MembersInjector<WorkoutEditorActivityMapper> mapperMembersInjector;

  private WorkoutEditorActivityMapperProvider(dagger.MembersInjector<WorkoutEditorActivityMapper> mapperMembersInjector) {
    // This check runs only when Java assertions are enabled.
    assert mapperMembersInjector != null;
    this.mapperMembersInjector = mapperMembersInjector;
  }

  @Override
  public WorkoutEditorActivityMapper get() {
    // Nothing is cached, so two get calls return two distinct mappers.
    WorkoutEditorActivityMapper instance = new WorkoutEditorActivityMapper();
    mapperMembersInjector.injectMembers(instance);
    return instance;
  }

  public static dagger.internal.Factory<WorkoutEditorActivityMapper> create(dagger.MembersInjector<WorkoutEditorActivityMapper> mapperMembersInjector) {
    return new WorkoutEditorActivityMapperProvider(mapperMembersInjector);
  }
}
