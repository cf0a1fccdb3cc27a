/*
 * Fills a ClubDetailServiceItemViewHolder's imageLoader and colorProvider from two providers,
 * after running the injector for its base class. Instances come only from create, whose
 * constructor asserts that each argument is non-null; the asserts act only when assertions are
 * enabled. Each injectMembers call asks the providers again, so whether holders share one loader
 * depends on how those providers are scoped.
 */
package velrato.android.virtuagym.club.ui.clubDetail;

import dagger.MembersInjector;
import javax.inject.Provider;
import velrato.android.common.structure.domain.branding.ColorProvider;
import velrato.android.common.structure.presentation.d.ImageLoader;

public final class ClubDetailServiceItemViewHolder_MembersInjector implements MembersInjector<ClubDetailServiceItemViewHolder> {
  private final MembersInjector<ClubDetailBaseViewHolder> baseMembersInjector;
  private final Provider<ImageLoader> imageLoaderProvider;
  private final Provider<ColorProvider> colorProviderProvider;

  private ClubDetailServiceItemViewHolder_MembersInjector(MembersInjector<ClubDetailBaseViewHolder> baseMembersInjector, Provider<ImageLoader> imageLoaderProvider, Provider<ColorProvider> colorProviderProvider) {  assert baseMembersInjector != null;
    this.baseMembersInjector = baseMembersInjector;  assert imageLoaderProvider != null;
    this.imageLoaderProvider = imageLoaderProvider;  assert colorProviderProvider != null;
    this.colorProviderProvider = colorProviderProvider;
  }

  @Override
  public void injectMembers(ClubDetailServiceItemViewHolder instance) {  if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base members are filled first, then this class's two fields.
    baseMembersInjector.injectMembers(instance);
    instance.imageLoader = imageLoaderProvider.get();
    instance.colorProvider = colorProviderProvider.get();
  }

  public static MembersInjector<ClubDetailServiceItemViewHolder> create(MembersInjector<ClubDetailBaseViewHolder> baseMembersInjector, Provider<ImageLoader> imageLoaderProvider, Provider<ColorProvider> colorProviderProvider) {  return new ClubDetailServiceItemViewHolder_MembersInjector(baseMembersInjector, imageLoaderProvider, colorProviderProvider);
  }
}
