/*
 * Fills the four @Inject fields of an ActivityVideoModel from four providers that are stored when
 * the injector is created. create passes the providers to the private constructor, which asserts
 * that each one is non-null. injectMembers then casts its argument, rejects null and asks every
 * provider for a value on each call. The activity field is not touched here.
 */
package velrato.android.virtuagym.structure.presentation.widget.video.activity;

import android.content.Context;

import velrato.android.common.structure.domain.UserProfile2;
import velrato.android.common.structure.domain.video.storage.VideoFileStore;
import velrato.android.virtuagym.structure.domain.youtube.YoutubeVideoSource;

public final class ActivityVideoModelMembersInjector implements dagger.MembersInjector {
  private final javax.inject.Provider<YoutubeVideoSource> repositoryProvider;
  private final javax.inject.Provider<VideoFileStore> downloadCacheProvider;
  private final javax.inject.Provider<Context> contextProvider;
  private final javax.inject.Provider<UserProfile2> settingsProvider;

  @Override
  public final void injectMembers(Object object)  {
    // A non-null argument of another type fails here with ClassCastException, before the null
    // check is reached.
    ActivityVideoModel instance = (ActivityVideoModel) object;
    if (instance == null) {
      throw new NullPointerException(
              "Cannot inject members into a null reference");
    }
    // Each get is called on every injection, so whether instances are shared between models
    // depends on the providers.
    instance.repository = repositoryProvider.get();
    instance.downloadCache = downloadCacheProvider.get();
    instance.context = contextProvider.get();
    instance.settings = settingsProvider.get();
  }

  private ActivityVideoModelMembersInjector(javax.inject.Provider<YoutubeVideoSource> repositoryProvider, javax.inject.Provider<VideoFileStore> downloadCacheProvider, javax.inject.Provider<Context> contextProvider, javax.inject.Provider<UserProfile2> settingsProvider)  {
    // These asserts run only with assertions enabled; without them, a null provider surfaces on
    // the first injectMembers call.
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
    assert downloadCacheProvider != null;
    this.downloadCacheProvider = downloadCacheProvider;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert settingsProvider != null;
    this.settingsProvider = settingsProvider;
  }

  public static dagger.MembersInjector<ActivityVideoModel> create(javax.inject.Provider<YoutubeVideoSource> repositoryProvider, javax.inject.Provider<VideoFileStore> downloadCacheProvider, javax.inject.Provider<Context> contextProvider, javax.inject.Provider<UserProfile2> settingsProvider) {
    return new ActivityVideoModelMembersInjector(repositoryProvider, downloadCacheProvider, contextProvider, settingsProvider);
  }
}
