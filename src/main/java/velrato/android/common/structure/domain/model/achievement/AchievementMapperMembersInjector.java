/*
 * Dagger members injector that fills an AchievementCursorMapper's fields. It first runs the
 * injector for the Mappers base class. It then assigns the instance mapper and the definition
 * mapper from their providers. A null target is rejected with a NullPointerException before
 * anything is touched.
 */
package velrato.android.common.structure.domain.model.achievement;

import velrato.android.common.structure.data.Mappers;
import velrato.android.common.structure.domain.model.achievementdefinition.AchievementDefinitionMapper;
import velrato.android.common.structure.domain.model.achievementinstance.AchievementInstanceMapper;

public final class AchievementMapperMembersInjector implements dagger.MembersInjector<AchievementCursorMapper> {
    private final dagger.MembersInjector<Mappers> baseInjector;
    private final javax.inject.Provider<AchievementInstanceMapper> typeProvider;
    private final javax.inject.Provider<AchievementDefinitionMapper> userProvider;

    @Override
    public final void injectMembers(AchievementCursorMapper achievementCursorMapper) {
        // Fails fast with an explicit message rather than inside the base injector.
        if (achievementCursorMapper == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            // Base-class members are injected first, then the subclass's own fields, following the
            // class hierarchy.
            baseInjector.injectMembers(achievementCursorMapper);
            // Each injection calls get() on the providers, so whether mappers are shared between
            // instances depends on how those providers are bound.
            achievementCursorMapper.achievementType = typeProvider.get();
            achievementCursorMapper.achievementUser = userProvider.get();
        }
    }

    /**
     * These asserts check only when assertions are enabled; otherwise a null argument surfaces
     * later as a NullPointerException inside injectMembers().
     */
    private AchievementMapperMembersInjector(dagger.MembersInjector<Mappers> baseInjector, javax.inject.Provider<AchievementInstanceMapper> typeProvider,
            javax.inject.Provider<AchievementDefinitionMapper> userProvider) {
        assert baseInjector != null;
        this.baseInjector = baseInjector;
        assert typeProvider != null;
        this.typeProvider = typeProvider;
        assert userProvider != null;
        this.userProvider = userProvider;
    }

    public static dagger.MembersInjector<AchievementCursorMapper> create(dagger.MembersInjector<Mappers> baseInjector,
            javax.inject.Provider<AchievementInstanceMapper> typeProvider, javax.inject.Provider<AchievementDefinitionMapper> userProvider) {
        return new AchievementMapperMembersInjector(baseInjector, typeProvider, userProvider);
    }
}
