/*
 * Builds VideoSync objects for Dagger. get() creates one and runs the members injector on it
 * before returning, so each call yields a separately injected instance. create() is the only entry
 * point.
 */
package velrato.android.common.structure.domain.sync.activitydefinition.video;

public final class VideoSyncFactory implements dagger.internal.Factory<VideoSync> {

    private final dagger.MembersInjector<VideoSync> videoSyncMembersInjector;

    @Override
    public final VideoSync get() {
        VideoSync instance = new VideoSync();
        // Without this step the query and file store fields would stay null.
        videoSyncMembersInjector.injectMembers(instance);
        return instance;
    }

    public static dagger.internal.Factory<VideoSync> create(dagger.MembersInjector<VideoSync> videoSyncMembersInjector) {
        return new VideoSyncFactory(videoSyncMembersInjector);
    }

    private VideoSyncFactory(dagger.MembersInjector<VideoSync> videoSyncMembersInjector) {
        // This assert only checks with assertions enabled. Otherwise a null injector fails at the
        // first get() call.
        assert videoSyncMembersInjector != null;
        this.videoSyncMembersInjector = videoSyncMembersInjector;
    }

}
