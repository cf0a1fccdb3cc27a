/*
 * Fills ImageZoomActivity's injected dependencies: the superclass injector runs first, then
 * imageLoader is taken from its provider.
 */
package velrato.android.virtuagym.structure.presentation.screen.imageZoom;

import dagger.MembersInjector;
import javax.inject.Provider;
import velrato.android.common.structure.presentation.b.ToolbarActivity;
import velrato.android.common.structure.presentation.d.ImageLoader;

public final class ImageZoomActivity_MembersInjector implements MembersInjector<ImageZoomActivity> {
  private final MembersInjector<ToolbarActivity> baseMembersInjector;
  private final Provider<ImageLoader> imageLoaderProvider;

  @Override
  public final void injectMembers(ImageZoomActivity target) {
    // A null target is rejected with an exception before any provider is touched.
    if (target == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base injection runs first so ToolbarActivity's fields are set before the subclass field.
    baseMembersInjector.injectMembers(target);
    target.imageLoader = imageLoaderProvider.get();
  }

  private ImageZoomActivity_MembersInjector(
      MembersInjector<ToolbarActivity> baseMembersInjector,
      Provider<ImageLoader> imageLoaderProvider) {  
    // Asserts check only when Java assertions are enabled, so a null provider otherwise fails on
    // first injection.
    assert baseMembersInjector != null;
    this.baseMembersInjector = baseMembersInjector;
    assert imageLoaderProvider != null;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  public static MembersInjector<ImageZoomActivity> create(
      MembersInjector<ToolbarActivity> baseMembersInjector,
      Provider<ImageLoader> imageLoaderProvider) {  
      return new ImageZoomActivity_MembersInjector(baseMembersInjector, imageLoaderProvider);
  }
}
