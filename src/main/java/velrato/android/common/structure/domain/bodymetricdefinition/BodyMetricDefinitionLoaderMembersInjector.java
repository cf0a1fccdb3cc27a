/*
 * Fills a loader's injectable state in two steps: first the DbEntity part through the delegated
 * superclass injector, then the mapper field from its provider. Each injectMembers call asks the
 * provider again, so whether instances are shared depends on the provider's binding. create is the
 * only entry, since the constructor is private.
 */
package velrato.android.common.structure.domain.bodymetricdefinition;

import velrato.android.common.structure.data.db.DbEntity;
import velrato.android.common.structure.domain.model.bodymetricdefinition.BodyMetricDefinitionMapper;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class BodyMetricDefinitionLoaderMembersInjector implements MembersInjector<BodyMetricDefinitionLoader> {
  private final MembersInjector<DbEntity> membersInjector;

  private final Provider<BodyMetricDefinitionMapper> mapperProvider;

  @Override
  public final void injectMembers(BodyMetricDefinitionLoader instance) {
    // Fails fast with a clear message instead of a null dereference inside the delegate.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Superclass members go first so the DbEntity part is set up before the subclass field is
    // assigned.
    membersInjector.injectMembers(instance);
    instance.mapper = mapperProvider.get();
  }

  private BodyMetricDefinitionLoaderMembersInjector(MembersInjector<DbEntity> membersInjector, Provider<BodyMetricDefinitionMapper> mapperProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert mapperProvider != null;
    this.mapperProvider = mapperProvider;
  }

  public static MembersInjector<BodyMetricDefinitionLoader> create(MembersInjector<DbEntity> membersInjector, Provider<BodyMetricDefinitionMapper> mapperProvider) {
    return new BodyMetricDefinitionLoaderMembersInjector(membersInjector, mapperProvider);  }
}
