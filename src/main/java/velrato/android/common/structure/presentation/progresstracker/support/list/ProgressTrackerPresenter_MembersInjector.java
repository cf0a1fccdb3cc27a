/*
 * Sets the bodyMetricPresenter field of a ProgressTrackerPresenter from a stored Provider, which
 * is asked for a value on each injectMembers call. No other field is touched, so view must still
 * be assigned separately. Instances come only from create.
 */
package velrato.android.common.structure.presentation.progresstracker.support.list;

import dagger.MembersInjector;
import velrato.android.common.structure.presentation.progresstracker.metrics.BodyMetricPresenter;
import javax.inject.Provider;

public final class ProgressTrackerPresenter_MembersInjector implements MembersInjector<ProgressTrackerPresenter> {
  private final Provider<BodyMetricPresenter> bodyMetricPresenterProvider;
  
  private ProgressTrackerPresenter_MembersInjector(Provider<BodyMetricPresenter> bodyMetricPresenterProvider) {  
    assert bodyMetricPresenterProvider != null;
    this.bodyMetricPresenterProvider = bodyMetricPresenterProvider;
  }

  @Override
  public void injectMembers(ProgressTrackerPresenter instance) {
    // A null target fails before the provider is consulted.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.bodyMetricPresenter = bodyMetricPresenterProvider.get();
  }

  public static MembersInjector<ProgressTrackerPresenter> create(Provider<BodyMetricPresenter> bodyMetricPresenterProvider) {  
      return new ProgressTrackerPresenter_MembersInjector(bodyMetricPresenterProvider);
  }
}
