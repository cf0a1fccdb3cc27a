/*
 * Builds ScreenHolder instances: get creates one with the no-argument constructor, then passes it
 * to the members injector supplied through create, which fills its injected field.
 */
package velrato.android.common.structure.presentation.screen.core.holder;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class ScreenHolderFactory implements Factory<ScreenHolder> {
  private final MembersInjector<ScreenHolder> screenHolderMembersInjector;

  private ScreenHolderFactory(MembersInjector<ScreenHolder> screenHolderMembersInjector) {
    assert screenHolderMembersInjector != null;
    this.screenHolderMembersInjector = screenHolderMembersInjector;
  }

  @Override
  public ScreenHolder get() {
    ScreenHolder screenHolder = new ScreenHolder();
    // The holder is returned only after injection, so its screen field is set before any caller
    // sees it, while the public view field is still null.
    screenHolderMembersInjector.injectMembers(screenHolder);
    return screenHolder;
  }

  public static Factory<ScreenHolder> create(
      MembersInjector<ScreenHolder> screenHolderMembersInjector) {
    return new ScreenHolderFactory(screenHolderMembersInjector);
  }
}
