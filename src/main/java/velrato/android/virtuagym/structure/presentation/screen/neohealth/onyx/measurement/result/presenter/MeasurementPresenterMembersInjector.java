/*
 * Assigns a MeasurementPresenter's state and color provider from two dagger providers, asking them
 * again on each injectMembers call. The view field is not touched here.
 */
package velrato.android.virtuagym.structure.presentation.screen.neohealth.onyx.measurement.result.presenter;

import dagger.MembersInjector;
import javax.inject.Provider;
import velrato.android.common.structure.domain.branding.ColorProvider;
import velrato.android.virtuagym.structure.presentation.screen.neohealth.onyx.measurement.result.model.MeasurementResultState;

public final class MeasurementPresenterMembersInjector
    implements MembersInjector<MeasurementPresenter> {
  private final Provider<MeasurementResultState> stateProvider;

  private final Provider<ColorProvider> trackerProvider;

  @Override
  public final void injectMembers(MeasurementPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The assignments run in order, so if stateProvider.get() throws, tracker stays unassigned.
    instance.state = stateProvider.get();
    instance.tracker = trackerProvider.get();
  }

  /**
   * The asserts check both providers only when assertions are enabled; create() forwards its
   * arguments in the same order.
   */
  private MeasurementPresenterMembersInjector(Provider<MeasurementResultState> stateProvider, Provider<ColorProvider> trackerProvider) {  		assert stateProvider != null;
    this.stateProvider = stateProvider;  		assert trackerProvider != null;
    this.trackerProvider = trackerProvider;
  }

  public static MembersInjector<MeasurementPresenter> create(Provider<MeasurementResultState> stateProvider, Provider<ColorProvider> trackerProvider) {
    return new MeasurementPresenterMembersInjector(stateProvider, trackerProvider);
  }
}
