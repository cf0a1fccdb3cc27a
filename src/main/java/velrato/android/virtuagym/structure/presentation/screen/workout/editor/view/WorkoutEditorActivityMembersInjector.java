/*
 * Fills a workout editor activity's dependencies. The ToolbarActivity base members are injected
 * first, through the parent injector, and then the presenter comes from its provider. Instances
 * are built only through create.
 */
package velrato.android.virtuagym.structure.presentation.screen.workout.editor.view;

import dagger.MembersInjector;
import velrato.android.common.structure.presentation.b.ToolbarActivity;
import velrato.android.virtuagym.structure.presentation.screen.workout.editor.presenter.WorkoutEditorPresenter;

import javax.inject.Provider;

public final class WorkoutEditorActivityMembersInjector implements MembersInjector<WorkoutEditorActivity> {
  private final MembersInjector<ToolbarActivity> membersInjectorParent;
  private final Provider<WorkoutEditorPresenter> presenterProvider;

  @Override
  public void injectMembers(WorkoutEditorActivity instance) {
    // A null target fails at once with a NullPointerException, before the parent injector is
    // reached.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base class members are injected before the presenter field.
    membersInjectorParent.injectMembers(instance);
    instance.presenter = presenterProvider.get();
  }

  private WorkoutEditorActivityMembersInjector(MembersInjector<ToolbarActivity> membersInjectorParent,
      Provider<WorkoutEditorPresenter> presenterProvider) {
    // These asserts check for null only when assertions are enabled in the runtime.
    assert membersInjectorParent != null;
    this.membersInjectorParent = membersInjectorParent;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<WorkoutEditorActivity> create(MembersInjector<ToolbarActivity> membersInjectorParent,
      Provider<WorkoutEditorPresenter> presenterProvider) {
    return new WorkoutEditorActivityMembersInjector(membersInjectorParent, presenterProvider);
  }
}
