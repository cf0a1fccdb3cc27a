package velrato.android.common.structure.domain.api.image;

public final class ImageUploadApiFactory implements b.a.a_2 {
    private final b.a_2<ImageUploadApi> provider;

    private ImageUploadApiFactory(b.a_2<ImageUploadApi> provider) {
        assert provider != null;
        this.provider = provider;
    }

    /**
     * Returns a new ImageUploadApi on every call and passes it to provider first. Instances are
     * never reused.
     */
    @Override
    public final Object a() {
        ImageUploadApi instance = new ImageUploadApi();
        this.provider.a(instance);
        return instance;
    }

    public static b.a.a_2<ImageUploadApi> create(b.a_2<ImageUploadApi> provider) {
        return new ImageUploadApiFactory(provider);
    }
}
