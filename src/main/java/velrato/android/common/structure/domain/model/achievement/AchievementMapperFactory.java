/*
 * Dagger factory that creates a fresh AchievementCursorMapper on each get() and runs the members
 * injector on it before returning it.
 */
package velrato.android.common.structure.domain.model.achievement;

public final class AchievementMapperFactory implements dagger.internal.Factory<AchievementCursorMapper> {
    private final dagger.MembersInjector<AchievementCursorMapper> membersInjector;

    @Override
    public final AchievementCursorMapper get() {
        AchievementCursorMapper achievementCursorMapper = new AchievementCursorMapper();
        // Injection happens before return, so the mapper handed out already has its two inner
        // mappers set.
        membersInjector.injectMembers(achievementCursorMapper);
        return achievementCursorMapper;
    }

    private AchievementMapperFactory(dagger.MembersInjector<AchievementCursorMapper> membersInjector) {
        // Checked only when assertions are enabled.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    public static dagger.internal.Factory<AchievementCursorMapper> create(dagger.MembersInjector<AchievementCursorMapper> membersInjector) {
        return new AchievementMapperFactory(membersInjector);
    }
}
