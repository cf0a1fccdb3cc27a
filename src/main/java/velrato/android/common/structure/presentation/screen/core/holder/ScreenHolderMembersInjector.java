/*
 * Fills the injected screen field of an existing ScreenHolder from the Screen provider given to
 * create. This is the kind of injector ScreenHolderFactory applies right after constructing a
 * holder.
 */
package velrato.android.common.structure.presentation.screen.core.holder;

import dagger.MembersInjector;
import javax.inject.Provider;
import velrato.android.common.structure.presentation.screen.core.model.Screen;

public final class ScreenHolderMembersInjector implements MembersInjector<ScreenHolder> {
  private final Provider<Screen> screenProvider;

  private ScreenHolderMembersInjector(Provider<Screen> screenProvider) {
    assert screenProvider != null;
    this.screenProvider = screenProvider;
  }

  @Override
  public void injectMembers(ScreenHolder instance) {
    // A null holder is rejected with NullPointerException before the provider is asked, so no
    // Screen is created for it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks the provider again; if it is backed by ScreenProvider, every holder gets its
    // own new Screen.
    instance.screen = screenProvider.get();
  }

  public static MembersInjector<ScreenHolder> create(Provider<Screen> screenProvider) {
    return new ScreenHolderMembersInjector(screenProvider);
  }
}
