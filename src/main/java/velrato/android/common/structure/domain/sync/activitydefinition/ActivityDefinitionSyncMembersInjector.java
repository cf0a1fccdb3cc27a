package velrato.android.common.structure.domain.sync.activitydefinition;

import velrato.android.common.structure.domain.sync.task.SyncTask;

public final class ActivityDefinitionSyncMembersInjector implements b.a_2<ActivityDefinitionSync> {

    private final b.a_2<SyncTask> superMembersInjector;
    private final c.a.a_2<ActivityDefinitionsDownloader> activityDefinitionsDownloaderProvider;
    private final c.a.a_2<UserActivityDefinitionsDownloader> userActivityDefinitionsDownloaderProvider;

    @Override
    public final void a(ActivityDefinitionSync instance) {
        // A null instance is rejected before any injector or provider is called, so no partial
        // injection can happen.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Inherited SyncTask members are injected before this class's own fields. Both downloaders
        // are then taken from their providers on every call.
        this.superMembersInjector.a(instance);
        instance.activityDefinitionsDownloader = activityDefinitionsDownloaderProvider.a();
        instance.userActivityDefinitionsDownloader = userActivityDefinitionsDownloaderProvider.a();
    }

    public static b.a_2<ActivityDefinitionSync> create(b.a_2<SyncTask> superMembersInjector, c.a.a_2<ActivityDefinitionsDownloader> activityDefinitionsDownloaderProvider, c.a.a_2<UserActivityDefinitionsDownloader> userActivityDefinitionsDownloaderProvider) {
        return new ActivityDefinitionSyncMembersInjector(superMembersInjector, activityDefinitionsDownloaderProvider, userActivityDefinitionsDownloaderProvider);
    }

    /**
     * These asserts only check with assertions enabled. Otherwise a null injector or provider
     * first fails during injection, not at construction.
     */
    private ActivityDefinitionSyncMembersInjector(b.a_2<SyncTask> superMembersInjector, c.a.a_2<ActivityDefinitionsDownloader> activityDefinitionsDownloaderProvider, c.a.a_2<UserActivityDefinitionsDownloader> userActivityDefinitionsDownloaderProvider) {
        assert superMembersInjector != null;
        this.superMembersInjector = superMembersInjector;
        assert activityDefinitionsDownloaderProvider != null;
        this.activityDefinitionsDownloaderProvider = activityDefinitionsDownloaderProvider;
        assert userActivityDefinitionsDownloaderProvider != null;
        this.userActivityDefinitionsDownloaderProvider = userActivityDefinitionsDownloaderProvider;
    }

}
