/*
 * Fills a UserService in two steps on each call: first the ApiRepository members through the base
 * injector, then the parser and the mapper from their providers. The static create method is the
 * only way to build one, and the asserts reject null collaborators when assertions are enabled.
 */
package velrato.android.common.structure.domain.api.user.requester;

import velrato.android.common.structure.data.api.service.ApiRepository;
import velrato.android.common.structure.domain.api.user.response.UserCurrentApiRequest;
import velrato.android.common.structure.domain.model.user.UserMapper;

/**
 * Fills a UserService with the base ApiRepository members, then its current-user parser and user mapper.
 */
public final class UserServiceMembersInjector implements dagger.MembersInjector<UserService> {
    private final dagger.MembersInjector<ApiRepository> baseMembersInjector;
    private final javax.inject.Provider<UserCurrentApiRequest> parserProvider;
    private final javax.inject.Provider<UserMapper> mapperProvider;

    private UserServiceMembersInjector(
            dagger.MembersInjector<ApiRepository> baseMembersInjector,
            javax.inject.Provider<UserCurrentApiRequest> parserProvider,
            javax.inject.Provider<UserMapper> mapperProvider) {
        assert baseMembersInjector != null;
        this.baseMembersInjector = baseMembersInjector;
        assert parserProvider != null;
        this.parserProvider = parserProvider;
        assert mapperProvider != null;
        this.mapperProvider = mapperProvider;
    }

    @Override
    public final void injectMembers(UserService instance) {
        // This check comes before any injector or provider runs, so a null instance fails without
        // touching them.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Base members go in first, so the ApiRepository part is filled before the subclass
        // fields.
        baseMembersInjector.injectMembers(instance);
        // The providers are asked on each injection, so each service gets whatever they give at
        // that moment.
        instance.parser = parserProvider.get();
        instance.mapper = mapperProvider.get();
    }

    public static dagger.MembersInjector<UserService> create(
            dagger.MembersInjector<ApiRepository> baseMembersInjector,
            javax.inject.Provider<UserCurrentApiRequest> parserProvider,
            javax.inject.Provider<UserMapper> mapperProvider) {
        return new UserServiceMembersInjector(baseMembersInjector, parserProvider, mapperProvider);
    }
}
