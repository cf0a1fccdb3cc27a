/*
 * Fills a BodyMetricCreator's converter field from a UnitConverter provider, and the creator needs
 * that converter to choose the unit of each BodyMetric it builds.
 */
package velrato.android.common.structure.domain.model.bodymetric;

public final class BodyMetricCreatorMembersInjector implements dagger.MembersInjector<BodyMetricCreator> {
    private final javax.inject.Provider<UnitConverter> unitConverterProvider;

    @Override
    public final void injectMembers(BodyMetricCreator instance) {
        // A null target is rejected at once rather than failing at the field write.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The provider is asked on each injection, so whether creators share one converter depends
        // on how the provider is bound.
        instance.converter = unitConverterProvider.get();
    }

    private BodyMetricCreatorMembersInjector(javax.inject.Provider<UnitConverter> unitConverterProvider) {
        assert unitConverterProvider != null;
        this.unitConverterProvider = unitConverterProvider;
    }

    public static dagger.MembersInjector<BodyMetricCreator> create(javax.inject.Provider<UnitConverter> unitConverterProvider) {
        return new BodyMetricCreatorMembersInjector(unitConverterProvider);
    }
}
