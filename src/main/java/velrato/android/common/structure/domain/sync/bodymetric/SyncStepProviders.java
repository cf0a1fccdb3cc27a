/*
 * Groups one members injector and one provider for each of the three body metric sync steps:
 * downloader, unsynced sender and deleted sender. The fields are public and assigned by whoever
 * holds the object; nothing here sets them.
 */
package velrato.android.common.structure.domain.sync.bodymetric;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class SyncStepProviders {
    public MembersInjector<BodymetricDownloader> downloaderInjector;
    public Provider<BodymetricDownloader> downloaderProvider;
    public MembersInjector<UnsyncedBodymetricsSender> unsyncedSenderInjector;
    public Provider<UnsyncedBodymetricsSender> unsyncedSenderProvider;
    public MembersInjector<DeletedBodymetricsSender> deletedSenderInjector;
    public Provider<DeletedBodymetricsSender> deletedSenderProvider;
}
