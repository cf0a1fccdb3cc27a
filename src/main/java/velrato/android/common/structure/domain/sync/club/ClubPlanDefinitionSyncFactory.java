/*
 * A Dagger factory for ClubPlanDefinitionSync. get() constructs a new instance and runs the
 * members injector, so each call returns a separate, injected object.
 */
package velrato.android.common.structure.domain.sync.club;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class ClubPlanDefinitionSyncFactory
implements Factory<ClubPlanDefinitionSync> {
  private final MembersInjector<ClubPlanDefinitionSync> membersInjector;

  public ClubPlanDefinitionSync get() {
    ClubPlanDefinitionSync instance = new ClubPlanDefinitionSync();
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Private, so instances come from create(); null is checked only when assertions are on.
   */
  private ClubPlanDefinitionSyncFactory(MembersInjector<ClubPlanDefinitionSync> membersInjector) {    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  public static Factory<ClubPlanDefinitionSync> create(MembersInjector<ClubPlanDefinitionSync> membersInjector) {    return new ClubPlanDefinitionSyncFactory(membersInjector);
  }
}
