package velrato.android.common.structure.domain.model.bodymetric;

import velrato.android.common.structure.data.Mappers;
import velrato.android.common.structure.domain.bodymetricdefinition.BodyMetricDefinitionLoader;

public final class BodyMetricMapperMembersInjector implements b.a_2<BodyMetricMapper> {
    private final b.a_2<Mappers> mappersInjector;
    private final c.a.a_2<BodyMetricDefinitionLoader> definitionLoaderProvider;
    private final c.a.a_2<UnitConverter> unitConverterProvider;

    @Override
    public final void a(BodyMetricMapper instance) {
        // A null instance throws NullPointerException instead of being skipped.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The Mappers members are filled first, then the fields declared on BodyMetricMapper.
        mappersInjector.a(instance);
        instance.definitionRepository = definitionLoaderProvider.a();
        instance.unitConverter = unitConverterProvider.a();
    }

    private BodyMetricMapperMembersInjector(b.a_2<Mappers> mappersInjector, c.a.a_2<BodyMetricDefinitionLoader> definitionLoaderProvider, c.a.a_2<UnitConverter> unitConverterProvider) {
        // Each assert only runs when assertions are enabled. Otherwise null providers are stored
        // and fail later.
        assert mappersInjector != null;
        this.mappersInjector = mappersInjector;
        assert definitionLoaderProvider != null;
        this.definitionLoaderProvider = definitionLoaderProvider;
        assert unitConverterProvider != null;
        this.unitConverterProvider = unitConverterProvider;
    }

    public static b.a_2<BodyMetricMapper> create(b.a_2<Mappers> mappersInjector, c.a.a_2<BodyMetricDefinitionLoader> definitionLoaderProvider, c.a.a_2<UnitConverter> unitConverterProvider) {
        return new BodyMetricMapperMembersInjector(mappersInjector, definitionLoaderProvider, unitConverterProvider);
    }
}
