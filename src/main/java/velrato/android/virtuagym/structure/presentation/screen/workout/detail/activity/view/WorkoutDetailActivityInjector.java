package velrato.android.virtuagym.structure.presentation.screen.workout.detail.activity.view;

import velrato.android.common.structure.presentation.b.ToolbarActivity;
import velrato.android.virtuagym.structure.presentation.screen.workout.detail.activity.b.ActivityDetailPresenter;
import velrato.android.virtuagym.structure.presentation.widget.dialog.DialogFactory;

/**
 * Injects the ToolbarActivity members, then presenter and dialogs.
 */
public final class WorkoutDetailActivityInjector implements b.a_2<WorkoutDetailActivityActivity> {
  private final b.a_2<ToolbarActivity> baseInjector;
  private final c.a.a_2<ActivityDetailPresenter> presenterProvider;
  private final c.a.a_2<DialogFactory> dialogsProvider;

  @Override
  public final void a(WorkoutDetailActivityActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class members are injected before this class's own fields.
    baseInjector.a(instance);
    // onCreate reads presenter right after ComponentProvider injection, so this assignment must
    // already have run.
    instance.presenter = presenterProvider.a();
    instance.dialogs = dialogsProvider.a();
  }

  private WorkoutDetailActivityInjector(
      b.a_2<ToolbarActivity> baseInjector,
      c.a.a_2<ActivityDetailPresenter> presenterProvider,
      c.a.a_2<DialogFactory> dialogsProvider) {
    // These asserts are active only when assertions are enabled. Otherwise a null provider is
    // stored and fails on first use.
    assert baseInjector != null;
    this.baseInjector = baseInjector;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert dialogsProvider != null;
    this.dialogsProvider = dialogsProvider;
  }

  public static b.a_2<WorkoutDetailActivityActivity> create(
      b.a_2<ToolbarActivity> baseInjector,
      c.a.a_2<ActivityDetailPresenter> presenterProvider,
      c.a.a_2<DialogFactory> dialogsProvider) {
    return new WorkoutDetailActivityInjector(baseInjector, presenterProvider, dialogsProvider);
  }
}
