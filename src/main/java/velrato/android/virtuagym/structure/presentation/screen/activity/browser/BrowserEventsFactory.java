package velrato.android.virtuagym.structure.presentation.screen.activity.browser;

public final class BrowserEventsFactory implements b.a.a_2<BrowserEvents> {
  private final b.a_2<BrowserEvents> membersInjector;

  private BrowserEventsFactory(b.a_2<BrowserEvents> membersInjector) {  
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public BrowserEvents a() {  
    // Each call builds a new instance and runs the members injector on it before returning it.
    BrowserEvents instance = new BrowserEvents();
    membersInjector.a(instance);
    return instance;
  }

  public static b.a.a_2<BrowserEvents> create(b.a_2<BrowserEvents> membersInjector) {  
      return new BrowserEventsFactory(membersInjector);
  }
}
