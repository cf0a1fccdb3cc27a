/*
 * Injects a BodyMetricDefinitionInsert by first delegating to the injector for its ListCountTask
 * base and then setting mapper from its provider. Each call fetches from the provider again, and
 * create is the only way to obtain this injector.
 */
package velrato.android.common.structure.domain.bodymetricdefinition.write;

import velrato.android.common.structure.data.db.query.ListCountTask;
import velrato.android.common.structure.domain.model.bodymetricdefinition.BodyMetricDefinition;
import velrato.android.common.structure.domain.model.bodymetricdefinition.BodyMetricDefinitionMapper;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class BodyMetricDefinitionInsertMembersInjector implements MembersInjector<BodyMetricDefinitionInsert> {
  private final MembersInjector<ListCountTask<BodyMetricDefinition>> membersInjector;

  private final Provider<BodyMetricDefinitionMapper> mapperProvider;

  @Override
  public final void injectMembers(BodyMetricDefinitionInsert instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class members are injected before the subclass field, matching the class hierarchy
    // order.
    membersInjector.injectMembers(instance);
    instance.mapper = mapperProvider.get();
  }

  private BodyMetricDefinitionInsertMembersInjector(MembersInjector<ListCountTask<BodyMetricDefinition>> membersInjector, Provider<BodyMetricDefinitionMapper> mapperProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert mapperProvider != null;
    this.mapperProvider = mapperProvider;
  }

  public static MembersInjector<BodyMetricDefinitionInsert> create(MembersInjector<ListCountTask<BodyMetricDefinition>> membersInjector, Provider<BodyMetricDefinitionMapper> mapperProvider) {
    return new BodyMetricDefinitionInsertMembersInjector(membersInjector, mapperProvider);  }
}
