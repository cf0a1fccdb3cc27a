/*
 * A Dagger members injector for ClubSync. injectMembers() runs the SyncTask supertype injector
 * first, then sets the download task, aggregator, database reader and SyncBus fields from their
 * providers. ClubSyncTask reads the download task, the database and the aggregator when
 * subscribed, so injection must finish before sync() is subscribed.
 */
package velrato.android.common.structure.domain.sync.club;

import dagger.MembersInjector;
import velrato.android.common.structure.domain.club.ClubReader;
import velrato.android.common.structure.domain.sync.SyncBus;
import velrato.android.common.structure.domain.sync.task.SyncTask;
import javax.inject.Provider;

public final class ClubSyncMembersInjector implements MembersInjector<ClubSync> {
  private final MembersInjector<SyncTask> supertypeInjector;
  private final Provider<ClubDownloadOnSubscribe> settingsTaskProvider;
  private final Provider<ClubSyncAggregator> aggregatorProvider;
  private final Provider<ClubReader> databaseProvider;
  private final Provider<SyncBus> statusTrackerProvider;

  @Override
  public void injectMembers(ClubSync instance) {
    // Null is rejected before the supertype injector ever sees the instance.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The supertype goes first, so inherited SyncTask fields are in place before the subclass
    // fields are set.
    supertypeInjector.injectMembers(instance);
    instance.settingsTask = settingsTaskProvider.get();
    instance.aggregator = aggregatorProvider.get();
    instance.database = databaseProvider.get();
    instance.statusTracker = statusTrackerProvider.get();
  }

  /**
   * Keeps providers rather than values, so each injection asks them again; the asserts check for
   * null only when assertions are on.
   */
  private ClubSyncMembersInjector(MembersInjector<SyncTask> supertypeInjector, Provider<ClubDownloadOnSubscribe> settingsTaskProvider, Provider<ClubSyncAggregator> aggregatorProvider, Provider<ClubReader> databaseProvider, Provider<SyncBus> statusTrackerProvider) {    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert settingsTaskProvider != null;
    this.settingsTaskProvider = settingsTaskProvider;
    assert aggregatorProvider != null;
    this.aggregatorProvider = aggregatorProvider;
    assert databaseProvider != null;
    this.databaseProvider = databaseProvider;
    assert statusTrackerProvider != null;
    this.statusTrackerProvider = statusTrackerProvider;
  }

  public static MembersInjector<ClubSync> create(MembersInjector<SyncTask> supertypeInjector, Provider<ClubDownloadOnSubscribe> settingsTaskProvider, Provider<ClubSyncAggregator> aggregatorProvider, Provider<ClubReader> databaseProvider, Provider<SyncBus> statusTrackerProvider) {    return new ClubSyncMembersInjector(supertypeInjector, settingsTaskProvider, aggregatorProvider, databaseProvider, statusTrackerProvider);
  }
}
