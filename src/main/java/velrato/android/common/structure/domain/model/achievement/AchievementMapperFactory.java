package velrato.android.common.structure.domain.model.achievement;

public final class AchievementMapperFactory implements b.a.a_2<AchievementCursorMapper> {
    private final b.a_2<AchievementCursorMapper> membersInjector;

    /**
     * Each call makes a new mapper and passes it to membersInjector before returning it.
     */
    @Override
    public final AchievementCursorMapper a() {
        AchievementCursorMapper achievementCursorMapper = new AchievementCursorMapper();
        membersInjector.a(achievementCursorMapper);
        return achievementCursorMapper;
    }

    /**
     * The assert checks only when assertions are enabled; create is the public way in.
     */
    private AchievementMapperFactory(b.a_2<AchievementCursorMapper> membersInjector) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    public static b.a.a_2<AchievementCursorMapper> create(b.a_2<AchievementCursorMapper> membersInjector) {
        return new AchievementMapperFactory(membersInjector);
    }
}
