/*
 * Dagger members injector for BannerFragment. injectMembers first runs the Fragment injector and
 * then sets imageLoader from its provider, once per call. The static create method is the only way
 * to build one, and the constructor's null checks run only when assertions are enabled.
 */
package velrato.android.virtuagym.ui;

import android.support.v4.app.Fragment;

import velrato.android.common.structure.presentation.d.ImageLoader;

public final class BannerFragmentMembersInjector implements dagger.MembersInjector<BannerFragment> {
    private final dagger.MembersInjector<Fragment> fragmentInjector;
    private final javax.inject.Provider<ImageLoader> imageLoaderProvider;

    public static dagger.MembersInjector<BannerFragment>
    create(dagger.MembersInjector<Fragment> fragmentInjector,
           javax.inject.Provider<ImageLoader> imageLoader) {
        return new BannerFragmentMembersInjector(fragmentInjector, imageLoader);
    }

    @Override
    public final void injectMembers(BannerFragment instance) {
        // A null target is rejected up front with a NullPointerException.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Superclass members are injected before this class's own field.
        fragmentInjector.injectMembers(instance);
        instance.imageLoader = imageLoaderProvider.get();
    }

    private BannerFragmentMembersInjector(dagger.MembersInjector<Fragment> fragmentInjector,
                                          javax.inject.Provider<ImageLoader> imageLoader) {
        assert fragmentInjector != null;
        this.fragmentInjector = fragmentInjector;
        assert imageLoader != null;
        this.imageLoaderProvider = imageLoader;
    }
}
