/*
 * Fills every dependency field of a UnitConverter from six providers, one get() call per field on
 * each injection. The two unit-system values decide how convertValue and getUnit pick a unit and a
 * formula, and the definition loader is what getValue uses for types other than height.
 */
package velrato.android.common.structure.domain.model.bodymetric;

import velrato.android.common.structure.domain.conversion.EmptyValue;
import velrato.android.common.structure.domain.conversion.KmToMiles;
import velrato.android.common.structure.domain.conversion.WeightConverter;
import velrato.android.common.structure.domain.bodymetricdefinition.BodyMetricDefinitionLoader;
import velrato.android.common.structure.domain.unitsystem.DistanceUnit;
import velrato.android.common.structure.domain.unitsystem.UnitSystem;

public final class UnitConverterMembersInjector implements dagger.MembersInjector<UnitConverter> {
    /**
     * Source of the value stored in the converter's weightSystem field.
     */
    private final javax.inject.Provider<DistanceUnit> distanceUnitProvider;
    /**
     * Source of the value stored in the converter's lengthSystem field.
     */
    private final javax.inject.Provider<UnitSystem> unitSystemProvider;
    private final javax.inject.Provider<WeightConverter> weightConverterProvider;
    private final javax.inject.Provider<EmptyValue> emptyValueProvider;
    private final javax.inject.Provider<KmToMiles> kmToMilesProvider;
    /**
     * Supplies definitionLookup, which getValue asks for the definition of non-height types.
     */
    private final javax.inject.Provider<BodyMetricDefinitionLoader> definitionLoaderProvider;

    @Override
    public final void injectMembers(UnitConverter instance) {
        // A null target is rejected before any provider is called.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // weightSystem takes the DistanceUnit value and lengthSystem takes the UnitSystem value.
        // convertValue and getUnit switch on these for weight and length definitions, so a null
        // from either provider makes those branches throw NullPointerException.
        instance.weightSystem = distanceUnitProvider.get();
        instance.lengthSystem = unitSystemProvider.get();
        instance.poundConverter = weightConverterProvider.get();
        instance.definitionStore = emptyValueProvider.get();
        instance.distanceConverter = kmToMilesProvider.get();
        // Field order does not matter here because injectMembers sets only plain fields and calls
        // nothing on the instance.
        instance.definitionLookup = definitionLoaderProvider.get();
    }

    private UnitConverterMembersInjector(javax.inject.Provider<DistanceUnit> distanceUnitProvider, javax.inject.Provider<UnitSystem> unitSystemProvider, javax.inject.Provider<WeightConverter> weightConverterProvider, javax.inject.Provider<EmptyValue> emptyValueProvider, javax.inject.Provider<KmToMiles> kmToMilesProvider, javax.inject.Provider<BodyMetricDefinitionLoader> definitionLoaderProvider) {
        // Each assert only runs with assertions enabled; a null provider would otherwise fail on
        // first injection.
        assert distanceUnitProvider != null;
        this.distanceUnitProvider = distanceUnitProvider;
        assert unitSystemProvider != null;
        this.unitSystemProvider = unitSystemProvider;
        assert weightConverterProvider != null;
        this.weightConverterProvider = weightConverterProvider;
        assert emptyValueProvider != null;
        this.emptyValueProvider = emptyValueProvider;
        assert kmToMilesProvider != null;
        this.kmToMilesProvider = kmToMilesProvider;
        assert definitionLoaderProvider != null;
        this.definitionLoaderProvider = definitionLoaderProvider;
    }

    public static dagger.MembersInjector<UnitConverter> create(javax.inject.Provider<DistanceUnit> distanceUnitProvider, javax.inject.Provider<UnitSystem> unitSystemProvider, javax.inject.Provider<WeightConverter> weightConverterProvider, javax.inject.Provider<EmptyValue> emptyValueProvider, javax.inject.Provider<KmToMiles> kmToMilesProvider, javax.inject.Provider<BodyMetricDefinitionLoader> definitionLoaderProvider) {
        return new UnitConverterMembersInjector(distanceUnitProvider, unitSystemProvider, weightConverterProvider, emptyValueProvider, kmToMilesProvider, definitionLoaderProvider);
    }
}
