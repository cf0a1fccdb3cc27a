package velrato.android.virtuagym.structure.presentation.screen.progressTracker.view;

import android.support.v4.app.FragmentActivity;

import velrato.android.common.structure.presentation.progresstracker.view.BodyMetricDialogFactory;

/**
 * Fills a NeoHealthOnyxBodyMetricDialogFactory: the BodyMetricDialogFactory part through
 * parentInjector, then activity.
 */
public final class DialogFactoryMembersInjector implements b.a_2 {
  private final b.a_2<BodyMetricDialogFactory> parentInjector;

  private final c.a.a_2<FragmentActivity> activityProvider;

  @Override public final void a(Object object) {
    NeoHealthOnyxBodyMetricDialogFactory instance = (NeoHealthOnyxBodyMetricDialogFactory) object;
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // parentInjector is called before activity is set. A non-factory argument fails at the cast
    // above, and null is rejected after it.
    parentInjector.a(instance);
    instance.activity = activityProvider.a();
  }

  private DialogFactoryMembersInjector(b.a_2<BodyMetricDialogFactory> parentInjector, c.a.a_2<FragmentActivity> activityProvider) {
    assert parentInjector != null;
    this.parentInjector = parentInjector;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
  }

  public static b.a_2<NeoHealthOnyxBodyMetricDialogFactory> create(b.a_2<BodyMetricDialogFactory> parentInjector, c.a.a_2<FragmentActivity> activityProvider) {
    return new DialogFactoryMembersInjector(parentInjector, activityProvider);
  }
}
