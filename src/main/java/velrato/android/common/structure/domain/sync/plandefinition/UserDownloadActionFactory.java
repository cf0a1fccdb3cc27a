/*
 * Dagger factory for UserDownloadAction. It constructs the action and injects its API repository
 * and partitioner before returning it, so call can use both fields directly.
 */
package velrato.android.common.structure.domain.sync.plandefinition;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class UserDownloadActionFactory implements Factory<UserDownloadAction> {
    private final MembersInjector<UserDownloadAction> userDownloadActionInjector;

    private UserDownloadActionFactory(MembersInjector<UserDownloadAction> membersInjector) {
        assert membersInjector != null;
        this.userDownloadActionInjector = membersInjector;
    }

    public static Factory<UserDownloadAction> create(MembersInjector<UserDownloadAction> membersInjector) {
        return new UserDownloadActionFactory(membersInjector);
    }

    @Override
    public final UserDownloadAction get() {
        UserDownloadAction userDownloadAction = new UserDownloadAction();
        // Without this injection, the API and partitioner fields stay null and call fails when
        // building its chain.
        this.userDownloadActionInjector.injectMembers(userDownloadAction);
        return userDownloadAction;
    }
}
