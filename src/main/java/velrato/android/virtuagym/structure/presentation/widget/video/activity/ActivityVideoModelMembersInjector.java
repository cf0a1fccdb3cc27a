package velrato.android.virtuagym.structure.presentation.widget.video.activity;

import android.content.Context;

import velrato.android.common.structure.domain.UserProfile2;
import velrato.android.common.structure.domain.video.storage.VideoFileStore;
import velrato.android.virtuagym.structure.domain.youtube.YoutubeVideoSource;

/**
 * Sets the four injected fields of ActivityVideoModel, taking a fresh value from each provider on
 * every call.
 */
public final class ActivityVideoModelMembersInjector implements b.a_2 {
  private final c.a.a_2<YoutubeVideoSource> repositoryProvider;
  private final c.a.a_2<VideoFileStore> downloadCacheProvider;
  private final c.a.a_2<Context> contextProvider;
  private final c.a.a_2<UserProfile2> settingsProvider;

  @Override
  public final void a(Object object)  {
    ActivityVideoModel instance = (ActivityVideoModel) object;
    // A null instance fails here with a clear message rather than at the first field write.
    if (instance == null) {
      throw new NullPointerException(
              "Cannot inject members into a null reference");
    }
    instance.repository = repositoryProvider.a();
    instance.downloadCache = downloadCacheProvider.a();
    instance.context = contextProvider.a();
    instance.settings = settingsProvider.a();
  }

  private ActivityVideoModelMembersInjector(c.a.a_2<YoutubeVideoSource> repositoryProvider, c.a.a_2<VideoFileStore> downloadCacheProvider, c.a.a_2<Context> contextProvider, c.a.a_2<UserProfile2> settingsProvider)  {
    // These checks run only with assertions enabled. Without them, a null provider fails at the
    // first injection instead.
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
    assert downloadCacheProvider != null;
    this.downloadCacheProvider = downloadCacheProvider;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert settingsProvider != null;
    this.settingsProvider = settingsProvider;
  }

  public static b.a_2<ActivityVideoModel> create(c.a.a_2<YoutubeVideoSource> repositoryProvider, c.a.a_2<VideoFileStore> downloadCacheProvider, c.a.a_2<Context> contextProvider, c.a.a_2<UserProfile2> settingsProvider) {
    return new ActivityVideoModelMembersInjector(repositoryProvider, downloadCacheProvider, contextProvider, settingsProvider);
  }
}
