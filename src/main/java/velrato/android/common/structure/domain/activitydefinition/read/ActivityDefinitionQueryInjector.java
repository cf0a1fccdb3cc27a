package velrato.android.common.structure.domain.activitydefinition.read;

import velrato.android.common.structure.data.db.DatabaseRepository;
import velrato.android.common.structure.domain.model.activitydefinition.ActivityDefinitionCursorMapper;

/**
 * Injects ActivityDefinitionQuery: first the DatabaseRepository fields, then definitionMapper.
 */
public final class ActivityDefinitionQueryInjector implements b.a_2<ActivityDefinitionQuery> {
    private final b.a_2<DatabaseRepository> databaseProvider;
    private final c.a.a_2<ActivityDefinitionCursorMapper> definitionMapperProvider;

    private ActivityDefinitionQueryInjector(b.a_2<DatabaseRepository> membersInjector, c.a.a_2<ActivityDefinitionCursorMapper> provider) {
        // Java assertions only run when enabled, so null arguments can get through here.
        assert membersInjector != null;
        this.databaseProvider = membersInjector;
        assert provider != null;
        this.definitionMapperProvider = provider;
    }

    public static b.a_2<ActivityDefinitionQuery> create(b.a_2<DatabaseRepository> membersInjector, c.a.a_2<ActivityDefinitionCursorMapper> provider) {
        return new ActivityDefinitionQueryInjector(membersInjector, provider);
    }

    @Override
    public final void a(ActivityDefinitionQuery activityDefinitionQuery) {
        if (activityDefinitionQuery == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Runs the base injector first, so the inherited fields are set before the mapper.
        this.databaseProvider.a(activityDefinitionQuery);
        // Asks the provider again on every injection.
        activityDefinitionQuery.definitionMapper = (ActivityDefinitionCursorMapper) this.definitionMapperProvider.a();
    }
}
