/*
 * Turns the app's distance setting into a UnitSystem.
 */
package velrato.android.common.structure.injection.providers;

import dagger.internal.Factory;
import velrato.android.common.AppSettings;
import velrato.android.common.structure.domain.unitsystem.UnitSystem;

public final class DistanceUnitSystemProvider implements Factory<UnitSystem> {
  private final UnitsModule module;

  private DistanceUnitSystemProvider(UnitsModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public UnitSystem get() {
          // AppSettings is read on every call, so a changed setting shows on the next get().
          // Metric distance gives METRIC and anything else gives IMPERIAL, so the result is always
          // one of these two constants.
          UnitSystem provided = AppSettings.INSTANCE.isMetricDistance() ? UnitSystem.METRIC : UnitSystem.IMPERIAL;
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<UnitSystem> create(UnitsModule module) {
    return new DistanceUnitSystemProvider(module);
  }
}
