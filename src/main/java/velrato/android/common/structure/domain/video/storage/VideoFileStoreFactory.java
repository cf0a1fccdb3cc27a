/*
 * Dagger factory for VideoFileStore. Each get call builds a new instance with the no-argument
 * constructor, then runs the members injector to set its download request and context.
 */
package velrato.android.common.structure.domain.video.storage;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class VideoFileStoreFactory implements Factory<VideoFileStore> {
  private final MembersInjector<VideoFileStore> membersInjector;

  @Override
  public VideoFileStore get() {
    VideoFileStore instance = new VideoFileStore();
    membersInjector.injectMembers(instance);
    return instance;
  }

  private VideoFileStoreFactory(MembersInjector<VideoFileStore> membersInjector) {
    // This check runs only when Java assertions are enabled; otherwise a null injector fails
    // later, in get.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  public static Factory<VideoFileStore> create(MembersInjector<VideoFileStore> membersInjector) {
    return new VideoFileStoreFactory(membersInjector);
  }
}
