/*
 * Builds a new AchievementEvents on each get call and runs the stored members injector on it
 * before returning it; create is the only way to make the factory, since the constructor is
 * private.
 */
package velrato.android.common.structure.presentation.screen.achievement;

public final class AchievementEventsFactory implements dagger.internal.Factory {
    private final dagger.MembersInjector<AchievementEvents> provider;
    
    @Override
    public final Object get() {
        AchievementEvents obj = new AchievementEvents();
        this.provider.injectMembers(obj);
        return obj;
    }
    
    private AchievementEventsFactory(final dagger.MembersInjector<AchievementEvents> provider) {
        // Checked only when assertions are enabled.
        assert provider != null;
        this.provider = provider;
    }
    
    public static dagger.internal.Factory<AchievementEvents> create(final dagger.MembersInjector<AchievementEvents> provider) {
        return new AchievementEventsFactory(provider);
    }
}
