/*
 * Fills DevSettingsActivity's presenter field for dependency injection after running the
 * ToolbarActivity supertype injector. create builds an injector from that supertype injector and a
 * ScreenHolder provider; each injectMembers call takes a fresh get from the provider.
 */
package velrato.android.virtuagym.structure.presentation.screen.devsettings;

import dagger.MembersInjector;
import javax.inject.Provider;
import velrato.android.common.structure.presentation.b.ToolbarActivity;
import velrato.android.common.structure.presentation.screen.core.holder.ScreenHolder;

public final class DevSettingsActivityMembersInjector
    implements MembersInjector {
  private final MembersInjector<ToolbarActivity> supertypeInjector;

  private final Provider<ScreenHolder> presenterProvider;

  private DevSettingsActivityMembersInjector(
      MembersInjector<ToolbarActivity> supertypeInjector,
      Provider<ScreenHolder> presenterProvider) {
    // These asserts apply only when assertions are enabled; otherwise null arguments are stored
    // unchecked.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(Object object) {
    // A non-DevSettingsActivity argument fails the cast with ClassCastException before the null
    // check.
    DevSettingsActivity instance = (DevSettingsActivity) object;
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Supertype members are injected before the presenter, keeping base-class setup first.
    supertypeInjector.injectMembers(instance);
    instance.presenter = presenterProvider.get();
  }

  public static MembersInjector<DevSettingsActivity> create(
      MembersInjector<ToolbarActivity> supertypeInjector,
      Provider<ScreenHolder> presenterProvider) {
    return new DevSettingsActivityMembersInjector(supertypeInjector, presenterProvider);
  }
}
