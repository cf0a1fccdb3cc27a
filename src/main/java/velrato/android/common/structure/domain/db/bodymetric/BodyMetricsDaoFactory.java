/*
 * Makes BodyMetricsDao objects for dependency injection. Each get call builds a new dao and passes
 * it through the members injector given to create before returning it, so the dao's database and
 * mapper fields are set.
 */
package velrato.android.common.structure.domain.db.bodymetric;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class BodyMetricsDaoFactory implements Factory<BodyMetricsDao> {
  private final MembersInjector<BodyMetricsDao> bodyMetricsDaoMembersInjector;

  private BodyMetricsDaoFactory(MembersInjector<BodyMetricsDao> bodyMetricsDaoMembersInjector) {
    assert bodyMetricsDaoMembersInjector != null;
    this.bodyMetricsDaoMembersInjector = bodyMetricsDaoMembersInjector;
  }

  @Override
  public BodyMetricsDao get() {
    // A new dao is created on every call. This factory keeps no instance to share between calls.
    BodyMetricsDao bodyMetricsDao = new BodyMetricsDao();
    bodyMetricsDaoMembersInjector.injectMembers(bodyMetricsDao);
    return bodyMetricsDao;
  }

  public static Factory<BodyMetricsDao> create(MembersInjector<BodyMetricsDao> bodyMetricsDaoMembersInjector) {
    return new BodyMetricsDaoFactory(bodyMetricsDaoMembersInjector);
  }
}
