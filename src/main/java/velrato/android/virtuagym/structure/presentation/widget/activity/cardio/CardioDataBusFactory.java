package velrato.android.virtuagym.structure.presentation.widget.activity.cardio;

public final class CardioDataBusFactory implements b.a.a_2 {
  private final b.a_2<CardioDataBus> membersInjector;

  /**
   * Each call returns a new CardioDataBus whose members are injected before it is returned.
   */
  @Override
  public final Object a() {
    CardioDataBus instance = new CardioDataBus();
    membersInjector.a(instance);
    return instance;
  }

  private CardioDataBusFactory(b.a_2<CardioDataBus> membersInjector) {
    // Checked only when assertions are enabled. Otherwise a null is stored and a() fails on first
    // use.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  public static b.a.a_2<CardioDataBus> create(b.a_2<CardioDataBus> membersInjector) {
    return new CardioDataBusFactory(membersInjector);
  }
}
