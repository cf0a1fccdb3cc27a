/*
 * Injects a ClubSwitchViewHolder. It rejects a null target, runs the injector for the
 * RecyclerView.ViewHolder supertype first, and then sets imageLoader from its provider. Instances
 * come only from create, because the constructor is private.
 */
package velrato.android.virtuagym.structure.presentation.widget.navigationmenu.view;

import android.support.v7.widget.RecyclerView;

import velrato.android.common.structure.presentation.d.ImageLoader;

public final class ClubSwitchViewHolderMembersInjector implements dagger.MembersInjector<ClubSwitchViewHolder> {
  private final dagger.MembersInjector<RecyclerView.ViewHolder> membersInjector;
  private final javax.inject.Provider<ImageLoader> imageLoaderProvider;

  @Override
  public final void injectMembers(ClubSwitchViewHolder instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    membersInjector.injectMembers(instance);
    // The provider is called once per injection, so whether holders share one loader depends on
    // how the provider is bound.
    instance.imageLoader = imageLoaderProvider.get();
  }

  private ClubSwitchViewHolderMembersInjector(dagger.MembersInjector<RecyclerView.ViewHolder> membersInjector, javax.inject.Provider<ImageLoader> imageLoaderProvider) {
    // These checks run only with assertions enabled; otherwise a null shows up as a
    // NullPointerException in injectMembers.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert imageLoaderProvider != null;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  public static dagger.MembersInjector<ClubSwitchViewHolder> create(dagger.MembersInjector<RecyclerView.ViewHolder> membersInjector, javax.inject.Provider<ImageLoader> imageLoaderProvider) {
    return new ClubSwitchViewHolderMembersInjector(membersInjector, imageLoaderProvider);
  }
}
