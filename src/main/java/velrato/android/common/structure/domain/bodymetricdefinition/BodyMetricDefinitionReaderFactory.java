/*
 * Dagger factory for the reader: get() constructs a new instance and runs the members injector, so
 * database and mapper are set before the caller sees it. create is the only public way in because
 * the constructor is private.
 */
package velrato.android.common.structure.domain.bodymetricdefinition;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class BodyMetricDefinitionReaderFactory implements Factory<BodyMetricDefinitionReader> {
  private final MembersInjector<BodyMetricDefinitionReader> membersInjector;

  @Override
  public final BodyMetricDefinitionReader get() {
    BodyMetricDefinitionReader instance = new BodyMetricDefinitionReader();
    membersInjector.injectMembers(instance);
    return instance;
  }

  private BodyMetricDefinitionReaderFactory(MembersInjector<BodyMetricDefinitionReader> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  public static Factory<BodyMetricDefinitionReader> create(MembersInjector<BodyMetricDefinitionReader> membersInjector) {
    return new BodyMetricDefinitionReaderFactory(membersInjector);
  }
}
