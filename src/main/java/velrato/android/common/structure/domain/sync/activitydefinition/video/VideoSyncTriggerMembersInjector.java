package velrato.android.common.structure.domain.sync.activitydefinition.video;

public final class VideoSyncTriggerMembersInjector implements b.a_2<VideoSyncTrigger> {

    private final c.a.a_2<VideoSync> videoSyncProvider;

    @Override
    public final void a(VideoSyncTrigger instance) {
        // A null instance throws before the provider is called. Each injection then asks the
        // provider again.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.videoSync = videoSyncProvider.a();
    }

    public static b.a_2<VideoSyncTrigger> create(c.a.a_2<VideoSync> videoSyncProvider) {
        return new VideoSyncTriggerMembersInjector(videoSyncProvider);
    }

    private VideoSyncTriggerMembersInjector(c.a.a_2<VideoSync> videoSyncProvider) {
        assert videoSyncProvider != null;
        this.videoSyncProvider = videoSyncProvider;
    }

}
