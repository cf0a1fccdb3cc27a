package velrato.android.common.structure.domain.sync.activitydefinition;

public final class UserActivityDefinitionsDownloaderFactory implements b.a.a_2<UserActivityDefinitionsDownloader> {

    private final b.a_2<UserActivityDefinitionsDownloader> userActivityDefinitionsDownloaderMembersInjector;

    @Override
    public final UserActivityDefinitionsDownloader a() {
        // Each call returns a new instance that is already injected, so its service and storage
        // fields are set before any caller uses it.
        UserActivityDefinitionsDownloader instance = new UserActivityDefinitionsDownloader();
        userActivityDefinitionsDownloaderMembersInjector.a(instance);
        return instance;
    }

    public static b.a.a_2<UserActivityDefinitionsDownloader> create(b.a_2<UserActivityDefinitionsDownloader> userActivityDefinitionsDownloaderMembersInjector) {
        return new UserActivityDefinitionsDownloaderFactory(userActivityDefinitionsDownloaderMembersInjector);
    }

    private UserActivityDefinitionsDownloaderFactory(b.a_2<UserActivityDefinitionsDownloader> userActivityDefinitionsDownloaderMembersInjector) {
        // This assert only checks with assertions enabled. Otherwise a null injector surfaces at
        // the first a() call instead.
        assert userActivityDefinitionsDownloaderMembersInjector != null;
        this.userActivityDefinitionsDownloaderMembersInjector = userActivityDefinitionsDownloaderMembersInjector;
    }

}
