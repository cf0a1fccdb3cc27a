/*
 * Picks the distance unit from the current unit system, which it fetches from its provider on each
 * call.
 */
package velrato.android.common.structure.injection.providers;

import javax.inject.Provider;

import dagger.internal.Factory;
import velrato.android.common.structure.data.units.DistanceUnit;
import velrato.android.common.structure.domain.unitsystem.UnitSystem;

public final class DistanceUnitProvider implements Factory<DistanceUnit> {
  private final UnitsModule module;
  private final Provider<UnitSystem> unitSystemProvider;

  private DistanceUnitProvider(UnitsModule module, Provider<UnitSystem> unitSystemProvider) {
    assert module != null;
    this.module = module;
    assert unitSystemProvider != null;
    this.unitSystemProvider = unitSystemProvider;
  }

  @Override
  public DistanceUnit get() {
          // A unit system that reports imperial gives MILES, and any other gives KM. The choice
          // follows whatever that provider returns at call time rather than being fixed when this
          // provider is created.
          DistanceUnit provided = unitSystemProvider.get().isImperial() ? DistanceUnit.MILES : DistanceUnit.KM;
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<DistanceUnit> create(UnitsModule module, Provider<UnitSystem> unitSystemProvider) {
    return new DistanceUnitProvider(module, unitSystemProvider);
  }
}
