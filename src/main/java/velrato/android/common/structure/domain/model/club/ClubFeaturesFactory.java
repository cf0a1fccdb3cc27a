/*
 * Dagger factory that creates a new ClubFeatures on each get(). It asks the provider for a Context
 * at that moment rather than when the factory is built. The constructor is private, so create is
 * the way to obtain the factory.
 */
package velrato.android.common.structure.domain.model.club;

import android.content.Context;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ClubFeaturesFactory implements Factory<ClubFeatures> {
    private final Provider<Context> contextProvider;

    private ClubFeaturesFactory(Provider<Context> contextProvider) {
        assert contextProvider != null;
        this.contextProvider = contextProvider;
    }

    @Override
    public ClubFeatures get() {
        return new ClubFeatures(contextProvider.get());
    }

    public static Factory<ClubFeatures> create(Provider<Context> contextProvider) {
        return new ClubFeaturesFactory(contextProvider);
    }
}
