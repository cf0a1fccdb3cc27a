/*
 * Builds a BodyMetricCalculator for Dagger: each get call makes a new instance with the
 * no-argument constructor and runs the supplied members injector on it before returning, so a
 * returned calculator already has its loader and creator set.
 */
package velrato.android.virtuagym.structure.domain.model.connection.neohealth.one;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class BodyMetricCalculatorFactory
        implements Factory<BodyMetricCalculator> {
    private final MembersInjector<BodyMetricCalculator> injector;

    private BodyMetricCalculatorFactory(MembersInjector<BodyMetricCalculator> injector) {
        assert injector != null;
        this.injector = injector;
    }

    public static Factory<BodyMetricCalculator> create(MembersInjector<BodyMetricCalculator> injector) {
        return new BodyMetricCalculatorFactory(injector);
    }

    @Override
    public final BodyMetricCalculator get() {
        BodyMetricCalculator instance = new BodyMetricCalculator();
        injector.injectMembers(instance);
        return instance;
    }
}
