/*
 * Gives dagger a new MeasurementResultState on every get(). It calls the no-arg constructor, then
 * lets the members injector assign the decoder, the mappers, the scale info and the DAO before
 * returning.
 */
package velrato.android.virtuagym.structure.presentation.screen.neohealth.onyx.measurement.result.model;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class MeasurementResultStateFactory implements Factory<MeasurementResultState> {
  private final MembersInjector<MeasurementResultState> membersInjector;

  @Override
  public final MeasurementResultState get() {
    MeasurementResultState instance = new MeasurementResultState();
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * This check runs only when assertions are enabled.
   */
  private MeasurementResultStateFactory(MembersInjector<MeasurementResultState> membersInjector) {  		assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  public static Factory<MeasurementResultState> create(
      MembersInjector<MeasurementResultState> membersInjector) {
    return new MeasurementResultStateFactory(membersInjector);
  }
}
