/*
 * get makes a fresh AchievementPresenter on each call and runs the stored members injector on it,
 * so holder, events, sync fields and repository are set before the caller sees it; view is left
 * unset.
 */
package velrato.android.common.structure.presentation.screen.achievement.presenter;

public final class AchievementPresenterFactory implements dagger.internal.Factory {
    private final dagger.MembersInjector<AchievementPresenter> provider;
    
    @Override
    public final Object get() {
        AchievementPresenter obj = new AchievementPresenter();
        this.provider.injectMembers(obj);
        return obj;
    }
    
    private AchievementPresenterFactory(final dagger.MembersInjector<AchievementPresenter> provider) {
        assert provider != null;
        this.provider = provider;
    }
    
    public static dagger.internal.Factory<AchievementPresenter> create(final dagger.MembersInjector<AchievementPresenter> provider) {
        return new AchievementPresenterFactory(provider);
    }
}
