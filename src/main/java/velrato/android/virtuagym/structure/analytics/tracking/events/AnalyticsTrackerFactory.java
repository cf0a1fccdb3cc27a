/*
 * Factory that builds a new AnalyticsTracker on each get, using the context the provider returns
 * at that moment. The constructor is private, so create is the only way to obtain one.
 */
package velrato.android.virtuagym.structure.analytics.tracking.events;

import android.content.Context;

public final class AnalyticsTrackerFactory implements dagger.internal.Factory {
  private final javax.inject.Provider<Context> contextProvider;

  @Override
  public final Object get() {
    return new AnalyticsTracker(contextProvider.get());
  }

  private AnalyticsTrackerFactory(javax.inject.Provider<Context> contextProvider) {
    // The assert only runs when assertions are enabled; otherwise a null provider fails at the
    // first get.
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  public static dagger.internal.Factory<AnalyticsTracker> create(javax.inject.Provider<Context> contextProvider) {
    return new AnalyticsTrackerFactory(contextProvider);
  }
}
