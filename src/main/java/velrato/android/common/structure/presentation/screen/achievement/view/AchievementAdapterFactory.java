package velrato.android.common.structure.presentation.screen.achievement.view;

public final class AchievementAdapterFactory implements b.a.a_2 {
    private final b.a_2<AchievementAdapter> provider;
    
    @Override
    public final Object a() {
        // Each call returns a new adapter, which the injector passed to create fills before it is
        // returned.
        AchievementAdapter obj = new AchievementAdapter();
        this.provider.a(obj);
        return obj;
    }
    
    private AchievementAdapterFactory(final b.a_2<AchievementAdapter> provider) {
        assert provider != null;
        this.provider = provider;
    }
    
    public static b.a.a_2<AchievementAdapter> create(final b.a_2<AchievementAdapter> provider) {
        return new AchievementAdapterFactory(provider);
    }
}
