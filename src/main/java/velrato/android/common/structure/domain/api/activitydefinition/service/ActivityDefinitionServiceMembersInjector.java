/*
 * Fills an ActivityDefinitionService's fields after construction, as dagger does for types built
 * with a no-argument constructor. The base ApiRepository injector runs first, and then the parser
 * and mapper providers are each asked for a value. Each injection calls the providers again, so
 * whether services share a parser depends on the providers' own scoping.
 */
package velrato.android.common.structure.domain.api.activitydefinition.service;

import velrato.android.common.structure.data.api.service.ApiRepository;
import velrato.android.common.structure.domain.api.activitydefinition.response.ActivityDefinitionApiResponseProvider;
import velrato.android.common.structure.domain.model.activitydefinition.ActivityDefinitionCursorMapper;

/**
 * Fills an ActivityDefinitionService with the base ApiRepository members, then its parser and mapper.
 */
public final class ActivityDefinitionServiceMembersInjector implements dagger.MembersInjector<ActivityDefinitionService> {
    private final dagger.MembersInjector<ApiRepository> baseMembersInjector;
    private final javax.inject.Provider<ActivityDefinitionApiResponseProvider> responseProvider;
    private final javax.inject.Provider<ActivityDefinitionCursorMapper> mapperProvider;

    private ActivityDefinitionServiceMembersInjector(
            dagger.MembersInjector<ApiRepository> baseMembersInjector,
            javax.inject.Provider<ActivityDefinitionApiResponseProvider> responseProvider,
            javax.inject.Provider<ActivityDefinitionCursorMapper> mapperProvider) {
        // These asserts are active only when assertions are enabled. Without them, a null provider
        // surfaces later as a NullPointerException in injectMembers.
        assert baseMembersInjector != null;
        this.baseMembersInjector = baseMembersInjector;
        assert responseProvider != null;
        this.responseProvider = responseProvider;
        assert mapperProvider != null;
        this.mapperProvider = mapperProvider;
    }

    @Override
    public final void injectMembers(ActivityDefinitionService instance) {
        // Fails immediately with a message rather than inside the base injector.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The base injector runs before the subclass fields are set, so everything ApiRepository
        // declares is filled whatever order the assignments below use.
        baseMembersInjector.injectMembers(instance);
        // getActivityDefinitions uses response and mapper, so it should only be called after this
        // injection.
        instance.response = responseProvider.get();
        instance.mapper = mapperProvider.get();
    }

    public static dagger.MembersInjector<ActivityDefinitionService> create(
            dagger.MembersInjector<ApiRepository> baseMembersInjector,
            javax.inject.Provider<ActivityDefinitionApiResponseProvider> responseProvider,
            javax.inject.Provider<ActivityDefinitionCursorMapper> mapperProvider) {
        return new ActivityDefinitionServiceMembersInjector(baseMembersInjector, responseProvider, mapperProvider);
    }
}
