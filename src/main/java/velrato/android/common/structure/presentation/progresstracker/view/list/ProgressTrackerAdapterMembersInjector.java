/*
 * Fills the package-visible fields of a ProgressTrackerAdapter from two providers, after first
 * running the injector supplied for its RecyclerView.Adapter superclass. Each injectMembers call
 * asks both providers again, so whether instances are shared depends on how those providers are
 * scoped. Instances come only from create.
 */
package velrato.android.common.structure.presentation.progresstracker.view.list;

import android.support.v7.widget.RecyclerView;

import dagger.MembersInjector;
import javax.inject.Provider;
import velrato.android.common.structure.presentation.progresstracker.support.BodyMetricSummaryFormatter;
import velrato.android.common.structure.presentation.progresstracker.support.DateFormatter;

public final class ProgressTrackerAdapterMembersInjector implements MembersInjector<ProgressTrackerAdapter> {
  private final MembersInjector<RecyclerView.Adapter<RecyclerView.ViewHolder>> superMembersInjector;

  private final Provider<BodyMetricSummaryFormatter> presenterProvider;

  private final Provider<DateFormatter> formatterProvider;

  @Override
  public void injectMembers(ProgressTrackerAdapter instance) {
    // A null target fails at once with a clear message instead of failing later on a field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The superclass injector runs before this class's own fields are set.
    superMembersInjector.injectMembers(instance);
    // The presenter field gets its value from the BodyMetricSummaryFormatter provider.
    instance.presenter = presenterProvider.get();
    instance.dateFormatter = formatterProvider.get();
  }

  private ProgressTrackerAdapterMembersInjector(
      MembersInjector<RecyclerView.Adapter<RecyclerView.ViewHolder>> superMembersInjector,
          Provider<BodyMetricSummaryFormatter> presenterProvider,
          Provider<DateFormatter> formatterProvider) {
    // These null checks run only when Java assertions are enabled; otherwise null providers are
    // stored as given.
    assert superMembersInjector != null;
    this.superMembersInjector = superMembersInjector;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert formatterProvider != null;
    this.formatterProvider = formatterProvider;
  }

  public static MembersInjector<ProgressTrackerAdapter> create(
      MembersInjector<RecyclerView.Adapter<RecyclerView.ViewHolder>> superMembersInjector,
          Provider<BodyMetricSummaryFormatter> presenterProvider,
          Provider<DateFormatter> formatterProvider) {
    return new ProgressTrackerAdapterMembersInjector(superMembersInjector, presenterProvider, formatterProvider);
  }
}
