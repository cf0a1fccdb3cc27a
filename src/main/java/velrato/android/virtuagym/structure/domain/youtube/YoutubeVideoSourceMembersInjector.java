/*
 * Fills YoutubeVideoSource's context field from a Context provider; the factory calls
 * injectMembers right after building each instance.
 */
package velrato.android.virtuagym.structure.domain.youtube;

import android.content.Context;

public final class YoutubeVideoSourceMembersInjector implements dagger.MembersInjector {
  private final javax.inject.Provider<Context> contextProvider;

  public static dagger.MembersInjector<YoutubeVideoSource> create(javax.inject.Provider<Context> contextProvider) {
    return new YoutubeVideoSourceMembersInjector(contextProvider);
  }

  @Override
  public void injectMembers(Object instance) {
    // The cast comes before the null check, so an object of the wrong type throws
    // ClassCastException, while null reaches the explicit NullPointerException.
    YoutubeVideoSource youtubeVideoSource = (YoutubeVideoSource)instance;
    if (youtubeVideoSource == null)
      throw new NullPointerException("Cannot inject members into a null reference"); 
    youtubeVideoSource.context = this.contextProvider.get();
  }

  private YoutubeVideoSourceMembersInjector(javax.inject.Provider<Context> contextProvider) {
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }
}
