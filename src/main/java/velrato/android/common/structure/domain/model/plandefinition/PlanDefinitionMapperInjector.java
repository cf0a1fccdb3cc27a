/*
 * Dagger members injector that fills PlanDefinitionMapper.activityMapper from its provider and
 * rejects a null target with NullPointerException. The provider is asked again on every
 * injectMembers call. A null provider is caught only by the assert at construction, and only when
 * assertions are enabled.
 */
package velrato.android.common.structure.domain.model.plandefinition;

import dagger.MembersInjector;
import javax.inject.Provider;
import velrato.android.common.structure.domain.model.activity.ActivityMapper;

public final class PlanDefinitionMapperInjector implements MembersInjector<PlanDefinitionMapper> {
    private final Provider<ActivityMapper> mapperProvider;
    @Override
    public void injectMembers(PlanDefinitionMapper instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            instance.activityMapper = mapperProvider.get();
        }
    }

    private PlanDefinitionMapperInjector(Provider<ActivityMapper> mapperProvider) {
        assert mapperProvider != null;
        this.mapperProvider = mapperProvider;
    }

    public static MembersInjector<PlanDefinitionMapper> create(Provider<ActivityMapper> mapperProvider) {
        return new PlanDefinitionMapperInjector(mapperProvider);
    }
}
