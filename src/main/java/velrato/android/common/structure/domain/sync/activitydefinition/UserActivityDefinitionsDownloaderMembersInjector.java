/*
 * Fills the service and storage fields of a UserActivityDefinitionsDownloader from two providers;
 * call() uses the service for the request and the function for flatMap. Instances come only from
 * create(). injectMembers has to run before the downloader is subscribed, and a factory such as
 * UserActivityDefinitionsDownloaderFactory does this right after construction.
 */
package velrato.android.common.structure.domain.sync.activitydefinition;

import velrato.android.common.structure.domain.api.activitydefinition.service.ActivityDefinitionService;
import velrato.android.common.structure.domain.activitydefinition.count.ActivityDefinitionCounterFunc;

public final class UserActivityDefinitionsDownloaderMembersInjector implements dagger.MembersInjector<UserActivityDefinitionsDownloader> {

    /**
     * Supplies the ActivityDefinitionService that call() sends the user request through.
     */
    private final javax.inject.Provider<ActivityDefinitionService> activityDefinitionServiceProvider;
    private final javax.inject.Provider<ActivityDefinitionCounterFunc> activityDefinitionStorageProvider;

    @Override
    public final void injectMembers(UserActivityDefinitionsDownloader instance) {
        // Null is rejected before either provider is asked for a value.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Each provider is asked once per call; whether downloaders share a service depends on the
        // provider's binding.
        instance.activityDefinitionService = activityDefinitionServiceProvider.get();
        instance.activityDefinitionStorage = activityDefinitionStorageProvider.get();
    }

    public static dagger.MembersInjector<UserActivityDefinitionsDownloader> create(javax.inject.Provider<ActivityDefinitionService> activityDefinitionServiceProvider, javax.inject.Provider<ActivityDefinitionCounterFunc> activityDefinitionStorageProvider) {
        return new UserActivityDefinitionsDownloaderMembersInjector(activityDefinitionServiceProvider, activityDefinitionStorageProvider);
    }

    /**
     * Asserts only check with assertions enabled; otherwise a null provider surfaces at the first
     * injectMembers call.
     */
    private UserActivityDefinitionsDownloaderMembersInjector(javax.inject.Provider<ActivityDefinitionService> activityDefinitionServiceProvider, javax.inject.Provider<ActivityDefinitionCounterFunc> activityDefinitionStorageProvider) {
        assert activityDefinitionServiceProvider != null;
        this.activityDefinitionServiceProvider = activityDefinitionServiceProvider;
        assert activityDefinitionStorageProvider != null;
        this.activityDefinitionStorageProvider = activityDefinitionStorageProvider;
    }

}
