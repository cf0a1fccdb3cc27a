/*
 * Builds PlanDefinitionsSync instances on demand. get() creates a new object with the empty
 * constructor and passes it to the members injector, so each returned instance already has its
 * four steps set.
 */
package velrato.android.common.structure.domain.sync.plandefinition;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class PlanDefinitionsSyncProvider implements Factory<PlanDefinitionsSync> {
  private final MembersInjector<PlanDefinitionsSync> membersInjector;

  @Override public PlanDefinitionsSync get() {
    PlanDefinitionsSync instance = new PlanDefinitionsSync();
    membersInjector.injectMembers(instance);
    return instance;
  }

  private PlanDefinitionsSyncProvider(MembersInjector<PlanDefinitionsSync> membersInjector) {
    // Checked only with assertions enabled; otherwise a null injector surfaces as a
    // NullPointerException in get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  public static Factory<PlanDefinitionsSync> create(
      MembersInjector<PlanDefinitionsSync> membersInjector) {
    return new PlanDefinitionsSyncProvider(membersInjector);
  }
}
