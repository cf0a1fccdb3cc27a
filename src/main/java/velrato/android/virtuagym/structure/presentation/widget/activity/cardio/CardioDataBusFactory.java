package velrato.android.virtuagym.structure.presentation.widget.activity.cardio;

public final class CardioDataBusFactory implements dagger.internal.Factory {
  private final dagger.MembersInjector<CardioDataBus> membersInjector;

  /**
   * Each call returns a new CardioDataBus whose members are injected before it is returned.
   */
  @Override
  public final Object get() {
    CardioDataBus instance = new CardioDataBus();
    membersInjector.injectMembers(instance);
    return instance;
  }

  private CardioDataBusFactory(dagger.MembersInjector<CardioDataBus> membersInjector) {
    // Checked only when assertions are enabled. Otherwise a null is stored and get() fails on first
    // use.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  public static dagger.internal.Factory<CardioDataBus> create(dagger.MembersInjector<CardioDataBus> membersInjector) {
    return new CardioDataBusFactory(membersInjector);
  }
}
