/*
 * Fills a VideoSync's query and file store fields from two providers. injectMembers must run
 * before the VideoSync is subscribed, since call() queries through one field and saves videos
 * through the other. Instances come only from create().
 */
package velrato.android.common.structure.domain.sync.activitydefinition.video;

import velrato.android.common.structure.domain.activitydefinition.read.ActivityDefinitionQuery;
import velrato.android.common.structure.domain.video.storage.VideoFileStore;

public final class VideoSyncMembersInjector implements dagger.MembersInjector<VideoSync> {

    /**
     * Supplies the ActivityDefinitionQuery that VideoSync.call() runs its joined query against.
     */
    private final javax.inject.Provider<ActivityDefinitionQuery> videoSyncRepositoryProvider;
    private final javax.inject.Provider<VideoFileStore> activityDefinitionVideoMapperProvider;

    @Override
    public final void injectMembers(VideoSync instance) {
        // Null is rejected before either provider is asked for a value.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.videoSyncRepository = videoSyncRepositoryProvider.get();
        instance.activityDefinitionVideoMapper = activityDefinitionVideoMapperProvider.get();
    }

    public static dagger.MembersInjector<VideoSync> create(javax.inject.Provider<ActivityDefinitionQuery> videoSyncRepositoryProvider, javax.inject.Provider<VideoFileStore> activityDefinitionVideoMapperProvider) {
        return new VideoSyncMembersInjector(videoSyncRepositoryProvider, activityDefinitionVideoMapperProvider);
    }

    /**
     * The asserts only check with assertions enabled; otherwise a null provider surfaces at the
     * first injectMembers call.
     */
    private VideoSyncMembersInjector(javax.inject.Provider<ActivityDefinitionQuery> videoSyncRepositoryProvider, javax.inject.Provider<VideoFileStore> activityDefinitionVideoMapperProvider) {
        assert videoSyncRepositoryProvider != null;
        this.videoSyncRepositoryProvider = videoSyncRepositoryProvider;
        assert activityDefinitionVideoMapperProvider != null;
        this.activityDefinitionVideoMapperProvider = activityDefinitionVideoMapperProvider;
    }

}
