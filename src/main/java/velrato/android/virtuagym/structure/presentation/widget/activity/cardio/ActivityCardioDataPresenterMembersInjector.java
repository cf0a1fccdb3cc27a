/*
 * Fills the fields of an ActivityCardioDataPresenter from nine providers, one per field;
 * ActivityCardioDataPresenterFactory calls it right after construction. Each injectMembers call
 * asks every provider again, so whether presenters share a dependency depends on how each provider
 * is scoped. The view and activity fields are not touched; ActivityCardioDataView.bindActivity
 * sets them.
 */
package velrato.android.virtuagym.structure.presentation.widget.activity.cardio;

import velrato.android.common.structure.data.units.DistanceUnit;
import velrato.android.common.structure.data.units.SpeedUnit;
import velrato.android.common.structure.domain.branding.ColorProvider;
import velrato.android.common.structure.domain.model.workout.WorkoutCalculator;
import velrato.android.common.structure.presentation.resource.ResourceProvider;
import velrato.android.common.ui.dialog.DialogFactory;
import velrato.android.virtuagym.structure.domain.player.PlaybackEvents;
import velrato.android.virtuagym.structure.presentation.widget.tooltip.TooltipManager;

public final class ActivityCardioDataPresenterMembersInjector implements dagger.MembersInjector {
  /**
   * One provider per injected presenter field; get() is not called until injectMembers runs.
   */
  private final javax.inject.Provider<DialogFactory> dialogManagerProvider;
  private final javax.inject.Provider<ColorProvider> settingsProvider;
  private final javax.inject.Provider<TooltipManager> tooltipManagerProvider;
  private final javax.inject.Provider<SpeedUnit> speedUnitProvider;
  private final javax.inject.Provider<DistanceUnit> distanceUnitProvider;
  private final javax.inject.Provider<WorkoutCalculator> calorieCalculatorProvider;
  private final javax.inject.Provider<ResourceProvider> stringFormatterProvider;
  private final javax.inject.Provider<CardioDataBus> cardioDataBusProvider;
  private final javax.inject.Provider<PlaybackEvents> activityRepositoryProvider;

  @Override
  public final void injectMembers(Object o) {
    // The cast comes before the null check. Casting null succeeds, so a null argument still
    // reaches the check, while an object of another type throws ClassCastException.
    ActivityCardioDataPresenter instance = (ActivityCardioDataPresenter) o;
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Providers are called in field order; if one throws, its field and all later fields stay
    // unassigned.
    instance.dialogManager = dialogManagerProvider.get();
    instance.settings = settingsProvider.get();
    instance.tooltipManager = tooltipManagerProvider.get();
    instance.speedUnit = speedUnitProvider.get();
    instance.distanceUnit = distanceUnitProvider.get();
    instance.calorieCalculator = calorieCalculatorProvider.get();
    instance.stringFormatter = stringFormatterProvider.get();
    // Assigned like the others, although CardioDataBus keeps its subjects in static fields.
    instance.cardioDataBus = cardioDataBusProvider.get();
    instance.activityRepository = activityRepositoryProvider.get();
  }

  private ActivityCardioDataPresenterMembersInjector(javax.inject.Provider<DialogFactory> dialogManagerProvider, javax.inject.Provider<ColorProvider> settingsProvider, javax.inject.Provider<TooltipManager> tooltipManagerProvider, javax.inject.Provider<SpeedUnit> speedUnitProvider, javax.inject.Provider<DistanceUnit> distanceUnitProvider, javax.inject.Provider<WorkoutCalculator> calorieCalculatorProvider, javax.inject.Provider<ResourceProvider> stringFormatterProvider, javax.inject.Provider<CardioDataBus> cardioDataBusProvider, javax.inject.Provider<PlaybackEvents> activityRepositoryProvider) {
    // The asserts run only with assertions enabled; otherwise a null provider is stored and
    // injectMembers throws NullPointerException when it calls get().
    assert dialogManagerProvider != null;
    this.dialogManagerProvider = dialogManagerProvider;
    assert settingsProvider != null;
    this.settingsProvider = settingsProvider;
    assert tooltipManagerProvider != null;
    this.tooltipManagerProvider = tooltipManagerProvider;
    assert speedUnitProvider != null;
    this.speedUnitProvider = speedUnitProvider;
    assert distanceUnitProvider != null;
    this.distanceUnitProvider = distanceUnitProvider;
    assert calorieCalculatorProvider != null;
    this.calorieCalculatorProvider = calorieCalculatorProvider;
    assert stringFormatterProvider != null;
    this.stringFormatterProvider = stringFormatterProvider;
    assert cardioDataBusProvider != null;
    this.cardioDataBusProvider = cardioDataBusProvider;
    assert activityRepositoryProvider != null;
    this.activityRepositoryProvider = activityRepositoryProvider;
  }

  /**
   * The nine parameters all have distinct types, so passing them in the wrong order fails to
   * compile.
   */
  public static dagger.MembersInjector<ActivityCardioDataPresenter> create(javax.inject.Provider<DialogFactory> dialogManagerProvider, javax.inject.Provider<ColorProvider> settingsProvider, javax.inject.Provider<TooltipManager> tooltipManagerProvider, javax.inject.Provider<SpeedUnit> speedUnitProvider, javax.inject.Provider<DistanceUnit> distanceUnitProvider, javax.inject.Provider<WorkoutCalculator> calorieCalculatorProvider, javax.inject.Provider<ResourceProvider> stringFormatterProvider, javax.inject.Provider<CardioDataBus> cardioDataBusProvider, javax.inject.Provider<PlaybackEvents> activityRepositoryProvider) {
      return new ActivityCardioDataPresenterMembersInjector(dialogManagerProvider, settingsProvider, tooltipManagerProvider, speedUnitProvider, distanceUnitProvider, calorieCalculatorProvider, stringFormatterProvider, cardioDataBusProvider, activityRepositoryProvider);
  }
}
