/*
 * Dagger members injector that fills VideoFileStore's videoDownloadRequest and context fields from
 * two providers. create assembles it from those providers, and VideoFileStoreFactory runs it on
 * each new instance.
 */
package velrato.android.common.structure.domain.video.storage;

import android.content.Context;

import dagger.MembersInjector;

import velrato.android.common.structure.domain.video.VideoDownloadRequest;

import javax.inject.Provider;

public final class VideoFileStoreMembersInjector implements MembersInjector<VideoFileStore> {
  private final Provider<VideoDownloadRequest> videoDownloadRequestProvider;

  private final Provider<Context> contextProvider;

  @Override
  public void injectMembers(VideoFileStore instance) {
    // A null target is rejected before either provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Both fields are set only here, and saveVideo and the file writer read them. A store that
    // skipped injection would fail with a NullPointerException on first use.
    instance.videoDownloadRequest = videoDownloadRequestProvider.get();
    instance.context = contextProvider.get();
  }

  private VideoFileStoreMembersInjector(
      Provider<VideoDownloadRequest> videoDownloadRequestProvider,
      Provider<Context> contextProvider) {
    // These asserts run only when Java assertions are enabled; otherwise a null provider fails
    // later, in injectMembers.
    assert videoDownloadRequestProvider != null;
    this.videoDownloadRequestProvider = videoDownloadRequestProvider;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  public static MembersInjector<VideoFileStore> create(
      Provider<VideoDownloadRequest> videoDownloadRequestProvider, Provider<Context> contextProvider) {
    return new VideoFileStoreMembersInjector(videoDownloadRequestProvider, contextProvider);
  }
}
