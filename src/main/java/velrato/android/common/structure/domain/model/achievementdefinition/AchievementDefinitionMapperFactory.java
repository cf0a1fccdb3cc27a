/*
 * Dagger factory that hands out a new AchievementDefinitionMapper on every get(). It runs the
 * members injector on each one before returning it, so injected members are set before first use.
 * The constructor is private, so create is the way to obtain the factory.
 */
package velrato.android.common.structure.domain.model.achievementdefinition;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class AchievementDefinitionMapperFactory implements Factory<AchievementDefinitionMapper> {
    private final MembersInjector<AchievementDefinitionMapper> membersInjector;

    private AchievementDefinitionMapperFactory(MembersInjector<AchievementDefinitionMapper> membersInjector) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    @Override
    public AchievementDefinitionMapper get() {
        AchievementDefinitionMapper instance = new AchievementDefinitionMapper();
        membersInjector.injectMembers(instance);
        return instance;
    }

    public static Factory<AchievementDefinitionMapper> create(MembersInjector<AchievementDefinitionMapper> membersInjector) {
        return new AchievementDefinitionMapperFactory(membersInjector);
    }
}
