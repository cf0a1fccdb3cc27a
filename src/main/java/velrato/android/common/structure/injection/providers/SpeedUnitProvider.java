/*
 * Picks the speed unit from the current unit system, using the same imperial test as
 * DistanceUnitProvider.
 */
package velrato.android.common.structure.injection.providers;

import javax.inject.Provider;

import dagger.internal.Factory;
import velrato.android.common.structure.data.units.SpeedUnit;
import velrato.android.common.structure.domain.unitsystem.UnitSystem;

public final class SpeedUnitProvider implements Factory<SpeedUnit> {
  private final UnitsModule module;
  private final Provider<UnitSystem> unitSystemProvider;

  private SpeedUnitProvider(UnitsModule module, Provider<UnitSystem> unitSystemProvider) {
    assert module != null;
    this.module = module;
    assert unitSystemProvider != null;
    this.unitSystemProvider = unitSystemProvider;
  }

  @Override
  public SpeedUnit get() {
            // The unit system is fetched on each call: imperial gives MPH and anything else gives
            // KPH. A system that changes between calls changes the unit returned by the next call.
            SpeedUnit provided = unitSystemProvider.get().isImperial() ? SpeedUnit.MPH : SpeedUnit.KPH;
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<SpeedUnit> create(UnitsModule module, Provider<UnitSystem> unitSystemProvider) {
    return new SpeedUnitProvider(module, unitSystemProvider);
  }
}
