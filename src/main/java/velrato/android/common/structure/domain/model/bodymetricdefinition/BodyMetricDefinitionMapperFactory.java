/*
 * Singleton Dagger factory. The mapper needs no injected members, so get() simply builds a new one
 * per call, and factory() returns INSTANCE.
 */
package velrato.android.common.structure.domain.model.bodymetricdefinition;

import dagger.internal.Factory;

public enum BodyMetricDefinitionMapperFactory implements Factory<BodyMetricDefinitionMapper> {
    INSTANCE;

    @Override
    public BodyMetricDefinitionMapper get() {
        return new BodyMetricDefinitionMapper();
    }

    public static Factory<BodyMetricDefinitionMapper> factory() {
        return INSTANCE;
    }
}
