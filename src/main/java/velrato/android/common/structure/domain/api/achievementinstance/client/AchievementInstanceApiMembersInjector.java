/*
 * Fills an AchievementInstanceApi's injected fields. injectMembers first runs the ApiRepository
 * injector so the inherited fields are set. It then takes a value from each provider for the
 * parser holder and the mapper. Whether a provider returns a new or a shared object depends on how
 * that provider is scoped.
 */
package velrato.android.common.structure.domain.api.achievementinstance.client;

import velrato.android.common.structure.data.api.service.ApiRepository;
import velrato.android.common.structure.domain.api.achievementinstance.response.AchievementInstanceApiResponseTypeHolder;
import velrato.android.common.structure.domain.model.achievementinstance.AchievementInstanceMapper;

/**
 * Fills an AchievementInstanceApi with the base ApiRepository members, then its parser and mapper.
 */
public final class AchievementInstanceApiMembersInjector implements dagger.MembersInjector<AchievementInstanceApi> {
    private final dagger.MembersInjector<ApiRepository> baseMembersInjector;
    private final javax.inject.Provider<AchievementInstanceApiResponseTypeHolder> responseProvider;
    private final javax.inject.Provider<AchievementInstanceMapper> modelProvider;

    private AchievementInstanceApiMembersInjector(
            dagger.MembersInjector<ApiRepository> baseMembersInjector,
            javax.inject.Provider<AchievementInstanceApiResponseTypeHolder> responseProvider,
            javax.inject.Provider<AchievementInstanceMapper> modelProvider) {
        assert baseMembersInjector != null;
        this.baseMembersInjector = baseMembersInjector;
        assert responseProvider != null;
        this.responseProvider = responseProvider;
        assert modelProvider != null;
        this.modelProvider = modelProvider;
    }

    @Override
    public final void injectMembers(AchievementInstanceApi instance) {
        // A null instance fails here with a clear message rather than somewhere inside the base
        // injector.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        baseMembersInjector.injectMembers(instance);
        instance.response = responseProvider.get();
        instance.model = modelProvider.get();
    }

    /**
     * create is the only way to build this injector because the constructor is private. Its
     * arguments must be non-null, which the asserts check only when assertions are enabled.
     */
    public static dagger.MembersInjector<AchievementInstanceApi> create(
            dagger.MembersInjector<ApiRepository> baseMembersInjector,
            javax.inject.Provider<AchievementInstanceApiResponseTypeHolder> responseProvider,
            javax.inject.Provider<AchievementInstanceMapper> modelProvider) {
        return new AchievementInstanceApiMembersInjector(baseMembersInjector, responseProvider, modelProvider);
    }
}
