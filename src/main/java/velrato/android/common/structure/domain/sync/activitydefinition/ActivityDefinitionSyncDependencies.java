/*
 * Groups, as public fields, a members injector and a provider for each of the two activity
 * definition downloaders. Nothing in the class sets them, so each stays null until some other code
 * assigns it.
 */
package velrato.android.common.structure.domain.sync.activitydefinition;

/**
 * Holds the members injectors and providers of both activity definition downloaders.
 */
public final class ActivityDefinitionSyncDependencies {
    public dagger.MembersInjector<ActivityDefinitionsDownloader> activityDefinitionsDownloaderMembersInjector;
    public javax.inject.Provider<ActivityDefinitionsDownloader> activityDefinitionsDownloaderProvider;
    public dagger.MembersInjector<UserActivityDefinitionsDownloader> userActivityDefinitionsDownloaderMembersInjector;
    public javax.inject.Provider<UserActivityDefinitionsDownloader> userActivityDefinitionsDownloaderProvider;
}
