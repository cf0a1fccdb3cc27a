/*
 * Supplies MeasurementResultMapper instances to dagger: get() builds a fresh mapper and runs the
 * members injector on it, so the loader and formatter are assigned before the mapper is returned.
 */
package velrato.android.virtuagym.structure.presentation.screen.neohealth.onyx.measurement.result.model;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class MeasurementResultMapperFactory implements Factory<MeasurementResultMapper> {
  private final MembersInjector<MeasurementResultMapper> membersInjector;

  @Override
  public final MeasurementResultMapper get() {
    MeasurementResultMapper instance = new MeasurementResultMapper();
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * The assert fires only when assertions are enabled; otherwise a null injector surfaces as a
   * NullPointerException in get().
   */
  private MeasurementResultMapperFactory(MembersInjector<MeasurementResultMapper> membersInjector) {  		assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  public static Factory<MeasurementResultMapper> create(
      MembersInjector<MeasurementResultMapper> membersInjector) {
    return new MeasurementResultMapperFactory(membersInjector);
  }
}
