package velrato.android.common.structure.injection.providers;

public final class ApiClientFactory implements dagger.internal.Factory<com.squareup.a.b_2> {
  private final BaseApiModule module;

  private ApiClientFactory(BaseApiModule module) {
    assert module != null;

    this.module = module;
  }

  @Override
  public final com.squareup.a.b_2 get() {
    // Each call constructs a new instance; two requests never get the same object.
    return new com.squareup.a.b_2(com.squareup.a.i.a);
  }

  public static dagger.internal.Factory<com.squareup.a.b_2> create(BaseApiModule module) {
    return new ApiClientFactory(module);
  }
}
