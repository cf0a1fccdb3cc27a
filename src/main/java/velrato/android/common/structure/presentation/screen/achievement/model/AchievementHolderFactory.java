/*
 * Each get call makes a new AchievementHolder and passes it to the stored members injector, which
 * sets its data field, before returning it; create wraps the injector.
 */
package velrato.android.common.structure.presentation.screen.achievement.model;

public final class AchievementHolderFactory implements dagger.internal.Factory {
    private final dagger.MembersInjector<AchievementHolder> provider;
    
    @Override
    public final Object get() {
        AchievementHolder obj = new AchievementHolder();
        this.provider.injectMembers(obj);
        return obj;
    }
    
    private AchievementHolderFactory(final dagger.MembersInjector<AchievementHolder> provider) {
        // Checked only when assertions are enabled.
        assert provider != null;
        this.provider = provider;
    }
    
    public static dagger.internal.Factory<AchievementHolder> create(final dagger.MembersInjector<AchievementHolder> provider) {
        return new AchievementHolderFactory(provider);
    }
}
