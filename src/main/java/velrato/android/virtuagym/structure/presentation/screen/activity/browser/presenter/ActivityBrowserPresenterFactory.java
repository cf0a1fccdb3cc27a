/*
 * A Dagger-style factory for ActivityBrowserPresenter. Each get call creates a new presenter with
 * empty selection and subscriptions, then runs the members injector to fill its seven injected
 * fields. view is not among them and has to be set by the caller.
 */
package velrato.android.virtuagym.structure.presentation.screen.activity.browser.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class ActivityBrowserPresenterFactory implements Factory<ActivityBrowserPresenter> {
  private final MembersInjector<ActivityBrowserPresenter> membersInjector;

  private ActivityBrowserPresenterFactory(
      MembersInjector<ActivityBrowserPresenter> membersInjector) {
    // This check is an assert, so it runs only when assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public ActivityBrowserPresenter get() {
    ActivityBrowserPresenter instance = new ActivityBrowserPresenter();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<ActivityBrowserPresenter> create(
      MembersInjector<ActivityBrowserPresenter> membersInjector) {
    return new ActivityBrowserPresenterFactory(membersInjector);
  }
}
