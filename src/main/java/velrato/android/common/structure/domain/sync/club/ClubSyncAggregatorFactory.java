/*
 * A Dagger factory for ClubSyncAggregator. get() constructs a new aggregator and runs the members
 * injector on it before returning, so each call yields a separate instance.
 */
package velrato.android.common.structure.domain.sync.club;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class ClubSyncAggregatorFactory
implements Factory<ClubSyncAggregator> {
  private final MembersInjector<ClubSyncAggregator> membersInjector;

  public ClubSyncAggregator get() {
    ClubSyncAggregator instance = new ClubSyncAggregator();
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Private, so instances come from create(); the null check works only when assertions are
   * enabled.
   */
  private ClubSyncAggregatorFactory(MembersInjector<ClubSyncAggregator> membersInjector) {    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  public static Factory<ClubSyncAggregator> create(MembersInjector<ClubSyncAggregator> membersInjector) {    return new ClubSyncAggregatorFactory(membersInjector);
  }
}
