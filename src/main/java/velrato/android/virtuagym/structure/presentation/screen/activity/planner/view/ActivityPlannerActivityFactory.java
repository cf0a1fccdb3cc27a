/*
 * Fills an ActivityPlannerActivity's injected fields. It first runs the ToolbarActivity injector,
 * then assigns presenter and dialog from their providers. create is the only way to obtain one,
 * and the constructor asserts non-null arguments when assertions are enabled.
 */
package velrato.android.virtuagym.structure.presentation.screen.activity.planner.view;

import dagger.MembersInjector;

import velrato.android.common.structure.presentation.b.ToolbarActivity;
import velrato.android.virtuagym.structure.presentation.screen.activity.planner.presenter.PlannerPresenter;
import velrato.android.virtuagym.structure.presentation.widget.dialog.DialogFactory;

import javax.inject.Provider;

public final class ActivityPlannerActivityFactory implements MembersInjector<ActivityPlannerActivity> {
  private final MembersInjector<ToolbarActivity> membersInjector;
  private final Provider<PlannerPresenter> presenterProvider;
  private final Provider<DialogFactory> dialogProvider;
  private ActivityPlannerActivityFactory(MembersInjector<ToolbarActivity> membersInjector, Provider<PlannerPresenter> presenterProvider, Provider<DialogFactory> dialogProvider) {  assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert dialogProvider != null;
    this.dialogProvider = dialogProvider;
  }

  @Override public final void injectMembers(ActivityPlannerActivity instance) {
    // A null instance fails at once with a clear message instead of on the first field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Supertype fields are filled before this class's own fields.
    membersInjector.injectMembers(instance);
    // get runs on each injection, so whether screens share a presenter or dialog factory depends
    // on each provider's scope.
    instance.presenter = presenterProvider.get();
    instance.dialog = dialogProvider.get();
  }

  public static MembersInjector<ActivityPlannerActivity> create(MembersInjector<ToolbarActivity> membersInjector, Provider<PlannerPresenter> presenterProvider, Provider<DialogFactory> dialogProvider) {  
    return new ActivityPlannerActivityFactory(membersInjector, presenterProvider, dialogProvider);
  }
}
