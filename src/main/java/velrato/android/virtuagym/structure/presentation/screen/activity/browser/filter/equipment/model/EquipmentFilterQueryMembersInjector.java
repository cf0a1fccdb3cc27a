/*
 * Fills the injectable fields of an EquipmentFilterQuery. It first hands the instance to the
 * DatabaseRepository injector for the inherited fields, then sets stringResources from its
 * provider. The query's cursor mapper needs stringResources, so an instance has to pass through
 * injectMembers before loadEquipment results are mapped.
 */
package velrato.android.virtuagym.structure.presentation.screen.activity.browser.filter.equipment.model;

import velrato.android.common.structure.data.db.DatabaseRepository;
import velrato.android.common.structure.presentation.resource.ResourceProvider;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class EquipmentFilterQueryMembersInjector implements MembersInjector<EquipmentFilterQuery> {
  private final MembersInjector<DatabaseRepository> queryInjector;

  private final Provider<ResourceProvider> stringResourcesProvider;

  private EquipmentFilterQueryMembersInjector(
      MembersInjector<DatabaseRepository> queryInjector,
      Provider<ResourceProvider> stringResourcesProvider) {
    assert queryInjector != null;
    this.queryInjector = queryInjector;
    assert stringResourcesProvider != null;
    this.stringResourcesProvider = stringResourcesProvider;
  }

  @Override
  public void injectMembers(EquipmentFilterQuery instance) {
    // A null instance fails straight away, before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Superclass fields are injected before the subclass field, following the class hierarchy.
    queryInjector.injectMembers(instance);
    // A new get is made on each injection, so what instances share depends on what the provider
    // returns.
    instance.stringResources = stringResourcesProvider.get();
  }

  public static MembersInjector<EquipmentFilterQuery> create(
      MembersInjector<DatabaseRepository> queryInjector,
      Provider<ResourceProvider> stringResourcesProvider) {    return new EquipmentFilterQueryMembersInjector(queryInjector, stringResourcesProvider);  }
}
