/*
 * Dagger factory for the loader: get() builds a fresh instance with the no-argument constructor
 * and runs the members injector on it, so the mapper field is filled before return. The
 * constructor is private, so create is the only way to get a factory.
 */
package velrato.android.common.structure.domain.bodymetricdefinition;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class BodyMetricDefinitionLoaderFactory implements Factory<BodyMetricDefinitionLoader> {
  private final MembersInjector<BodyMetricDefinitionLoader> membersInjector;

  @Override
  public final BodyMetricDefinitionLoader get() {
    BodyMetricDefinitionLoader instance = new BodyMetricDefinitionLoader();
    membersInjector.injectMembers(instance);
    return instance;
  }

  private BodyMetricDefinitionLoaderFactory(MembersInjector<BodyMetricDefinitionLoader> membersInjector) {
    // The assert is only checked when assertions are enabled; otherwise a null injector fails
    // later in get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  public static Factory<BodyMetricDefinitionLoader> create(MembersInjector<BodyMetricDefinitionLoader> membersInjector) {
    return new BodyMetricDefinitionLoaderFactory(membersInjector);
  }
}
