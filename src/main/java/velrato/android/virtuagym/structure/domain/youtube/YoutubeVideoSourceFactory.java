/*
 * Dagger factory for YoutubeVideoSource. Each get call builds a new instance and runs the members
 * injector on it, so the context field is filled before the object is returned.
 */
package velrato.android.virtuagym.structure.domain.youtube;

public final class YoutubeVideoSourceFactory implements dagger.internal.Factory {
  private final dagger.MembersInjector<YoutubeVideoSource> membersInjector;

  @Override
  public Object get() {
    YoutubeVideoSource youtubeVideoSource = new YoutubeVideoSource();
    this.membersInjector.injectMembers(youtubeVideoSource);
    return youtubeVideoSource;
  }

  public static dagger.internal.Factory<YoutubeVideoSource> create(dagger.MembersInjector<YoutubeVideoSource> membersInjector) {
    return new YoutubeVideoSourceFactory(membersInjector);
  }

  private YoutubeVideoSourceFactory(dagger.MembersInjector<YoutubeVideoSource> membersInjector) {
    // This check runs only when assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }
}
