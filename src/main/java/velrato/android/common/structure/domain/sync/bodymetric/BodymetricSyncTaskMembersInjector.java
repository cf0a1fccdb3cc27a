/*
 * Fills a BodymetricSyncTask's fields. The SyncTask base fields are set first through the parent
 * members injector, then the deleted sender, unsynced sender, downloader and SyncBus come from
 * their own providers. Instances are made only through the static create method, whose constructor
 * asserts that all five arguments are non-null when assertions are enabled. The three step objects
 * set here are the ones that sync later wraps with Observable.create, so all three must be present
 * before sync is subscribed.
 */
package velrato.android.common.structure.domain.sync.bodymetric;

import dagger.MembersInjector;
import velrato.android.common.structure.domain.sync.SyncBus;
import velrato.android.common.structure.domain.sync.task.SyncTask;
import javax.inject.Provider;

public final class BodymetricSyncTaskMembersInjector implements MembersInjector<BodymetricSyncTask> {
    private final MembersInjector<SyncTask> membersInjector;
    private final Provider<DeletedBodymetricsSender> deletedSenderProvider;
    private final Provider<UnsyncedBodymetricsSender> unsyncedSenderProvider;
    private final Provider<BodymetricDownloader> downloaderProvider;
    private final Provider<SyncBus> syncStatusProvider;

    private BodymetricSyncTaskMembersInjector(MembersInjector<SyncTask> membersInjector, Provider<DeletedBodymetricsSender> deletedSenderProvider, Provider<UnsyncedBodymetricsSender> unsyncedSenderProvider, Provider<BodymetricDownloader> downloaderProvider, Provider<SyncBus> syncStatusProvider) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert deletedSenderProvider != null;
        this.deletedSenderProvider = deletedSenderProvider;
        assert unsyncedSenderProvider != null;
        this.unsyncedSenderProvider = unsyncedSenderProvider;
        assert downloaderProvider != null;
        this.downloaderProvider = downloaderProvider;
        assert syncStatusProvider != null;
        this.syncStatusProvider = syncStatusProvider;
    }

    /**
     * A null task fails fast with a NullPointerException before any provider is asked.
     */
    public final void injectMembers(BodymetricSyncTask bodymetricSyncTask) {
        if (bodymetricSyncTask == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The base class members are injected before the task's own fields, so SyncTask's state is
        // already set by the time the step objects are attached.
        membersInjector.injectMembers(bodymetricSyncTask);
        // Each step comes from a separate provider call, so whether two tasks share a sender
        // depends on that provider's scoping.
        bodymetricSyncTask.deletedBodymetricsSender = deletedSenderProvider.get();
        bodymetricSyncTask.unsyncedBodymetricsSender = unsyncedSenderProvider.get();
        bodymetricSyncTask.bodymetricDownloader = downloaderProvider.get();
        bodymetricSyncTask.syncStatus = syncStatusProvider.get();
    }

    public static MembersInjector<BodymetricSyncTask> create(MembersInjector<SyncTask> membersInjector, Provider<DeletedBodymetricsSender> deletedSenderProvider, Provider<UnsyncedBodymetricsSender> unsyncedSenderProvider, Provider<BodymetricDownloader> downloaderProvider, Provider<SyncBus> syncStatusProvider) {
        return new BodymetricSyncTaskMembersInjector(membersInjector, deletedSenderProvider, unsyncedSenderProvider, downloaderProvider, syncStatusProvider);
    }
}
