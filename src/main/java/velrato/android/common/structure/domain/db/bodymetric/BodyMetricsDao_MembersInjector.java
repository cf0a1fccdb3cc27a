/*
 * Fills a BodyMetricsDao's injectable fields. It runs the DbEntity injector for the inherited
 * fields first, then sets database and metricMapper from their providers. Instances are made
 * through create, which needs all three collaborators.
 */
package velrato.android.common.structure.domain.db.bodymetric;

import android.database.sqlite.SQLiteDatabase;

import dagger.MembersInjector;
import javax.inject.Provider;
import velrato.android.common.structure.data.db.DbEntity;
import velrato.android.common.structure.domain.model.bodymetric.BodyMetricMapper;

public final class BodyMetricsDao_MembersInjector implements MembersInjector<BodyMetricsDao> {
  private final MembersInjector<DbEntity> supertypeInjector;
  private final Provider<SQLiteDatabase> databaseProvider;
  private final Provider<BodyMetricMapper> metricMapperProvider;

  private BodyMetricsDao_MembersInjector(
      MembersInjector<DbEntity> supertypeInjector,
      Provider<SQLiteDatabase> databaseProvider,
      Provider<BodyMetricMapper> metricMapperProvider) {
    // These asserts are checked only with assertions enabled. Otherwise a null provider is stored
    // and fails when injectMembers calls it.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert databaseProvider != null;
    this.databaseProvider = databaseProvider;
    assert metricMapperProvider != null;
    this.metricMapperProvider = metricMapperProvider;
  }

  @Override
  public void injectMembers(BodyMetricsDao instance) {
    // A null instance is rejected before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The DbEntity fields are filled before the dao's own, so subclass values are set last.
    supertypeInjector.injectMembers(instance);
    // database must be set here before getLatestByType is used, or that method dereferences null.
    instance.database = databaseProvider.get();
    instance.metricMapper = metricMapperProvider.get();
  }

  public static MembersInjector<BodyMetricsDao> create(
      MembersInjector<DbEntity> supertypeInjector,
      Provider<SQLiteDatabase> databaseProvider,
      Provider<BodyMetricMapper> metricMapperProvider) {
    return new BodyMetricsDao_MembersInjector(supertypeInjector, databaseProvider, metricMapperProvider);
  }
}
