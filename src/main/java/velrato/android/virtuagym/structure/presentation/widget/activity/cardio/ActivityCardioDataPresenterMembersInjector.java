package velrato.android.virtuagym.structure.presentation.widget.activity.cardio;

import velrato.android.common.structure.data.units.DistanceUnit;
import velrato.android.common.structure.data.units.SpeedUnit;
import velrato.android.common.structure.domain.color.ColorProvider;
import velrato.android.common.structure.domain.model.workout.WorkoutCalculator;
import velrato.android.common.structure.presentation.resource.ResourceProvider;
import velrato.android.common.ui.dialog.DialogFactory;
import velrato.android.virtuagym.structure.domain.player.PlaybackEvents;
import velrato.android.virtuagym.structure.presentation.widget.tooltip.TooltipManager;

/**
 * Fills every dependency field of ActivityCardioDataPresenter from its provider. view and activity
 * are left for bindActivity to set.
 */
public final class ActivityCardioDataPresenterMembersInjector implements b.a_2 {
  private final c.a.a_2<DialogFactory> dialogManagerProvider;
  private final c.a.a_2<ColorProvider> settingsProvider;
  private final c.a.a_2<TooltipManager> tooltipManagerProvider;
  private final c.a.a_2<SpeedUnit> speedUnitProvider;
  private final c.a.a_2<DistanceUnit> distanceUnitProvider;
  private final c.a.a_2<WorkoutCalculator> calorieCalculatorProvider;
  private final c.a.a_2<ResourceProvider> stringFormatterProvider;
  private final c.a.a_2<CardioDataBus> cardioDataBusProvider;
  private final c.a.a_2<PlaybackEvents> activityRepositoryProvider;

  @Override
  public final void a(Object o) {
    ActivityCardioDataPresenter instance = (ActivityCardioDataPresenter) o;
    // Fails at once with a clear message instead of an NPE on the first field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each provider is asked once per injection, in field order.
    instance.dialogManager = dialogManagerProvider.a();
    instance.settings = settingsProvider.a();
    instance.tooltipManager = tooltipManagerProvider.a();
    instance.speedUnit = speedUnitProvider.a();
    instance.distanceUnit = distanceUnitProvider.a();
    instance.calorieCalculator = calorieCalculatorProvider.a();
    instance.stringFormatter = stringFormatterProvider.a();
    instance.cardioDataBus = cardioDataBusProvider.a();
    instance.activityRepository = activityRepositoryProvider.a();
  }

  private ActivityCardioDataPresenterMembersInjector(c.a.a_2<DialogFactory> dialogManagerProvider, c.a.a_2<ColorProvider> settingsProvider, c.a.a_2<TooltipManager> tooltipManagerProvider, c.a.a_2<SpeedUnit> speedUnitProvider, c.a.a_2<DistanceUnit> distanceUnitProvider, c.a.a_2<WorkoutCalculator> calorieCalculatorProvider, c.a.a_2<ResourceProvider> stringFormatterProvider, c.a.a_2<CardioDataBus> cardioDataBusProvider, c.a.a_2<PlaybackEvents> activityRepositoryProvider) {
    // These asserts check only when assertions are enabled. Otherwise a null provider shows up as
    // a NullPointerException at injection time.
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
   * Returns a new injector on every call.
   */
  public static b.a_2<ActivityCardioDataPresenter> create(c.a.a_2<DialogFactory> dialogManagerProvider, c.a.a_2<ColorProvider> settingsProvider, c.a.a_2<TooltipManager> tooltipManagerProvider, c.a.a_2<SpeedUnit> speedUnitProvider, c.a.a_2<DistanceUnit> distanceUnitProvider, c.a.a_2<WorkoutCalculator> calorieCalculatorProvider, c.a.a_2<ResourceProvider> stringFormatterProvider, c.a.a_2<CardioDataBus> cardioDataBusProvider, c.a.a_2<PlaybackEvents> activityRepositoryProvider) {
      return new ActivityCardioDataPresenterMembersInjector(dialogManagerProvider, settingsProvider, tooltipManagerProvider, speedUnitProvider, distanceUnitProvider, calorieCalculatorProvider, stringFormatterProvider, cardioDataBusProvider, activityRepositoryProvider);
  }
}
