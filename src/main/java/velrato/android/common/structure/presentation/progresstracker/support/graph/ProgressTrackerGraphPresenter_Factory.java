/*
 * Supplies ProgressTrackerGraphPresenter instances as a Dagger Factory. Each get() creates a new
 * presenter and injects its fields before returning it, so graphView is still null on the returned
 * object and must be assigned by the caller before refresh. Instances of the factory come only
 * from create.
 */
package velrato.android.common.structure.presentation.progresstracker.support.graph;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class ProgressTrackerGraphPresenter_Factory implements Factory<ProgressTrackerGraphPresenter> {
  private final MembersInjector<ProgressTrackerGraphPresenter> progressTrackerGraphPresenterMembersInjector;
  
  private ProgressTrackerGraphPresenter_Factory(MembersInjector<ProgressTrackerGraphPresenter> progressTrackerGraphPresenterMembersInjector) {  
    assert progressTrackerGraphPresenterMembersInjector != null;
    this.progressTrackerGraphPresenterMembersInjector = progressTrackerGraphPresenterMembersInjector;
  }

  @Override
  public ProgressTrackerGraphPresenter get() {
    ProgressTrackerGraphPresenter instance = new ProgressTrackerGraphPresenter();
    // Injection runs after the field initialisers, so subscriptions and events are already set
    // when the injected fields are filled.
    progressTrackerGraphPresenterMembersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<ProgressTrackerGraphPresenter> create(MembersInjector<ProgressTrackerGraphPresenter> progressTrackerGraphPresenterMembersInjector) {
    return new ProgressTrackerGraphPresenter_Factory(progressTrackerGraphPresenterMembersInjector);
  }
}
