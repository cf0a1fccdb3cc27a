/*
 * Makes MetricListQuery objects for dependency injection. Each get call creates a new query object
 * and runs the members injector from create on it, so its database and metricMapper are set before
 * it is returned.
 */
package velrato.android.common.structure.domain.db.bodymetric;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class MetricListQueryFactory implements Factory<MetricListQuery> {
  private final MembersInjector<MetricListQuery> metricListQueryMembersInjector;

  private MetricListQueryFactory(MembersInjector<MetricListQuery> metricListQueryMembersInjector) {
    assert metricListQueryMembersInjector != null;
    this.metricListQueryMembersInjector = metricListQueryMembersInjector;
  }

  @Override
  public MetricListQuery get() {
    // A new query object is built on every call. Nothing is cached between calls.
    MetricListQuery metricListQuery = new MetricListQuery();
    metricListQueryMembersInjector.injectMembers(metricListQuery);
    return metricListQuery;
  }

  public static Factory<MetricListQuery> create(MembersInjector<MetricListQuery> metricListQueryMembersInjector) {
    return new MetricListQueryFactory(metricListQueryMembersInjector);
  }
}
