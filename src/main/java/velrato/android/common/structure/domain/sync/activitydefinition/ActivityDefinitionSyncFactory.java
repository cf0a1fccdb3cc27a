package velrato.android.common.structure.domain.sync.activitydefinition;

public final class ActivityDefinitionSyncFactory implements dagger.internal.Factory<ActivityDefinitionSync> {

    private final dagger.MembersInjector<ActivityDefinitionSync> activityDefinitionSyncMembersInjector;

    @Override
    public final ActivityDefinitionSync get() {
        // Each call builds a new instance and injects it before returning, so callers never
        // receive one with its downloader fields unset.
        ActivityDefinitionSync instance = new ActivityDefinitionSync();
        activityDefinitionSyncMembersInjector.injectMembers(instance);
        return instance;
    }

    public static dagger.internal.Factory<ActivityDefinitionSync> create(dagger.MembersInjector<ActivityDefinitionSync> activityDefinitionSyncMembersInjector) {
        return new ActivityDefinitionSyncFactory(activityDefinitionSyncMembersInjector);
    }

    private ActivityDefinitionSyncFactory(dagger.MembersInjector<ActivityDefinitionSync> activityDefinitionSyncMembersInjector) {
        // Java asserts only check when assertions are enabled. Otherwise a null injector is not
        // caught here and fails at the first get() call.
        assert activityDefinitionSyncMembersInjector != null;
        this.activityDefinitionSyncMembersInjector = activityDefinitionSyncMembersInjector;
    }

}
