/*
 * Builds UserActivityDefinitionsDownloader objects for Dagger. get() calls the no-argument
 * constructor and passes the result to the members injector before returning it. Nothing is
 * cached, so each get() yields a separate downloader. Because the constructor is private, create()
 * is the only way to obtain the factory.
 */
package velrato.android.common.structure.domain.sync.activitydefinition;

public final class UserActivityDefinitionsDownloaderFactory implements dagger.internal.Factory<UserActivityDefinitionsDownloader> {

    private final dagger.MembersInjector<UserActivityDefinitionsDownloader> userActivityDefinitionsDownloaderMembersInjector;

    @Override
    public final UserActivityDefinitionsDownloader get() {
        UserActivityDefinitionsDownloader instance = new UserActivityDefinitionsDownloader();
        // Injection happens before the return, so no caller receives a downloader whose fields the
        // injector has not filled.
        userActivityDefinitionsDownloaderMembersInjector.injectMembers(instance);
        return instance;
    }

    public static dagger.internal.Factory<UserActivityDefinitionsDownloader> create(dagger.MembersInjector<UserActivityDefinitionsDownloader> userActivityDefinitionsDownloaderMembersInjector) {
        return new UserActivityDefinitionsDownloaderFactory(userActivityDefinitionsDownloaderMembersInjector);
    }

    private UserActivityDefinitionsDownloaderFactory(dagger.MembersInjector<UserActivityDefinitionsDownloader> userActivityDefinitionsDownloaderMembersInjector) {
        // This assert only checks with assertions enabled. Otherwise a null injector surfaces at
        // the first get() call instead.
        assert userActivityDefinitionsDownloaderMembersInjector != null;
        this.userActivityDefinitionsDownloaderMembersInjector = userActivityDefinitionsDownloaderMembersInjector;
    }

}
