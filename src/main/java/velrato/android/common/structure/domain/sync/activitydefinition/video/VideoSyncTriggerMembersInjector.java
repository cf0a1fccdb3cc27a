/*
 * Sets the VideoSync of a VideoSyncTrigger from a provider; call() on the trigger wraps that
 * object, so this must run before the trigger is used.
 */
package velrato.android.common.structure.domain.sync.activitydefinition.video;

public final class VideoSyncTriggerMembersInjector implements dagger.MembersInjector<VideoSyncTrigger> {

    private final javax.inject.Provider<VideoSync> videoSyncProvider;

    @Override
    public final void injectMembers(VideoSyncTrigger instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The provider is called once per trigger; whether triggers share a VideoSync depends on
        // the provider's binding.
        instance.videoSync = videoSyncProvider.get();
    }

    public static dagger.MembersInjector<VideoSyncTrigger> create(javax.inject.Provider<VideoSync> videoSyncProvider) {
        return new VideoSyncTriggerMembersInjector(videoSyncProvider);
    }

    private VideoSyncTriggerMembersInjector(javax.inject.Provider<VideoSync> videoSyncProvider) {
        assert videoSyncProvider != null;
        this.videoSyncProvider = videoSyncProvider;
    }

}
