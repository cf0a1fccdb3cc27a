/*
 * Turns the app's weight setting into a WeightUnitSystem.
 */
package velrato.android.common.structure.injection.providers;

import dagger.internal.Factory;
import velrato.android.common.AppSettings;
import velrato.android.common.structure.domain.unitsystem.WeightUnitSystem;

public final class WeightUnitSystemProvider implements Factory<WeightUnitSystem> {
  private final UnitsModule module;

  private WeightUnitSystemProvider(UnitsModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public WeightUnitSystem get() {
          // AppSettings is consulted on each call, so a changed setting applies from the next
          // get(). Metric weight gives METRIC and anything else gives IMPERIAL, which
          // WeightUnitProvider maps to LBS.
          WeightUnitSystem provided = AppSettings.INSTANCE.isMetricWeight() ? WeightUnitSystem.METRIC : WeightUnitSystem.IMPERIAL;
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<WeightUnitSystem> create(UnitsModule module) {
    return new WeightUnitSystemProvider(module);
  }
}
