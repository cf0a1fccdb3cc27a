/*
 * Dagger factory for ActivityDetailHolder: get() builds the holder with its no-argument
 * constructor and then passes it to the stored members injector, so the settings field is filled
 * before any caller sees the instance.
 */
package velrato.android.virtuagym.structure.presentation.screen.workout.detail.activity.a;

/**
 * Each get() call builds a new holder.
 */
public final class ActivityDetailHolderFactory 
  implements dagger.internal.Factory<ActivityDetailHolder> {
  private final dagger.MembersInjector<ActivityDetailHolder> injector;

  @Override
  public final ActivityDetailHolder get() {
    ActivityDetailHolder instance = new ActivityDetailHolder();
    injector.injectMembers(instance);
    return instance;
  }

  private ActivityDetailHolderFactory(dagger.MembersInjector<ActivityDetailHolder> injector) {
    // The assert is checked only when assertions are enabled; without them a null injector shows
    // up at the first get().
    assert injector != null;
    this.injector = injector;
  }

  public static dagger.internal.Factory<ActivityDetailHolder> create(
      dagger.MembersInjector<ActivityDetailHolder> injector) {
    return new ActivityDetailHolderFactory(injector);
  }
}
