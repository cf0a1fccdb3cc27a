/*
 * Dagger members injector for ActivityDefinitionQuery. It first runs the DatabaseRepository
 * members injector on the object so the inherited fields are filled, then sets definitionMapper
 * from its provider. Both dependencies arrive through create(), the only way to build one, and
 * each assert is checked only when assertions are enabled.
 */
package velrato.android.common.structure.domain.activitydefinition.read;

import velrato.android.common.structure.data.db.DatabaseRepository;
import velrato.android.common.structure.domain.model.activitydefinition.ActivityDefinitionCursorMapper;

public final class ActivityDefinitionQueryInjector implements dagger.MembersInjector<ActivityDefinitionQuery> {
    /**
     * Members injector for the DatabaseRepository superclass, applied to the same object.
     */
    private final dagger.MembersInjector<DatabaseRepository> databaseProvider;
    private final javax.inject.Provider<ActivityDefinitionCursorMapper> definitionMapperProvider;

    private ActivityDefinitionQueryInjector(dagger.MembersInjector<DatabaseRepository> membersInjector, javax.inject.Provider<ActivityDefinitionCursorMapper> provider) {
        assert membersInjector != null;
        this.databaseProvider = membersInjector;
        assert provider != null;
        this.definitionMapperProvider = provider;
    }

    public static dagger.MembersInjector<ActivityDefinitionQuery> create(dagger.MembersInjector<DatabaseRepository> membersInjector, javax.inject.Provider<ActivityDefinitionCursorMapper> provider) {
        return new ActivityDefinitionQueryInjector(membersInjector, provider);
    }

    @Override
    public final void injectMembers(ActivityDefinitionQuery activityDefinitionQuery) {
        if (activityDefinitionQuery == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Superclass members go in before the subclass field, matching the order in which the
        // object was constructed.
        this.databaseProvider.injectMembers(activityDefinitionQuery);
        // A new get() per injection; sharing one mapper depends on the provider's scope.
        activityDefinitionQuery.definitionMapper = this.definitionMapperProvider.get();
    }
}
