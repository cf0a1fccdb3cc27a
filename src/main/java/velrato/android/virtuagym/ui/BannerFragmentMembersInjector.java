package velrato.android.virtuagym.ui;

import android.support.v4.app.Fragment;

import velrato.android.common.structure.presentation.d.ImageLoader;

/**
 * Sets BannerFragment.imageLoader after fragmentInjector has been applied to the same instance.
 */
public final class BannerFragmentMembersInjector implements b.a_2<BannerFragment> {
    private final b.a_2<Fragment> fragmentInjector;
    private final c.a.a_2<ImageLoader> imageLoaderProvider;

    public static b.a_2<BannerFragment>
    create(b.a_2<Fragment> fragmentInjector,
           c.a.a_2<ImageLoader> imageLoader) {
        return new BannerFragmentMembersInjector(fragmentInjector, imageLoader);
    }

    @Override
    public final void a(BannerFragment instance) {
        // A null instance fails fast with a NullPointerException rather than being skipped.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        fragmentInjector.a(instance);
        instance.imageLoader = imageLoaderProvider.a();
    }

    private BannerFragmentMembersInjector(b.a_2<Fragment> fragmentInjector,
                                          c.a.a_2<ImageLoader> imageLoader) {
        // Assertions only run when enabled in the VM, so a null provider is not caught otherwise.
        assert fragmentInjector != null;
        this.fragmentInjector = fragmentInjector;
        assert imageLoader != null;
        this.imageLoaderProvider = imageLoader;
    }
}
