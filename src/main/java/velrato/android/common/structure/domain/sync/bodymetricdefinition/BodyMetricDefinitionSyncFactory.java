/*
 * A Dagger factory for BodyMetricDefinitionSync. get() builds a new instance with the no-argument
 * constructor and then runs the members injector on it, so each call returns a separate, injected
 * object.
 */
package velrato.android.common.structure.domain.sync.bodymetricdefinition;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class BodyMetricDefinitionSyncFactory
implements Factory<BodyMetricDefinitionSync> {
  private final MembersInjector<BodyMetricDefinitionSync> membersInjector;

  public BodyMetricDefinitionSync get() {
    BodyMetricDefinitionSync instance = new BodyMetricDefinitionSync();
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Private, so instances come only from create(); the assert rejects a null injector only when
   * assertions are enabled.
   */
  private BodyMetricDefinitionSyncFactory(MembersInjector<BodyMetricDefinitionSync> membersInjector) {    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  public static Factory<BodyMetricDefinitionSync> create(MembersInjector<BodyMetricDefinitionSync> membersInjector) {    return new BodyMetricDefinitionSyncFactory(membersInjector);
  }
}
