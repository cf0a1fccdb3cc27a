/*
 * A Dagger members injector for BodyMetricTrackerAdapter. It first runs the injector for the
 * RecyclerView.Adapter superclass, then writes settings and repository from their providers.
 */
package velrato.android.common.structure.presentation.progresstracker.view;

import android.support.v7.widget.RecyclerView;

import velrato.android.common.structure.domain.branding.ColorProvider;
import velrato.android.common.structure.domain.tier.Tier;

public final class BodyMetricTrackerAdapterMembersInjector implements dagger.MembersInjector<BodyMetricTrackerAdapter> {
  private final dagger.MembersInjector<RecyclerView.Adapter<BodyMetricTrackerAdapter.TrackerViewHolder>> adapterInjector;
  private final javax.inject.Provider<Tier> settingsProvider;
  private final javax.inject.Provider<ColorProvider> repositoryProvider;

  @Override
  public final void injectMembers(BodyMetricTrackerAdapter instance) {
    // A null target is rejected before any injection step runs.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Superclass members are injected first, so the adapter's own fields are written last.
    adapterInjector.injectMembers(instance);
    instance.settings = settingsProvider.get();
    instance.repository = repositoryProvider.get();
  }

  private BodyMetricTrackerAdapterMembersInjector(dagger.MembersInjector<RecyclerView.Adapter<BodyMetricTrackerAdapter.TrackerViewHolder>> adapterInjector, javax.inject.Provider<Tier> settingsProvider,
      javax.inject.Provider<ColorProvider> repositoryProvider) {
    // These asserts apply only when assertions are enabled. Otherwise a null argument fails on the
    // first injectMembers call.
    assert adapterInjector != null;
    this.adapterInjector = adapterInjector;
    assert settingsProvider != null;
    this.settingsProvider = settingsProvider;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  public static dagger.MembersInjector<BodyMetricTrackerAdapter> create(dagger.MembersInjector<RecyclerView.Adapter<BodyMetricTrackerAdapter.TrackerViewHolder>> adapterInjector, javax.inject.Provider<Tier> settingsProvider,
      javax.inject.Provider<ColorProvider> repositoryProvider) {
    return new BodyMetricTrackerAdapterMembersInjector(adapterInjector, settingsProvider, repositoryProvider);
  }
}
