package velrato.android.virtuagym.structure.presentation.widget.navigationmenu.view;

/**
 * Each call builds a new NavigationMenuAdapter and lets membersInjector fill its fields before
 * returning it.
 */
public final class NavigationMenuAdapterFactory implements b.a.a_2<NavigationMenuAdapter> {
  private final b.a_2<NavigationMenuAdapter> membersInjector;

  @Override
  public final NavigationMenuAdapter a() {
    NavigationMenuAdapter instance = new NavigationMenuAdapter();
    membersInjector.a(instance);
    return instance;
  }

  private NavigationMenuAdapterFactory(b.a_2<NavigationMenuAdapter> membersInjector) {
    // Null is rejected only when assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  public static b.a.a_2<NavigationMenuAdapter> create(b.a_2<NavigationMenuAdapter> membersInjector) {
    return new NavigationMenuAdapterFactory(membersInjector);
  }
}
