package velrato.android.common.structure.presentation.progresstracker.view;

import android.support.v7.widget.RecyclerView;

import velrato.android.common.structure.domain.color.ColorProvider;
import velrato.android.common.structure.domain.tier.Tier;

/**
 * Fills a BodyMetricTrackerAdapter's settings and repository fields from their providers.
 */
public final class BodyMetricTrackerAdapterMembersInjector implements b.a_2<BodyMetricTrackerAdapter> {
  private final b.a_2<RecyclerView.Adapter<BodyMetricTrackerAdapter.TrackerViewHolder>> adapterInjector;
  private final c.a.a_2<Tier> settingsProvider;
  private final c.a.a_2<ColorProvider> repositoryProvider;

  @Override
  public final void a(BodyMetricTrackerAdapter instance) {
    // A null adapter is rejected before any injection step runs.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The adapter-level injector runs first, then this class's own fields are assigned.
    adapterInjector.a(instance);
    instance.settings = settingsProvider.a();
    instance.repository = repositoryProvider.a();
  }

  private BodyMetricTrackerAdapterMembersInjector(b.a_2<RecyclerView.Adapter<BodyMetricTrackerAdapter.TrackerViewHolder>> adapterInjector, c.a.a_2<Tier> settingsProvider,
      c.a.a_2<ColorProvider> repositoryProvider) {
    // These asserts only run when assertions are enabled, so a null provider may otherwise surface
    // only at injection time.
    assert adapterInjector != null;
    this.adapterInjector = adapterInjector;
    assert settingsProvider != null;
    this.settingsProvider = settingsProvider;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * The only way to get an injector, since the constructor is private.
   */
  public static b.a_2<BodyMetricTrackerAdapter> create(b.a_2<RecyclerView.Adapter<BodyMetricTrackerAdapter.TrackerViewHolder>> adapterInjector, c.a.a_2<Tier> settingsProvider,
      c.a.a_2<ColorProvider> repositoryProvider) {
    return new BodyMetricTrackerAdapterMembersInjector(adapterInjector, settingsProvider, repositoryProvider);
  }
}
