/*
 * Completes an ActivityDefinitionSync after it has been built with new. injectMembers first hands
 * the instance to the SyncTask injector for its inherited members. It then takes one downloader
 * from each provider and writes it into the package-private fields that SyncTrigger passes to
 * Observable.create. Instances come only from create(), and a caller such as
 * ActivityDefinitionSyncFactory must run injectMembers before sync() is subscribed.
 */
package velrato.android.common.structure.domain.sync.activitydefinition;

import velrato.android.common.structure.domain.sync.task.SyncTask;

public final class ActivityDefinitionSyncMembersInjector implements dagger.MembersInjector<ActivityDefinitionSync> {

    /**
     * Set by create(); it covers the members SyncTask declares, which this class never touches
     * directly.
     */
    private final dagger.MembersInjector<SyncTask> superMembersInjector;
    private final javax.inject.Provider<ActivityDefinitionsDownloader> activityDefinitionsDownloaderProvider;
    private final javax.inject.Provider<UserActivityDefinitionsDownloader> userActivityDefinitionsDownloaderProvider;

    @Override
    public final void injectMembers(ActivityDefinitionSync instance) {
        // The null check comes before any provider call, so a null instance throws without a
        // downloader being created.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Superclass members are filled first, so they are in place before the two downloader
        // fields are written.
        this.superMembersInjector.injectMembers(instance);
        // Each provider is asked once per injectMembers call; whether two calls yield the same
        // downloader depends on the provider's binding, not on this class.
        instance.activityDefinitionsDownloader = activityDefinitionsDownloaderProvider.get();
        instance.userActivityDefinitionsDownloader = userActivityDefinitionsDownloaderProvider.get();
    }

    public static dagger.MembersInjector<ActivityDefinitionSync> create(dagger.MembersInjector<SyncTask> superMembersInjector, javax.inject.Provider<ActivityDefinitionsDownloader> activityDefinitionsDownloaderProvider, javax.inject.Provider<UserActivityDefinitionsDownloader> userActivityDefinitionsDownloaderProvider) {
        return new ActivityDefinitionSyncMembersInjector(superMembersInjector, activityDefinitionsDownloaderProvider, userActivityDefinitionsDownloaderProvider);
    }

    private ActivityDefinitionSyncMembersInjector(dagger.MembersInjector<SyncTask> superMembersInjector, javax.inject.Provider<ActivityDefinitionsDownloader> activityDefinitionsDownloaderProvider, javax.inject.Provider<UserActivityDefinitionsDownloader> userActivityDefinitionsDownloaderProvider) {
        assert superMembersInjector != null;
        this.superMembersInjector = superMembersInjector;
        assert activityDefinitionsDownloaderProvider != null;
        this.activityDefinitionsDownloaderProvider = activityDefinitionsDownloaderProvider;
        assert userActivityDefinitionsDownloaderProvider != null;
        this.userActivityDefinitionsDownloaderProvider = userActivityDefinitionsDownloaderProvider;
    }

}
