package velrato.android.common.structure.presentation.screen.achievement.model;

public final class AchievementHolderFactory implements b.a.a_2 {
    private final b.a_2<AchievementHolder> provider;
    
    @Override
    public final Object a() {
        // Each call returns a new holder, which the injector passed to create fills before it is
        // returned.
        AchievementHolder obj = new AchievementHolder();
        this.provider.a(obj);
        return obj;
    }
    
    private AchievementHolderFactory(final b.a_2<AchievementHolder> provider) {
        assert provider != null;
        this.provider = provider;
    }
    
    public static b.a.a_2<AchievementHolder> create(final b.a_2<AchievementHolder> provider) {
        return new AchievementHolderFactory(provider);
    }
}
