/*
 * Builds VideoSyncTrigger objects for Dagger. get() creates one and runs the members injector on
 * it, which sets its VideoSync, before returning it. No instance is kept, so each get() yields a
 * new trigger, and create() is the only way to get the factory.
 */
package velrato.android.common.structure.domain.sync.activitydefinition.video;

public final class VideoSyncTriggerFactory implements dagger.internal.Factory<VideoSyncTrigger> {

    private final dagger.MembersInjector<VideoSyncTrigger> videoSyncTriggerMembersInjector;

    @Override
    public final VideoSyncTrigger get() {
        VideoSyncTrigger instance = new VideoSyncTrigger();
        videoSyncTriggerMembersInjector.injectMembers(instance);
        return instance;
    }

    public static dagger.internal.Factory<VideoSyncTrigger> create(dagger.MembersInjector<VideoSyncTrigger> videoSyncTriggerMembersInjector) {
        return new VideoSyncTriggerFactory(videoSyncTriggerMembersInjector);
    }

    private VideoSyncTriggerFactory(dagger.MembersInjector<VideoSyncTrigger> videoSyncTriggerMembersInjector) {
        // This assert only checks with assertions enabled. Otherwise a null injector fails at the
        // first get() call.
        assert videoSyncTriggerMembersInjector != null;
        this.videoSyncTriggerMembersInjector = videoSyncTriggerMembersInjector;
    }

}
