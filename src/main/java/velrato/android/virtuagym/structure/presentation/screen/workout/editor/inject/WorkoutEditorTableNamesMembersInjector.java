/*
 * Sets the mapper field of a WorkoutEditorTableNames from a Provider. injectMembers rejects a null
 * target with NullPointerException, and otherwise asks the provider for a mapper on every call.
 */
package velrato.android.virtuagym.structure.presentation.screen.workout.editor.inject;

public final class WorkoutEditorTableNamesMembersInjector implements dagger.MembersInjector<WorkoutEditorTableNames> {
  private final javax.inject.Provider<WorkoutEditorActivityMapper> mapperProvider;

  private WorkoutEditorTableNamesMembersInjector(javax.inject.Provider<WorkoutEditorActivityMapper> mapperProvider) {
    // This check runs only when Java assertions are enabled.
    assert mapperProvider != null;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public void injectMembers(WorkoutEditorTableNames instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mapper = mapperProvider.get();
  }

  public static dagger.MembersInjector<WorkoutEditorTableNames> create(javax.inject.Provider<WorkoutEditorActivityMapper> mapperProvider) {
    return new WorkoutEditorTableNamesMembersInjector(mapperProvider);
  }
}
