/*
 * Creates a new ActivityCardioDataPresenter on every get() with its no-argument constructor, then
 * fills its fields through the members injector. The constructor is private, so instances come
 * only through create.
 */
package velrato.android.virtuagym.structure.presentation.widget.activity.cardio;

public final class ActivityCardioDataPresenterFactory implements dagger.internal.Factory {
  private final dagger.MembersInjector<ActivityCardioDataPresenter> membersInjector;

  @Override
  public final Object get() {
    ActivityCardioDataPresenter instance = new ActivityCardioDataPresenter();
    // view and activity stay null here until bindActivity sets them.
    membersInjector.injectMembers(instance);
    return instance;
  }

  private ActivityCardioDataPresenterFactory(dagger.MembersInjector<ActivityCardioDataPresenter> membersInjector) {
    // Checked only when assertions are enabled. Otherwise a null is stored and get() fails on first
    // use.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  public static dagger.internal.Factory<ActivityCardioDataPresenter> create(dagger.MembersInjector<ActivityCardioDataPresenter> membersInjector) {
    return new ActivityCardioDataPresenterFactory(membersInjector);
  }
}
