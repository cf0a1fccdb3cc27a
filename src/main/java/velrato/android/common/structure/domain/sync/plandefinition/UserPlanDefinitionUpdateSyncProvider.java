/*
 * Creates ready-to-use PlanDefinitionUpdateSync objects. get() builds a fresh instance with the
 * no-argument constructor and runs the members injector on it before returning, so callers never
 * receive it with the fields unset.
 */
package velrato.android.common.structure.domain.sync.plandefinition;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class UserPlanDefinitionUpdateSyncProvider implements Factory<PlanDefinitionUpdateSync> {
  private final MembersInjector<PlanDefinitionUpdateSync> membersInjector;

  @Override public PlanDefinitionUpdateSync get() {
    PlanDefinitionUpdateSync instance = new PlanDefinitionUpdateSync();
    membersInjector.injectMembers(instance);
    return instance;
  }

  private UserPlanDefinitionUpdateSyncProvider(
      MembersInjector<PlanDefinitionUpdateSync> membersInjector) {
    // This null check depends on assertions being enabled at runtime; without them a null injector
    // fails only when get() is called.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  public static Factory<PlanDefinitionUpdateSync> create(
      MembersInjector<PlanDefinitionUpdateSync> membersInjector) {
    return new UserPlanDefinitionUpdateSyncProvider(membersInjector);
  }
}
