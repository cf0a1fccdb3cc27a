/*
 * Dagger members injector for WorkoutDetailActivityActivity: injectMembers first runs the
 * ToolbarActivity injector so the inherited fields are filled, then sets presenter and dialogs
 * from their providers, asking each provider on every call. Which instances arrive depends on how
 * those providers were built, not on this class.
 */
package velrato.android.virtuagym.structure.presentation.screen.workout.detail.activity.view;

import velrato.android.common.structure.presentation.b.ToolbarActivity;
import velrato.android.virtuagym.structure.presentation.screen.workout.detail.activity.b.ActivityDetailPresenter;
import velrato.android.virtuagym.structure.presentation.widget.dialog.DialogFactory;

public final class WorkoutDetailActivityInjector implements dagger.MembersInjector<WorkoutDetailActivityActivity> {
  private final dagger.MembersInjector<ToolbarActivity> baseInjector;
  private final javax.inject.Provider<ActivityDetailPresenter> presenterProvider;
  private final javax.inject.Provider<DialogFactory> dialogsProvider;

  @Override
  public final void injectMembers(WorkoutDetailActivityActivity instance) {
    // A null activity is rejected before any injector or provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base members go first, so a failure there leaves presenter and dialogs unset.
    baseInjector.injectMembers(instance);
    instance.presenter = presenterProvider.get();
    instance.dialogs = dialogsProvider.get();
  }

  private WorkoutDetailActivityInjector(
      dagger.MembersInjector<ToolbarActivity> baseInjector,
      javax.inject.Provider<ActivityDetailPresenter> presenterProvider,
      javax.inject.Provider<DialogFactory> dialogsProvider) {
    // The asserts check the three arguments only when assertions are enabled.
    assert baseInjector != null;
    this.baseInjector = baseInjector;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert dialogsProvider != null;
    this.dialogsProvider = dialogsProvider;
  }

  public static dagger.MembersInjector<WorkoutDetailActivityActivity> create(
      dagger.MembersInjector<ToolbarActivity> baseInjector,
      javax.inject.Provider<ActivityDetailPresenter> presenterProvider,
      javax.inject.Provider<DialogFactory> dialogsProvider) {
    return new WorkoutDetailActivityInjector(baseInjector, presenterProvider, dialogsProvider);
  }
}
