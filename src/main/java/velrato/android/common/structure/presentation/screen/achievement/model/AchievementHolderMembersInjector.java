package velrato.android.common.structure.presentation.screen.achievement.model;

import velrato.android.common.structure.domain.db.achievement.AchievementQuery;

public final class AchievementHolderMembersInjector implements b.a_2 {
    private final c.a.a_2<AchievementQuery> progressProvider;
    
    @Override
    public final void a(final Object instance) {
        final AchievementHolder achievementHolder = (AchievementHolder)instance;
        // A null instance is rejected here with an explicit message instead of failing at the
        // field write below.
        if (achievementHolder == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // A fresh provider call on every injection; whether holders share one query depends on
        // that provider.
        achievementHolder.data = this.progressProvider.a();
    }
    
    private AchievementHolderMembersInjector(final c.a.a_2<AchievementQuery> progressProvider) {
        assert progressProvider != null;
        this.progressProvider = progressProvider;
    }
    
    public static b.a_2<AchievementHolder> create(final c.a.a_2<AchievementQuery> progressProvider) {
        return new AchievementHolderMembersInjector(progressProvider);
    }
}
