package velrato.android.virtuagym.structure.presentation.widget.navigationmenu.view;

import android.support.v7.widget.RecyclerView;

import velrato.android.common.structure.presentation.d.ImageLoader;

/**
 * Sets imageLoader on a ClubSwitchViewHolder after the members of its parent type are injected.
 */
public final class ClubSwitchViewHolderMembersInjector implements b.a_2<ClubSwitchViewHolder> {
  private final b.a_2<RecyclerView.ViewHolder> membersInjector;
  private final c.a.a_2<ImageLoader> imageLoaderProvider;

  @Override
  public final void a(ClubSwitchViewHolder instance) {
    // Null is rejected before the parent injector or the provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    membersInjector.a(instance);
    // The provider is asked once per injected holder.
    instance.imageLoader = imageLoaderProvider.a();
  }

  private ClubSwitchViewHolderMembersInjector(b.a_2<RecyclerView.ViewHolder> membersInjector, c.a.a_2<ImageLoader> imageLoaderProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert imageLoaderProvider != null;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  public static b.a_2<ClubSwitchViewHolder> create(b.a_2<RecyclerView.ViewHolder> membersInjector, c.a.a_2<ImageLoader> imageLoaderProvider) {
    return new ClubSwitchViewHolderMembersInjector(membersInjector, imageLoaderProvider);
  }
}
