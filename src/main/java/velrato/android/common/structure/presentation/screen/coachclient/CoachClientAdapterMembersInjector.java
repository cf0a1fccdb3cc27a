/*
 * Fills the injected fields of a CoachClientAdapter: the supertype injector handles
 * RecyclerView.Adapter's members, then imageLoader takes a value from its provider. Instances come
 * from create().
 */
package velrato.android.common.structure.presentation.screen.coachclient;

import android.support.v7.widget.RecyclerView;

import dagger.MembersInjector;
import velrato.android.common.structure.presentation.d.ImageLoader;
import javax.inject.Provider;

public final class CoachClientAdapterMembersInjector implements MembersInjector<CoachClientAdapter> {
  private final MembersInjector<RecyclerView.Adapter<CoachClientAdapter.CoachClientViewHolder>> supertypeInjector;
  private final Provider<ImageLoader> imageLoaderProvider;
  
  @Override
  public void injectMembers(CoachClientAdapter instance) {
    // A null target fails at once instead of being partly injected.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Supertype members are injected before the adapter's own field.
    supertypeInjector.injectMembers(instance);
    instance.imageLoader = imageLoaderProvider.get();
  }
  
  private CoachClientAdapterMembersInjector(MembersInjector<RecyclerView.Adapter<CoachClientAdapter.CoachClientViewHolder>> supertypeInjector, Provider<ImageLoader> imageLoaderProvider) {  
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert imageLoaderProvider != null;
    this.imageLoaderProvider = imageLoaderProvider;
  }
  
  public static MembersInjector<CoachClientAdapter> create(MembersInjector<RecyclerView.Adapter<CoachClientAdapter.CoachClientViewHolder>> supertypeInjector, Provider<ImageLoader> imageLoaderProvider) {    
    return new CoachClientAdapterMembersInjector(supertypeInjector, imageLoaderProvider);
  }
  
}
