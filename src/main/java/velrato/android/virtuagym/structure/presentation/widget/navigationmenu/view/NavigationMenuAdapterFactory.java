/*
 * Supplies NavigationMenuAdapter instances for dependency injection: each get() call builds a
 * fresh adapter and passes it to the members injector before returning it.
 */
package velrato.android.virtuagym.structure.presentation.widget.navigationmenu.view;

public final class NavigationMenuAdapterFactory implements dagger.internal.Factory<NavigationMenuAdapter> {
  private final dagger.MembersInjector<NavigationMenuAdapter> membersInjector;

  @Override
  public final NavigationMenuAdapter get() {
    NavigationMenuAdapter instance = new NavigationMenuAdapter();
    membersInjector.injectMembers(instance);
    return instance;
  }

  private NavigationMenuAdapterFactory(dagger.MembersInjector<NavigationMenuAdapter> membersInjector) {
    // A null injector is caught here only with assertions enabled; otherwise get() fails with a
    // NullPointerException.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  public static dagger.internal.Factory<NavigationMenuAdapter> create(dagger.MembersInjector<NavigationMenuAdapter> membersInjector) {
    return new NavigationMenuAdapterFactory(membersInjector);
  }
}
