/*
 * Fills the two dependency fields of a BodyMetricCalculator from Dagger providers: the definition
 * loader and the metric creator. The static create method is the only way to build it, and
 * injectMembers asks each provider once per call. Whether calculators share a loader or creator
 * therefore depends on how those providers are bound.
 */
package velrato.android.virtuagym.structure.domain.model.connection.neohealth.one;

import dagger.MembersInjector;
import javax.inject.Provider;
import velrato.android.common.structure.domain.model.bodymetric.BodyMetricCreator;
import velrato.android.common.structure.domain.bodymetricdefinition.BodyMetricDefinitionLoader;

public final class BodyMetricCalculatorMembersInjector implements MembersInjector<BodyMetricCalculator> {
    private final Provider<BodyMetricDefinitionLoader> repositoryProvider;
    private final Provider<BodyMetricCreator> calculatorProvider;

    private BodyMetricCalculatorMembersInjector(Provider<BodyMetricDefinitionLoader> repositoryProvider,
                               Provider<BodyMetricCreator> calculatorProvider) {
        // These null checks run only when Java assertions are enabled; otherwise a null provider
        // fails later, inside injectMembers.
        assert repositoryProvider != null;
        this.repositoryProvider = repositoryProvider;
        assert calculatorProvider != null;
        this.calculatorProvider = calculatorProvider;
    }

    public static MembersInjector<BodyMetricCalculator> create(Provider<BodyMetricDefinitionLoader> repositoryProvider,
                                                       Provider<BodyMetricCreator> calculatorProvider) {
        return new BodyMetricCalculatorMembersInjector(repositoryProvider, calculatorProvider);
    }

    @Override
    public final void injectMembers(BodyMetricCalculator instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.definitionRepository = repositoryProvider.get();
        instance.calculator = calculatorProvider.get();
    }
}
