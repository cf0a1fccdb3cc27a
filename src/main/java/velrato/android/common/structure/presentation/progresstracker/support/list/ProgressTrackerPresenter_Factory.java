/*
 * Supplies ProgressTrackerPresenter instances as a Dagger Factory. Each get() creates a new
 * presenter and injects bodyMetricPresenter, but view stays null until the caller assigns it, and
 * load or refreshIfNeeded fail before then. Only create builds the factory.
 */
package velrato.android.common.structure.presentation.progresstracker.support.list;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class ProgressTrackerPresenter_Factory implements Factory<ProgressTrackerPresenter> {
  private final MembersInjector<ProgressTrackerPresenter> progressTrackerPresenterMembersInjector;
  
  private ProgressTrackerPresenter_Factory(MembersInjector<ProgressTrackerPresenter> progressTrackerPresenterMembersInjector) {  
    assert progressTrackerPresenterMembersInjector != null;
    this.progressTrackerPresenterMembersInjector = progressTrackerPresenterMembersInjector;
  }

  @Override
  public ProgressTrackerPresenter get() {
    ProgressTrackerPresenter instance = new ProgressTrackerPresenter();
    // The injector runs after the field initialisers, so the event singletons are already set at
    // this point.
    progressTrackerPresenterMembersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<ProgressTrackerPresenter> create(MembersInjector<ProgressTrackerPresenter> progressTrackerPresenterMembersInjector) {
    return new ProgressTrackerPresenter_Factory(progressTrackerPresenterMembersInjector);
  }
}
