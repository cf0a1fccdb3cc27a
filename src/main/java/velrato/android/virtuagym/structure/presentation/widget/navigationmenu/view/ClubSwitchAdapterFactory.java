package velrato.android.virtuagym.structure.presentation.widget.navigationmenu.view;

/**
 * Each call builds a new ClubSwitchAdapter and lets membersInjector fill its fields before
 * returning it.
 */
public final class ClubSwitchAdapterFactory implements b.a.a_2<ClubSwitchAdapter> {
  private final b.a_2<ClubSwitchAdapter> membersInjector;

  @Override
  public final ClubSwitchAdapter a() {
    ClubSwitchAdapter instance = new ClubSwitchAdapter();
    membersInjector.a(instance);
    return instance;
  }

  private ClubSwitchAdapterFactory(b.a_2<ClubSwitchAdapter> membersInjector) {
    // Null is rejected only when assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  public static b.a.a_2<ClubSwitchAdapter> create(b.a_2<ClubSwitchAdapter> membersInjector) {
    return new ClubSwitchAdapterFactory(membersInjector);
  }
}
