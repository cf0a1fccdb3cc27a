package velrato.android.common.structure.presentation.screen.achievement;

public final class AchievementEventsFactory implements b.a.a_2 {
    private final b.a_2<AchievementEvents> provider;
    
    @Override
    public final Object a() {
        // Each call returns a new instance, whose members the injector passed to create fills
        // before it is returned.
        AchievementEvents obj = new AchievementEvents();
        this.provider.a(obj);
        return obj;
    }
    
    private AchievementEventsFactory(final b.a_2<AchievementEvents> provider) {
        // Checked only with assertions enabled.
        assert provider != null;
        this.provider = provider;
    }
    
    public static b.a.a_2<AchievementEvents> create(final b.a_2<AchievementEvents> provider) {
        return new AchievementEventsFactory(provider);
    }
}
