package velrato.android.common.structure.domain.sync.activitydefinition;

public final class ActivityDefinitionSyncFactory implements b.a.a_2<ActivityDefinitionSync> {

    private final b.a_2<ActivityDefinitionSync> activityDefinitionSyncMembersInjector;

    @Override
    public final ActivityDefinitionSync a() {
        // Each call builds a new instance and injects it before returning, so callers never
        // receive one with its downloader fields unset.
        ActivityDefinitionSync instance = new ActivityDefinitionSync();
        activityDefinitionSyncMembersInjector.a(instance);
        return instance;
    }

    public static b.a.a_2<ActivityDefinitionSync> create(b.a_2<ActivityDefinitionSync> activityDefinitionSyncMembersInjector) {
        return new ActivityDefinitionSyncFactory(activityDefinitionSyncMembersInjector);
    }

    private ActivityDefinitionSyncFactory(b.a_2<ActivityDefinitionSync> activityDefinitionSyncMembersInjector) {
        // Java asserts only check when assertions are enabled. Otherwise a null injector is not
        // caught here and fails at the first a() call.
        assert activityDefinitionSyncMembersInjector != null;
        this.activityDefinitionSyncMembersInjector = activityDefinitionSyncMembersInjector;
    }

}
