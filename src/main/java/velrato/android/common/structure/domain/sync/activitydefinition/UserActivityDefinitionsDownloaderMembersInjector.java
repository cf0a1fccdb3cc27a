package velrato.android.common.structure.domain.sync.activitydefinition;

import velrato.android.common.structure.domain.api.activitydefinition.service.ActivityDefinitionService;
import velrato.android.common.structure.domain.activitydefinition.count.ActivityDefinitionCounterFunc;

public final class UserActivityDefinitionsDownloaderMembersInjector implements b.a_2<UserActivityDefinitionsDownloader> {

    private final c.a.a_2<ActivityDefinitionService> activityDefinitionServiceProvider;
    private final c.a.a_2<ActivityDefinitionCounterFunc> activityDefinitionStorageProvider;

    @Override
    public final void a(UserActivityDefinitionsDownloader instance) {
        // A null instance is rejected before either provider is called, so no field is half-set.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Both providers are asked on every injection. Neither value is cached in this injector.
        instance.activityDefinitionService = activityDefinitionServiceProvider.a();
        instance.activityDefinitionStorage = activityDefinitionStorageProvider.a();
    }

    public static b.a_2<UserActivityDefinitionsDownloader> create(c.a.a_2<ActivityDefinitionService> activityDefinitionServiceProvider, c.a.a_2<ActivityDefinitionCounterFunc> activityDefinitionStorageProvider) {
        return new UserActivityDefinitionsDownloaderMembersInjector(activityDefinitionServiceProvider, activityDefinitionStorageProvider);
    }

    /**
     * These asserts only check with assertions enabled. Otherwise a null provider fails at the
     * first injection, not here.
     */
    private UserActivityDefinitionsDownloaderMembersInjector(c.a.a_2<ActivityDefinitionService> activityDefinitionServiceProvider, c.a.a_2<ActivityDefinitionCounterFunc> activityDefinitionStorageProvider) {
        assert activityDefinitionServiceProvider != null;
        this.activityDefinitionServiceProvider = activityDefinitionServiceProvider;
        assert activityDefinitionStorageProvider != null;
        this.activityDefinitionStorageProvider = activityDefinitionStorageProvider;
    }

}
