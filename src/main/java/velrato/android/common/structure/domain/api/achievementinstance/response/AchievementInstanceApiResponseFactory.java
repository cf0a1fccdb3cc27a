/*
 * Dagger factory that makes a fresh AchievementInstanceApiResponseTypeHolder on every get call and
 * fills its injectable members through the MembersInjector it was created with.
 */
package velrato.android.common.structure.domain.api.achievementinstance.response;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class AchievementInstanceApiResponseFactory implements Factory<AchievementInstanceApiResponseTypeHolder> {
    private final MembersInjector<AchievementInstanceApiResponseTypeHolder> provider;

    /**
     * Nothing is cached, so each call builds and injects a new holder. The injector runs before
     * the holder is returned, so callers never see an uninjected instance.
     */
    @Override
    public final AchievementInstanceApiResponseTypeHolder get() {
        AchievementInstanceApiResponseTypeHolder feedApiResponseTypeHolder = new AchievementInstanceApiResponseTypeHolder();
        provider.injectMembers(feedApiResponseTypeHolder);
        return feedApiResponseTypeHolder;
    }

    /**
     * The assert only runs when the JVM has assertions enabled. Otherwise a null injector fails
     * later, on the first get call.
     */
    private AchievementInstanceApiResponseFactory(MembersInjector<AchievementInstanceApiResponseTypeHolder> provider) {
        assert provider != null;
        this.provider = provider;
    }

    public static Factory<AchievementInstanceApiResponseTypeHolder> create(MembersInjector<AchievementInstanceApiResponseTypeHolder> provider) {
        return new AchievementInstanceApiResponseFactory(provider);
    }
}
