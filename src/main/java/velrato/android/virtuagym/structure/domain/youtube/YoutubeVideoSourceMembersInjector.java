package velrato.android.virtuagym.structure.domain.youtube;

import android.content.Context;

public final class YoutubeVideoSourceMembersInjector implements b.a_2 {
  private final c.a.a_2<Context> contextProvider;

  public static b.a_2<YoutubeVideoSource> create(c.a.a_2<Context> contextProvider) {
    return new YoutubeVideoSourceMembersInjector(contextProvider);
  }

  @Override
  public void a(Object instance) {
    // An instance of any other type throws ClassCastException here. A null instance is rejected
    // next.
    YoutubeVideoSource youtubeVideoSource = (YoutubeVideoSource)instance;
    if (youtubeVideoSource == null)
      throw new NullPointerException("Cannot inject members into a null reference"); 
    // Context is the only member injected. Its provider is asked once per instance.
    youtubeVideoSource.context = this.contextProvider.a();
  }

  private YoutubeVideoSourceMembersInjector(c.a.a_2<Context> contextProvider) {
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }
}
