/*
 * Fills an InsertMetric's injectable fields. It runs the ListCountTask injector for the inherited
 * fields first, then sets metricMapper from its provider. Instances come only from create, which
 * takes both collaborators.
 */
package velrato.android.common.structure.domain.db.bodymetric.operation;

import dagger.MembersInjector;
import javax.inject.Provider;
import velrato.android.common.structure.data.db.query.ListCountTask;
import velrato.android.common.structure.domain.model.bodymetric.BodyMetric;
import velrato.android.common.structure.domain.model.bodymetric.BodyMetricMapper;

public final class InsertMetric_MembersInjector implements MembersInjector<InsertMetric> {
  private final MembersInjector<ListCountTask<BodyMetric>> supertypeInjector;
  private final Provider<BodyMetricMapper> metricMapperProvider;

  private InsertMetric_MembersInjector(
      MembersInjector<ListCountTask<BodyMetric>> supertypeInjector,
      Provider<BodyMetricMapper> metricMapperProvider) {
    // These asserts are checked only when assertions are enabled. Otherwise a null argument is
    // stored and fails at injection time.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert metricMapperProvider != null;
    this.metricMapperProvider = metricMapperProvider;
  }

  @Override
  public void injectMembers(InsertMetric instance) {
    // A null instance is rejected before either injector or provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The inherited ListCountTask fields are filled before metricMapper.
    supertypeInjector.injectMembers(instance);
    // The provider is asked once per injection, and InsertMetric's constructor triggers one
    // injection each time it runs.
    instance.metricMapper = metricMapperProvider.get();
  }

  public static MembersInjector<InsertMetric> create(
      MembersInjector<ListCountTask<BodyMetric>> supertypeInjector,
      Provider<BodyMetricMapper> metricMapperProvider) {
    return new InsertMetric_MembersInjector(supertypeInjector, metricMapperProvider);
  }
}
