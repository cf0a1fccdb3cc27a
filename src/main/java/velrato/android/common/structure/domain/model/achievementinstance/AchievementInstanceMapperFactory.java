/*
 * Dagger factory that hands out a new AchievementInstanceMapper on every get(). It runs the
 * members injector on each one before returning it, so injected members are set before the caller
 * uses it. The constructor is private, so create is the way to obtain the factory.
 */
package velrato.android.common.structure.domain.model.achievementinstance;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class AchievementInstanceMapperFactory implements Factory<AchievementInstanceMapper> {
    private final MembersInjector<AchievementInstanceMapper> membersInjector;

    private AchievementInstanceMapperFactory(MembersInjector<AchievementInstanceMapper> membersInjector) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    @Override
    public AchievementInstanceMapper get() {
        AchievementInstanceMapper instance = new AchievementInstanceMapper();
        membersInjector.injectMembers(instance);
        return instance;
    }

    public static Factory<AchievementInstanceMapper> create(MembersInjector<AchievementInstanceMapper> membersInjector) {
        return new AchievementInstanceMapperFactory(membersInjector);
    }
}
