/*
 * Builds ActivityDefinitionsDownloader objects for Dagger. get() constructs one with the
 * no-argument constructor and runs the members injector on it before returning, so the caller only
 * receives it after the injector has filled it. The factory keeps no instance, so every get()
 * yields a new downloader, and create() is the only way to obtain the factory.
 */
package velrato.android.common.structure.domain.sync.activitydefinition;

public final class ActivityDefinitionsDownloaderFactory implements dagger.internal.Factory<ActivityDefinitionsDownloader> {

    private final dagger.MembersInjector<ActivityDefinitionsDownloader> activityDefinitionsDownloaderMembersInjector;

    @Override
    public final ActivityDefinitionsDownloader get() {
        ActivityDefinitionsDownloader instance = new ActivityDefinitionsDownloader();
        activityDefinitionsDownloaderMembersInjector.injectMembers(instance);
        return instance;
    }

    public static dagger.internal.Factory<ActivityDefinitionsDownloader> create(dagger.MembersInjector<ActivityDefinitionsDownloader> activityDefinitionsDownloaderMembersInjector) {
        return new ActivityDefinitionsDownloaderFactory(activityDefinitionsDownloaderMembersInjector);
    }

    private ActivityDefinitionsDownloaderFactory(dagger.MembersInjector<ActivityDefinitionsDownloader> activityDefinitionsDownloaderMembersInjector) {
        // This assert only checks with assertions enabled. Otherwise a null injector fails at the
        // first get() call.
        assert activityDefinitionsDownloaderMembersInjector != null;
        this.activityDefinitionsDownloaderMembersInjector = activityDefinitionsDownloaderMembersInjector;
    }

}
