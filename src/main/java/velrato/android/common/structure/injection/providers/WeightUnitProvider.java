/*
 * Picks the weight unit from the weight unit system, fetched from its provider on each call.
 */
package velrato.android.common.structure.injection.providers;

import javax.inject.Provider;

import dagger.internal.Factory;
import velrato.android.common.structure.data.units.WeightUnit;
import velrato.android.common.structure.domain.unitsystem.WeightUnitSystem;

public final class WeightUnitProvider implements Factory<WeightUnit> {
  private final UnitsModule module;
  private final Provider<WeightUnitSystem> weightSystemProvider;

  private WeightUnitProvider(UnitsModule module, Provider<WeightUnitSystem> weightSystemProvider) {
    assert module != null;
    this.module = module;
    assert weightSystemProvider != null;
    this.weightSystemProvider = weightSystemProvider;
  }

  @Override
  public WeightUnit get() {
          // Only an exact IMPERIAL value gives LBS. METRIC, and any other value the provider
          // returns, gives KG. With WeightUnitSystemProvider behind it, a non-metric weight
          // setting therefore yields LBS.
          WeightUnit provided = weightSystemProvider.get() == WeightUnitSystem.IMPERIAL ? WeightUnit.LBS : WeightUnit.KG;
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<WeightUnit> create(UnitsModule module, Provider<WeightUnitSystem> weightSystemProvider) {
    return new WeightUnitProvider(module, weightSystemProvider);
  }
}
