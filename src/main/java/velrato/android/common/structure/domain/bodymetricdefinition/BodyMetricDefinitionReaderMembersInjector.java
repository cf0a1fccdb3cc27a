/*
 * Injects the reader's two package-visible fields, database and mapper, straight from their
 * providers; no superclass injector is delegated to because the reader declares no supertype. Each
 * call fetches from the providers again, so the reader gets whatever database instance the binding
 * supplies at that moment. create is the only public entry point.
 */
package velrato.android.common.structure.domain.bodymetricdefinition;

import android.database.sqlite.SQLiteDatabase;

import velrato.android.common.structure.domain.model.bodymetricdefinition.BodyMetricDefinitionMapper;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class BodyMetricDefinitionReaderMembersInjector implements MembersInjector<BodyMetricDefinitionReader> {
  private final Provider<SQLiteDatabase> databaseProvider;

  private final Provider<BodyMetricDefinitionMapper> mapperProvider;

  @Override
  public final void injectMembers(BodyMetricDefinitionReader instance) {
    // A null instance is rejected before any provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // database must be set before loadByTypes runs, since that method queries it directly.
    instance.database = databaseProvider.get();
    instance.mapper = mapperProvider.get();
  }

  private BodyMetricDefinitionReaderMembersInjector(Provider<SQLiteDatabase> databaseProvider, Provider<BodyMetricDefinitionMapper> mapperProvider) {
    assert databaseProvider != null;
    this.databaseProvider = databaseProvider;
    assert mapperProvider != null;
    this.mapperProvider = mapperProvider;
  }

  public static MembersInjector<BodyMetricDefinitionReader> create(Provider<SQLiteDatabase> databaseProvider, Provider<BodyMetricDefinitionMapper> mapperProvider) {
    return new BodyMetricDefinitionReaderMembersInjector(databaseProvider, mapperProvider);  }
}
