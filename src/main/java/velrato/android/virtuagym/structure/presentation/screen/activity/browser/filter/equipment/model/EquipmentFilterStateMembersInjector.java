/*
 * Fills the two injectable fields of an EquipmentFilterState: filter from an EquipmentFilterQuery
 * provider and resources from a ResourceProvider provider. No superclass injector is called,
 * because EquipmentFilterState extends no other class. Both fields are set in one pass, so a state
 * coming from this injector can resolve its labels right away.
 */
package velrato.android.virtuagym.structure.presentation.screen.activity.browser.filter.equipment.model;

import velrato.android.common.structure.presentation.resource.ResourceProvider;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class EquipmentFilterStateMembersInjector implements MembersInjector<EquipmentFilterState> {
  private final Provider<EquipmentFilterQuery> filterProvider;

  private final Provider<ResourceProvider> resourcesProvider;

  private EquipmentFilterStateMembersInjector(
      Provider<EquipmentFilterQuery> filterProvider,
      Provider<ResourceProvider> resourcesProvider) {
    assert filterProvider != null;
    this.filterProvider = filterProvider;
    assert resourcesProvider != null;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public void injectMembers(EquipmentFilterState instance) {
    // A null instance throws before either provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Whether states share one query depends on what filterProvider returns on each get call.
    instance.filter = filterProvider.get();
    instance.resources = resourcesProvider.get();
  }

  public static MembersInjector<EquipmentFilterState> create(
      Provider<EquipmentFilterQuery> filterProvider,
      Provider<ResourceProvider> resourcesProvider) {    return new EquipmentFilterStateMembersInjector(filterProvider, resourcesProvider);  }
}
