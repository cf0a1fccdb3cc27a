/*
 * Sets a color resolver's context from a provider on each injection; a subclass injector can run
 * it as its parent step so the inherited context is filled.
 */
package velrato.android.virtuagym.structure.presentation.screen.progressTracker.overview.data;

import android.content.Context;

public final class ColorResolverMembersInjector implements dagger.MembersInjector<ColorResolver> {
    private final javax.inject.Provider<Context> contextProvider;

    @Override public void injectMembers(ColorResolver instance) {
        // A null target is rejected with an explicit NullPointerException before the provider is
        // asked.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.context = contextProvider.get();
    }

    private ColorResolverMembersInjector(javax.inject.Provider<Context> contextProvider) {
        assert contextProvider != null;
        this.contextProvider = contextProvider;
    }

    public static dagger.MembersInjector<ColorResolver> create(javax.inject.Provider<Context> contextProvider) {
        return new ColorResolverMembersInjector(contextProvider);
    }
}
