/*
 * get returns a new AchievementAdapter on each call, after the stored members injector has run on
 * it; the constructor has already switched stable ids on and set an empty list.
 */
package velrato.android.common.structure.presentation.screen.achievement.view;

public final class AchievementAdapterFactory implements dagger.internal.Factory {
    private final dagger.MembersInjector<AchievementAdapter> provider;
    
    @Override
    public final Object get() {
        AchievementAdapter obj = new AchievementAdapter();
        this.provider.injectMembers(obj);
        return obj;
    }
    
    private AchievementAdapterFactory(final dagger.MembersInjector<AchievementAdapter> provider) {
        assert provider != null;
        this.provider = provider;
    }
    
    public static dagger.internal.Factory<AchievementAdapter> create(final dagger.MembersInjector<AchievementAdapter> provider) {
        return new AchievementAdapterFactory(provider);
    }
}
