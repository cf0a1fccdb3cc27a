/*
 * Dagger factory that builds a new SyncLauncher on each get() call. It takes the Context from the
 * provider at that moment, not once at creation.
 */
package velrato.android.common.structure.domain.sync;

import android.content.Context;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SyncLauncherFactory implements Factory {
    private final Provider<Context> contextProvider;

    @Override
    public final Object get() {
        return new SyncLauncher(contextProvider.get());
    }

    private SyncLauncherFactory(Provider<Context> contextProvider) {
        assert contextProvider != null;
        this.contextProvider = contextProvider;
    }

    public static Factory<SyncLauncher> create(Provider<Context> contextProvider) {
        return new SyncLauncherFactory(contextProvider);
    }
}
