/*
 * Supplies ActivityDefinitionService instances to dagger. Each call to get builds a new service
 * with the no-argument constructor and runs the members injector on it before returning it.
 */
package velrato.android.common.structure.domain.api.activitydefinition.service;

/**
 * Creates a ActivityDefinitionService and injects its members.
 */
public final class ActivityDefinitionServiceFactory implements dagger.internal.Factory<ActivityDefinitionService> {
    private final dagger.MembersInjector<ActivityDefinitionService> membersInjector;

    private ActivityDefinitionServiceFactory(dagger.MembersInjector<ActivityDefinitionService> membersInjector) {
        // This check runs only when Java assertions are enabled. Otherwise a null injector is
        // stored as-is and fails later in get.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    @Override
    public final ActivityDefinitionService get() {
        // No caching: each call returns a separate instance.
        ActivityDefinitionService instance = new ActivityDefinitionService();
        membersInjector.injectMembers(instance);
        return instance;
    }

    public static dagger.internal.Factory<ActivityDefinitionService> create(dagger.MembersInjector<ActivityDefinitionService> membersInjector) {
        return new ActivityDefinitionServiceFactory(membersInjector);
    }
}
