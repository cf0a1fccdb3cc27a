/*
 * Fills an AchievementHolder's data field from the query provider; create is the public entry and
 * keeps that provider for every later injection.
 */
package velrato.android.common.structure.presentation.screen.achievement.model;

import velrato.android.common.structure.domain.db.achievement.AchievementQuery;

public final class AchievementHolderMembersInjector implements dagger.MembersInjector {
    private final javax.inject.Provider<AchievementQuery> progressProvider;
    
    @Override
    public final void injectMembers(final Object instance) {
        final AchievementHolder achievementHolder = (AchievementHolder)instance;
        // Casting null succeeds, so this check is what turns a null target into a
        // NullPointerException with a message.
        if (achievementHolder == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The provider is asked again on every injection, so each holder gets whatever the
        // provider hands out at that moment.
        achievementHolder.data = this.progressProvider.get();
    }
    
    private AchievementHolderMembersInjector(final javax.inject.Provider<AchievementQuery> progressProvider) {
        assert progressProvider != null;
        this.progressProvider = progressProvider;
    }
    
    public static dagger.MembersInjector<AchievementHolder> create(final javax.inject.Provider<AchievementQuery> progressProvider) {
        return new AchievementHolderMembersInjector(progressProvider);
    }
}
