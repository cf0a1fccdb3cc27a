package velrato.android.common.structure.injection.providers;

import velrato.android.common.structure.data.Label;

public final class DataStoreFactory implements b.a.a_2<Label> {
  private final BaseApiModule module;

  private DataStoreFactory(BaseApiModule module) {
    assert module != null;

    this.module = module;
  }

  @Override
  public final Label a() {
    // Fetched from the module on every request; a module returning null makes every request throw.
    Label label = module.getLabel();
    if (label == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return label;
  }

  public static b.a.a_2<Label> create(BaseApiModule module) {
    return new DataStoreFactory(module);
  }
}
