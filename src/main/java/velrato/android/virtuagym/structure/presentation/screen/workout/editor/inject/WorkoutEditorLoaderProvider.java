/*
 * Factory that creates a new WorkoutEditorLoader on each get call and runs injectMembers on it
 * before returning it.
 */
package velrato.android.virtuagym.structure.presentation.screen.workout.editor.inject;

public final class WorkoutEditorLoaderProvider implements dagger.internal.Factory<WorkoutEditorLoader> {
  private final dagger.MembersInjector<WorkoutEditorLoader> membersInjector;

  private WorkoutEditorLoaderProvider(dagger.MembersInjector<WorkoutEditorLoader> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public WorkoutEditorLoader get() {
    WorkoutEditorLoader instance = new WorkoutEditorLoader();
    // Injection must finish before the loader is handed out, because its Rx helpers read the
    // injected fields.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static dagger.internal.Factory<WorkoutEditorLoader> create(dagger.MembersInjector<WorkoutEditorLoader> membersInjector) {
    return new WorkoutEditorLoaderProvider(membersInjector);
  }
}
