/*
 * Fills a MetricListQuery's injectable fields. It runs the DatabaseRepository injector for the
 * inherited fields first, then sets database and metricMapper from their providers. Instances come
 * only from create, which needs all three collaborators.
 */
package velrato.android.common.structure.domain.db.bodymetric;

import android.database.sqlite.SQLiteDatabase;

import dagger.MembersInjector;
import javax.inject.Provider;
import velrato.android.common.structure.data.db.DatabaseRepository;
import velrato.android.common.structure.domain.model.bodymetric.BodyMetricMapper;

public final class MetricListQuery_MembersInjector implements MembersInjector<MetricListQuery> {
  private final MembersInjector<DatabaseRepository> supertypeInjector;
  private final Provider<SQLiteDatabase> databaseProvider;
  private final Provider<BodyMetricMapper> metricMapperProvider;

  private MetricListQuery_MembersInjector(
      MembersInjector<DatabaseRepository> supertypeInjector,
      Provider<SQLiteDatabase> databaseProvider,
      Provider<BodyMetricMapper> metricMapperProvider) {
    // These asserts run only when assertions are enabled. Otherwise a null provider is stored and
    // fails inside injectMembers.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert databaseProvider != null;
    this.databaseProvider = databaseProvider;
    assert metricMapperProvider != null;
    this.metricMapperProvider = metricMapperProvider;
  }

  @Override
  public void injectMembers(MetricListQuery instance) {
    // A null instance is rejected before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The inherited repository fields are filled before the subclass's own fields.
    supertypeInjector.injectMembers(instance);
    instance.database = databaseProvider.get();
    // query depends on this mapper, since it passes metricMapper to CursorListMapper.
    instance.metricMapper = metricMapperProvider.get();
  }

  public static MembersInjector<MetricListQuery> create(
      MembersInjector<DatabaseRepository> supertypeInjector,
      Provider<SQLiteDatabase> databaseProvider,
      Provider<BodyMetricMapper> metricMapperProvider) {
    return new MetricListQuery_MembersInjector(supertypeInjector, databaseProvider, metricMapperProvider);
  }
}
