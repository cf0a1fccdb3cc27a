package velrato.android.common.structure.domain.sync.activitydefinition.video;

public final class VideoSyncTriggerFactory implements b.a.a_2<VideoSyncTrigger> {

    private final b.a_2<VideoSyncTrigger> videoSyncTriggerMembersInjector;

    @Override
    public final VideoSyncTrigger a() {
        // Each call returns a new, injected instance, so videoSync is set before use.
        VideoSyncTrigger instance = new VideoSyncTrigger();
        videoSyncTriggerMembersInjector.a(instance);
        return instance;
    }

    public static b.a.a_2<VideoSyncTrigger> create(b.a_2<VideoSyncTrigger> videoSyncTriggerMembersInjector) {
        return new VideoSyncTriggerFactory(videoSyncTriggerMembersInjector);
    }

    private VideoSyncTriggerFactory(b.a_2<VideoSyncTrigger> videoSyncTriggerMembersInjector) {
        // This assert only checks with assertions enabled. Otherwise a null injector fails at the
        // first a() call.
        assert videoSyncTriggerMembersInjector != null;
        this.videoSyncTriggerMembersInjector = videoSyncTriggerMembersInjector;
    }

}
