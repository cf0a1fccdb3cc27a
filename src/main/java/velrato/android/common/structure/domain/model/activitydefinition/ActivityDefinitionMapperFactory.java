package velrato.android.common.structure.domain.model.activitydefinition;

public final class ActivityDefinitionMapperFactory implements b.a.a_2<ActivityDefinitionCursorMapper> {
    private final b.a_2<ActivityDefinitionCursorMapper> membersInjector;

    /**
     * Each call makes a new mapper and passes it to membersInjector before returning it.
     */
    @Override
    public final ActivityDefinitionCursorMapper a() {
        ActivityDefinitionCursorMapper activityDefinitionCursorMapper = new ActivityDefinitionCursorMapper();
        membersInjector.a(activityDefinitionCursorMapper);
        return activityDefinitionCursorMapper;
    }

    /**
     * The assert checks only when assertions are enabled; create is the public way in.
     */
    private ActivityDefinitionMapperFactory(b.a_2<ActivityDefinitionCursorMapper> membersInjector) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    public static b.a.a_2<ActivityDefinitionCursorMapper> create(b.a_2<ActivityDefinitionCursorMapper> membersInjector) {
        return new ActivityDefinitionMapperFactory(membersInjector);
    }
}
