/*
 * Creates a new MeasurementPresenter on each get() for dagger and runs the members injector on it,
 * so state and tracker are assigned before the instance is handed out.
 */
package velrato.android.virtuagym.structure.presentation.screen.neohealth.onyx.measurement.result.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class MeasurementPresenterFactory implements Factory<MeasurementPresenter> {
  private final MembersInjector<MeasurementPresenter> membersInjector;

  @Override
  public final MeasurementPresenter get() {
    MeasurementPresenter instance = new MeasurementPresenter();
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * The assert runs only when assertions are enabled; otherwise a null injector fails at the first
   * get().
   */
  private MeasurementPresenterFactory(MembersInjector<MeasurementPresenter> membersInjector) {  		assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  public static Factory<MeasurementPresenter> create(
      MembersInjector<MeasurementPresenter> membersInjector) {
    return new MeasurementPresenterFactory(membersInjector);
  }
}
