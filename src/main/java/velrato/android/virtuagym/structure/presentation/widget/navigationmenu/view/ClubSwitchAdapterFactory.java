/*
 * Builds ClubSwitchAdapter instances for dependency injection: every get() call makes a new
 * adapter and runs the members injector on it before returning it, so callers never share an
 * instance.
 */
package velrato.android.virtuagym.structure.presentation.widget.navigationmenu.view;

public final class ClubSwitchAdapterFactory implements dagger.internal.Factory<ClubSwitchAdapter> {
  private final dagger.MembersInjector<ClubSwitchAdapter> membersInjector;

  @Override
  public final ClubSwitchAdapter get() {
    ClubSwitchAdapter instance = new ClubSwitchAdapter();
    membersInjector.injectMembers(instance);
    return instance;
  }

  private ClubSwitchAdapterFactory(dagger.MembersInjector<ClubSwitchAdapter> membersInjector) {
    // This null check runs only when assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  public static dagger.internal.Factory<ClubSwitchAdapter> create(dagger.MembersInjector<ClubSwitchAdapter> membersInjector) {
    return new ClubSwitchAdapterFactory(membersInjector);
  }
}
