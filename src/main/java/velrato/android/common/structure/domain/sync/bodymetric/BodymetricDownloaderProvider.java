/*
 * Supplies BodymetricDownloader instances: get builds one with the empty constructor, then fills
 * its fields through the given members injector before returning it.
 */
package velrato.android.common.structure.domain.sync.bodymetric;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class BodymetricDownloaderProvider implements Factory<BodymetricDownloader> {
    private final MembersInjector<BodymetricDownloader> membersInjector;

    private BodymetricDownloaderProvider(MembersInjector<BodymetricDownloader> membersInjector) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    /**
     * Injection must finish before the object is returned, since the downloader's call reads api
     * right away. Each get returns a new downloader.
     */
    public final BodymetricDownloader get() {
        BodymetricDownloader bodymetricDownloader = new BodymetricDownloader();
        membersInjector.injectMembers(bodymetricDownloader);
        return bodymetricDownloader;
    }

    public static Factory<BodymetricDownloader> create(MembersInjector<BodymetricDownloader> membersInjector) {
        return new BodymetricDownloaderProvider(membersInjector);
    }
}
