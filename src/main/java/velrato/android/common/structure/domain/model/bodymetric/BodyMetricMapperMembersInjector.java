package velrato.android.common.structure.domain.model.bodymetric;

import velrato.android.common.structure.data.Mappers;
import velrato.android.common.structure.domain.bodymetricdefinition.BodyMetricDefinitionLoader;

/**
 * Injects a BodyMetricMapper in two steps. Members declared on the Mappers superclass are injected
 * first, then the definition loader and unit converter are taken from their providers. Each
 * provider is asked once per injection.
 */
public final class BodyMetricMapperMembersInjector implements dagger.MembersInjector<BodyMetricMapper> {
    private final dagger.MembersInjector<Mappers> mappersInjector;
    private final javax.inject.Provider<BodyMetricDefinitionLoader> definitionLoaderProvider;
    private final javax.inject.Provider<UnitConverter> unitConverterProvider;

    @Override
    public final void injectMembers(BodyMetricMapper instance) {
        // A null target is rejected before any provider is called.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The superclass injector runs first, so inherited members are in place before the
        // mapper's own fields are set.
        mappersInjector.injectMembers(instance);
        instance.definitionRepository = definitionLoaderProvider.get();
        instance.unitConverter = unitConverterProvider.get();
    }

    private BodyMetricMapperMembersInjector(dagger.MembersInjector<Mappers> mappersInjector, javax.inject.Provider<BodyMetricDefinitionLoader> definitionLoaderProvider, javax.inject.Provider<UnitConverter> unitConverterProvider) {
        // Each assert only runs with assertions enabled; a null dependency would otherwise first
        // fail at injection time.
        assert mappersInjector != null;
        this.mappersInjector = mappersInjector;
        assert definitionLoaderProvider != null;
        this.definitionLoaderProvider = definitionLoaderProvider;
        assert unitConverterProvider != null;
        this.unitConverterProvider = unitConverterProvider;
    }

    public static dagger.MembersInjector<BodyMetricMapper> create(dagger.MembersInjector<Mappers> mappersInjector, javax.inject.Provider<BodyMetricDefinitionLoader> definitionLoaderProvider, javax.inject.Provider<UnitConverter> unitConverterProvider) {
        return new BodyMetricMapperMembersInjector(mappersInjector, definitionLoaderProvider, unitConverterProvider);
    }
}
