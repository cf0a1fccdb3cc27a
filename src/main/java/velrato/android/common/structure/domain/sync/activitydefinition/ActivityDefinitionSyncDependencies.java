package velrato.android.common.structure.domain.sync.activitydefinition;

/**
 * Holds the members injectors and providers of both activity definition downloaders.
 */
public final class ActivityDefinitionSyncDependencies {
    /**
     * The fields are public and not final. Each holds null until a caller assigns it, and nothing
     * in this class sets them.
     */
    public b.a_2<ActivityDefinitionsDownloader> activityDefinitionsDownloaderMembersInjector;
    public c.a.a_2<ActivityDefinitionsDownloader> activityDefinitionsDownloaderProvider;
    public b.a_2<UserActivityDefinitionsDownloader> userActivityDefinitionsDownloaderMembersInjector;
    public c.a.a_2<UserActivityDefinitionsDownloader> userActivityDefinitionsDownloaderProvider;
}
