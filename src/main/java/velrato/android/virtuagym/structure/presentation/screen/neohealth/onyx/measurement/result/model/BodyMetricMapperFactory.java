/*
 * Supplies BodyMetricMapper instances to dagger: get() calls the no-arg constructor, then lets the
 * members injector fill the fields, so each call returns a new mapper.
 */
package velrato.android.virtuagym.structure.presentation.screen.neohealth.onyx.measurement.result.model;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class BodyMetricMapperFactory implements Factory<BodyMetricMapper> {
  private final MembersInjector<BodyMetricMapper> membersInjector;

  @Override
  public final BodyMetricMapper get() {
    BodyMetricMapper instance = new BodyMetricMapper();
    // Without this step the loader and creator fields stay null, and create() would throw on its
    // first lookup.
    membersInjector.injectMembers(instance);
    return instance;
  }

  private BodyMetricMapperFactory(MembersInjector<BodyMetricMapper> membersInjector) {  		assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  public static Factory<BodyMetricMapper> create(
      MembersInjector<BodyMetricMapper> membersInjector) {
    return new BodyMetricMapperFactory(membersInjector);
  }
}
