/*
 * Builds an AchievementInstanceApi for the dependency graph. Each call to get creates a new
 * instance and runs the members injector on it before returning it, so callers never get unfilled
 * fields.
 */
package velrato.android.common.structure.domain.api.achievementinstance.client;

/**
 * Creates a AchievementInstanceApi and injects its members.
 */
public final class AchievementInstanceApiFactory implements dagger.internal.Factory<AchievementInstanceApi> {
    private final dagger.MembersInjector<AchievementInstanceApi> membersInjector;

    private AchievementInstanceApiFactory(dagger.MembersInjector<AchievementInstanceApi> membersInjector) {
        // The assert checks only when assertions are enabled. Otherwise a null injector fails
        // later, inside get.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    @Override
    public final AchievementInstanceApi get() {
        AchievementInstanceApi instance = new AchievementInstanceApi();
        membersInjector.injectMembers(instance);
        return instance;
    }

    public static dagger.internal.Factory<AchievementInstanceApi> create(dagger.MembersInjector<AchievementInstanceApi> membersInjector) {
        return new AchievementInstanceApiFactory(membersInjector);
    }
}
