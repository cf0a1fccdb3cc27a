package velrato.android.common.structure.presentation.screen.achievement.presenter;

public final class AchievementPresenterFactory implements b.a.a_2 {
    private final b.a_2<AchievementPresenter> provider;
    
    @Override
    public final Object a() {
        // Each call returns a new presenter, whose fields the injector passed to create fills
        // before it is returned.
        AchievementPresenter obj = new AchievementPresenter();
        this.provider.a(obj);
        return obj;
    }
    
    private AchievementPresenterFactory(final b.a_2<AchievementPresenter> provider) {
        assert provider != null;
        this.provider = provider;
    }
    
    public static b.a.a_2<AchievementPresenter> create(final b.a_2<AchievementPresenter> provider) {
        return new AchievementPresenterFactory(provider);
    }
}
