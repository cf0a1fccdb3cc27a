package velrato.android.common.structure.domain.sync.activitydefinition;

public final class ActivityDefinitionsDownloaderFactory implements b.a.a_2<ActivityDefinitionsDownloader> {

    private final b.a_2<ActivityDefinitionsDownloader> activityDefinitionsDownloaderMembersInjector;

    @Override
    public final ActivityDefinitionsDownloader a() {
        // Each call returns a new instance, injected before it is handed out, so its service and
        // storage are already set.
        ActivityDefinitionsDownloader instance = new ActivityDefinitionsDownloader();
        activityDefinitionsDownloaderMembersInjector.a(instance);
        return instance;
    }

    public static b.a.a_2<ActivityDefinitionsDownloader> create(b.a_2<ActivityDefinitionsDownloader> activityDefinitionsDownloaderMembersInjector) {
        return new ActivityDefinitionsDownloaderFactory(activityDefinitionsDownloaderMembersInjector);
    }

    private ActivityDefinitionsDownloaderFactory(b.a_2<ActivityDefinitionsDownloader> activityDefinitionsDownloaderMembersInjector) {
        // This assert only checks with assertions enabled. Otherwise a null injector fails at the
        // first a() call.
        assert activityDefinitionsDownloaderMembersInjector != null;
        this.activityDefinitionsDownloaderMembersInjector = activityDefinitionsDownloaderMembersInjector;
    }

}
