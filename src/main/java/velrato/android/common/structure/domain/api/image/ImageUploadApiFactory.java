/*
 * Dagger factory that returns a new ImageUploadApi from every get call, with its members injected
 * before it is returned; the private constructor leaves create as the only way to build the
 * factory.
 */
package velrato.android.common.structure.domain.api.image;

public final class ImageUploadApiFactory implements dagger.internal.Factory {
    private final dagger.MembersInjector<ImageUploadApi> provider;

    private ImageUploadApiFactory(dagger.MembersInjector<ImageUploadApi> provider) {
        assert provider != null;
        this.provider = provider;
    }

    @Override
    public final Object get() {
        ImageUploadApi instance = new ImageUploadApi();
        this.provider.injectMembers(instance);
        return instance;
    }

    public static dagger.internal.Factory<ImageUploadApi> create(dagger.MembersInjector<ImageUploadApi> provider) {
        return new ImageUploadApiFactory(provider);
    }
}
