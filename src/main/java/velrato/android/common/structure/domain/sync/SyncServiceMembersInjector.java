/*
 * Dagger members injector for SyncService. It runs the parent IntentService injector first, then
 * fills statsProvider and syncBus, calling each provider again on every injection. A null instance
 * throws NullPointerException. The constructor's non-null checks on the three sources run only
 * when Java assertions are enabled.
 */
package velrato.android.common.structure.domain.sync;

import android.app.IntentService;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class SyncServiceMembersInjector implements MembersInjector {
    private final MembersInjector<IntentService> parentInjector;
    private final Provider<SyncStatsProvider> statsProviderSource;
    private final Provider<SyncBus> syncBusSource;

    @Override
    public final void injectMembers(Object instance) {
        SyncService instance2 = (SyncService) instance;
        if (instance2 == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        parentInjector.injectMembers(instance2);
        // These fields are package-private and written directly, so this class must stay in
        // SyncService's package.
        instance2.statsProvider = statsProviderSource.get();
        instance2.syncBus = syncBusSource.get();
    }

    private SyncServiceMembersInjector(MembersInjector<IntentService> parentInjector,
                                       Provider<SyncStatsProvider> statsProviderSource,
                                       Provider<SyncBus> syncBusSource) {
        assert parentInjector != null;
        this.parentInjector = parentInjector;
        assert statsProviderSource != null;
        this.statsProviderSource = statsProviderSource;
        assert syncBusSource != null;
        this.syncBusSource = syncBusSource;
    }

    public static MembersInjector<SyncService> create(MembersInjector<IntentService> parentInjector,
                                                      Provider<SyncStatsProvider> statsProviderSource,
                                                      Provider<SyncBus> syncBusSource) {
        return new SyncServiceMembersInjector(parentInjector, statsProviderSource, syncBusSource);
    }
}
