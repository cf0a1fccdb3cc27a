package velrato.android.common.structure.domain.model.bodymetric;

import velrato.android.common.structure.domain.conversion.EmptyValue;
import velrato.android.common.structure.domain.conversion.KmToMiles;
import velrato.android.common.structure.domain.conversion.WeightConverter;
import velrato.android.common.structure.domain.bodymetricdefinition.BodyMetricDefinitionLoader;
import velrato.android.common.structure.domain.unitsystem.DistanceUnit;
import velrato.android.common.structure.domain.unitsystem.UnitSystem;

public final class UnitConverterMembersInjector implements b.a_2<UnitConverter> {
    private final c.a.a_2<DistanceUnit> distanceUnitProvider;
    private final c.a.a_2<UnitSystem> unitSystemProvider;
    private final c.a.a_2<WeightConverter> weightConverterProvider;
    private final c.a.a_2<EmptyValue> emptyValueProvider;
    private final c.a.a_2<KmToMiles> kmToMilesProvider;
    private final c.a.a_2<BodyMetricDefinitionLoader> definitionLoaderProvider;

    @Override
    public final void a(UnitConverter instance) {
        // A null instance throws NullPointerException instead of being skipped.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // weightSystem is filled from the DistanceUnit provider and lengthSystem from the
        // UnitSystem provider, matching the field types declared in UnitConverter. Each provider
        // is asked for a value on every call.
        instance.weightSystem = distanceUnitProvider.a();
        instance.lengthSystem = unitSystemProvider.a();
        instance.poundConverter = weightConverterProvider.a();
        instance.definitionStore = emptyValueProvider.a();
        instance.distanceConverter = kmToMilesProvider.a();
        instance.definitionLookup = definitionLoaderProvider.a();
    }

    private UnitConverterMembersInjector(c.a.a_2<DistanceUnit> distanceUnitProvider, c.a.a_2<UnitSystem> unitSystemProvider, c.a.a_2<WeightConverter> weightConverterProvider, c.a.a_2<EmptyValue> emptyValueProvider, c.a.a_2<KmToMiles> kmToMilesProvider, c.a.a_2<BodyMetricDefinitionLoader> definitionLoaderProvider) {
        // Each assert only runs when assertions are enabled. Otherwise null providers are stored
        // and fail later.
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

    public static b.a_2<UnitConverter> create(c.a.a_2<DistanceUnit> distanceUnitProvider, c.a.a_2<UnitSystem> unitSystemProvider, c.a.a_2<WeightConverter> weightConverterProvider, c.a.a_2<EmptyValue> emptyValueProvider, c.a.a_2<KmToMiles> kmToMilesProvider, c.a.a_2<BodyMetricDefinitionLoader> definitionLoaderProvider) {
        return new UnitConverterMembersInjector(distanceUnitProvider, unitSystemProvider, weightConverterProvider, emptyValueProvider, kmToMilesProvider, definitionLoaderProvider);
    }
}
