/*
 * Dagger factory for VideoDownloadRequest. Each get call builds a new instance with the
 * no-argument constructor, then runs the members injector so the base fields and resources are
 * set.
 */
package velrato.android.common.structure.domain.video;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class VideoDownloadRequestFactory implements Factory<VideoDownloadRequest> {
  private final MembersInjector<VideoDownloadRequest> membersInjector;

  @Override
  public VideoDownloadRequest get() {
    VideoDownloadRequest instance = new VideoDownloadRequest();
    membersInjector.injectMembers(instance);
    return instance;
  }

  private VideoDownloadRequestFactory(MembersInjector<VideoDownloadRequest> membersInjector) {
    // This check runs only when Java assertions are enabled; otherwise a null injector fails
    // later, in get.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  public static Factory<VideoDownloadRequest> create(
      MembersInjector<VideoDownloadRequest> membersInjector) {
    return new VideoDownloadRequestFactory(membersInjector);
  }
}
