/*
 * Supplies BrowserEvents for dependency injection. Each get() constructs a new instance and runs
 * the members injector on it before returning it, and factories come only from the static create
 * method.
 */
package velrato.android.virtuagym.structure.presentation.screen.activity.browser;

public final class BrowserEventsFactory implements dagger.internal.Factory<BrowserEvents> {
  private final dagger.MembersInjector<BrowserEvents> membersInjector;

  private BrowserEventsFactory(dagger.MembersInjector<BrowserEvents> membersInjector) {  
    // Checked only when JVM assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public BrowserEvents get() {  
    BrowserEvents instance = new BrowserEvents();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static dagger.internal.Factory<BrowserEvents> create(dagger.MembersInjector<BrowserEvents> membersInjector) {  
      return new BrowserEventsFactory(membersInjector);
  }
}
