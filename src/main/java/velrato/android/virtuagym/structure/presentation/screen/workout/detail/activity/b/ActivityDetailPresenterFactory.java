/*
 * Dagger factory for ActivityDetailPresenter: get() runs the constructor, which creates the
 * subscriptions container, and then the members injector, so a returned presenter has every field
 * set except view.
 */
package velrato.android.virtuagym.structure.presentation.screen.workout.detail.activity.b;

/**
 * Each get() call builds a new presenter. Holder and repository are injected before the presenter is
 * returned.
 */
public final class ActivityDetailPresenterFactory 
  implements dagger.internal.Factory<ActivityDetailPresenter> {
  private final dagger.MembersInjector<ActivityDetailPresenter> injector;

  @Override
  public final ActivityDetailPresenter get() {
    ActivityDetailPresenter instance = new ActivityDetailPresenter();
    injector.injectMembers(instance);
    return instance;
  }

  private ActivityDetailPresenterFactory(dagger.MembersInjector<ActivityDetailPresenter> injector) {
    // The assert is checked only when the JVM runs with assertions enabled; without them a null
    // injector shows up at the first get().
    assert injector != null;
    this.injector = injector;
  }

  public static dagger.internal.Factory<ActivityDetailPresenter> create(
      dagger.MembersInjector<ActivityDetailPresenter> injector) {
    return new ActivityDetailPresenterFactory(injector);
  }
}
