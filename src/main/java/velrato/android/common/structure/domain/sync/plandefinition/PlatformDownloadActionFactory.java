/*
 * Dagger factory for PlatformDownloadAction. It constructs the action and injects its API and
 * partitioner fields before returning it, so get never returns an instance with null dependencies
 * from this path.
 */
package velrato.android.common.structure.domain.sync.plandefinition;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class PlatformDownloadActionFactory implements Factory<PlatformDownloadAction> {
    private final MembersInjector<PlatformDownloadAction> platformDownloadInjector;

    private PlatformDownloadActionFactory(MembersInjector<PlatformDownloadAction> membersInjector) {
        assert membersInjector != null;
        this.platformDownloadInjector = membersInjector;
    }

    public static Factory<PlatformDownloadAction> create(MembersInjector<PlatformDownloadAction> membersInjector) {
        return new PlatformDownloadActionFactory(membersInjector);
    }

    @Override
    public final PlatformDownloadAction get() {
        PlatformDownloadAction platformDownloadAction = new PlatformDownloadAction();
        // Injection supplies the partitioner passed to flatMap in call. Without it, the flatMap
        // would be handed null.
        this.platformDownloadInjector.injectMembers(platformDownloadAction);
        return platformDownloadAction;
    }
}
