/*
 * Dagger factory that wraps the BaseApiModule's context in an AndroidResourceProvider, exposed
 * through the ResourceProvider type.
 */
package velrato.android.common.structure.injection.providers;

import velrato.android.common.structure.presentation.resource.AndroidResourceProvider;
import velrato.android.common.structure.presentation.resource.ResourceProvider;

public final class PresenterFactory implements dagger.internal.Factory<ResourceProvider> {
  private final BaseApiModule module;

  private PresenterFactory(BaseApiModule module) {
    assert module != null;

    this.module = module;
  }

  @Override
  public final ResourceProvider get() {
    // A new provider is built on every call, and the context is passed as is, without the null
    // check the other factories perform.
    return new AndroidResourceProvider(module.context);
  }

  public static dagger.internal.Factory<ResourceProvider> create(BaseApiModule module) {
    return new PresenterFactory(module);
  }
}
