package velrato.android.common.structure.domain.sync.activitydefinition.video;

public final class VideoSyncFactory implements b.a.a_2<VideoSync> {

    private final b.a_2<VideoSync> videoSyncMembersInjector;

    @Override
    public final VideoSync a() {
        // Each call returns a new instance, injected before use, so its query and file store are
        // set.
        VideoSync instance = new VideoSync();
        videoSyncMembersInjector.a(instance);
        return instance;
    }

    public static b.a.a_2<VideoSync> create(b.a_2<VideoSync> videoSyncMembersInjector) {
        return new VideoSyncFactory(videoSyncMembersInjector);
    }

    private VideoSyncFactory(b.a_2<VideoSync> videoSyncMembersInjector) {
        // This assert only checks with assertions enabled. Otherwise a null injector fails at the
        // first a() call.
        assert videoSyncMembersInjector != null;
        this.videoSyncMembersInjector = videoSyncMembersInjector;
    }

}
