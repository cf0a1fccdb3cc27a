package velrato.android.virtuagym.structure.domain.youtube;

public final class YoutubeVideoSourceFactory implements b.a.a_2 {
  private final b.a_2<YoutubeVideoSource> membersInjector;

  @Override
  public Object a() {
    // Builds a new instance on every call and has its context injected before returning it.
    YoutubeVideoSource youtubeVideoSource = new YoutubeVideoSource();
    this.membersInjector.a(youtubeVideoSource);
    return youtubeVideoSource;
  }

  public static b.a.a_2<YoutubeVideoSource> create(b.a_2<YoutubeVideoSource> membersInjector) {
    return new YoutubeVideoSourceFactory(membersInjector);
  }

  private YoutubeVideoSourceFactory(b.a_2<YoutubeVideoSource> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }
}
