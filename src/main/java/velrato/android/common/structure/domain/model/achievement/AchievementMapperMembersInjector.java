package velrato.android.common.structure.domain.model.achievement;

import velrato.android.common.structure.data.Mappers;
import velrato.android.common.structure.domain.model.achievementdefinition.AchievementDefinitionMapper;
import velrato.android.common.structure.domain.model.achievementinstance.AchievementInstanceMapper;

public final class AchievementMapperMembersInjector implements b.a_2<AchievementCursorMapper> {
    private final b.a_2<Mappers> baseInjector;
    private final c.a.a_2<AchievementInstanceMapper> typeProvider;
    private final c.a.a_2<AchievementDefinitionMapper> userProvider;

    /**
     * Null is rejected with NullPointerException. Base-class members are filled first through
     * baseInjector, then the two mapper fields from typeProvider and userProvider.
     */
    @Override
    public final void a(AchievementCursorMapper achievementCursorMapper) {
        if (achievementCursorMapper == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            baseInjector.a(achievementCursorMapper);
            achievementCursorMapper.achievementType = typeProvider.a();
            achievementCursorMapper.achievementUser = userProvider.a();
        }
    }

    /**
     * These asserts check only when assertions are enabled; otherwise a null argument surfaces
     * later as a NullPointerException inside a().
     */
    private AchievementMapperMembersInjector(b.a_2<Mappers> baseInjector, c.a.a_2<AchievementInstanceMapper> typeProvider,
            c.a.a_2<AchievementDefinitionMapper> userProvider) {
        assert baseInjector != null;
        this.baseInjector = baseInjector;
        assert typeProvider != null;
        this.typeProvider = typeProvider;
        assert userProvider != null;
        this.userProvider = userProvider;
    }

    /**
     * The constructor is private, so this is the only way to build the injector; arguments go in
     * base, type, user order.
     */
    public static b.a_2<AchievementCursorMapper> create(b.a_2<Mappers> baseInjector,
            c.a.a_2<AchievementInstanceMapper> typeProvider, c.a.a_2<AchievementDefinitionMapper> userProvider) {
        return new AchievementMapperMembersInjector(baseInjector, typeProvider, userProvider);
    }
}
