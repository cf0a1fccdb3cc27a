/*
 * Dagger factory that builds a new ImageLoader on every get and asks the context provider at that
 * moment. Only create builds it, because the constructor is private.
 */
package velrato.android.common.structure.presentation.d;

import android.content.Context;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ImageLoaderFactory implements Factory<ImageLoader> {

    private final Provider<Context> contextProvider;

    @Override
    public ImageLoader get() {
        return new ImageLoader(contextProvider.get());
    }

    private ImageLoaderFactory(Provider<Context> contextProvider) {
        assert contextProvider != null;
        this.contextProvider = contextProvider;
    }

    public static Factory<ImageLoader> create(Provider<Context> contextProvider) {
        return new ImageLoaderFactory(contextProvider);
    }
}
