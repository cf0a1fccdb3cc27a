package velrato.android.virtuagym.structure.analytics.tracking.events;

import android.content.Context;

public final class AnalyticsTrackerFactory implements b.a.a_2 {
  private final c.a.a_2<Context> contextProvider;

  @Override
  public final Object a() {
    // Each call builds a new tracker with the context the provider gives at that moment.
    return new AnalyticsTracker(contextProvider.a());
  }

  private AnalyticsTrackerFactory(c.a.a_2<Context> contextProvider) {
    // The check only runs when assertions are enabled. Otherwise a null provider is accepted.
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  public static b.a.a_2<AnalyticsTracker> create(c.a.a_2<Context> contextProvider) {
    return new AnalyticsTrackerFactory(contextProvider);
  }
}
