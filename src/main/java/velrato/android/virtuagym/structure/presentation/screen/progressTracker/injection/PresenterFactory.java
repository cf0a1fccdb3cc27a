/*
 * Creates a fresh BodyCompositionPresenter on every get() by calling its no-argument constructor.
 * It then runs the members injector given to create, which sets the presenter's injected fields
 * before the presenter is handed out. The constructor is private, so create is the only way to
 * obtain this factory.
 */
package velrato.android.virtuagym.structure.presentation.screen.progressTracker.injection;

public final class PresenterFactory implements dagger.internal.Factory {
  private final dagger.MembersInjector<BodyCompositionPresenter> membersInjector;

  @Override public final Object get() {
    BodyCompositionPresenter object = new BodyCompositionPresenter();
    membersInjector.injectMembers(object);
    return object;
  }

  private PresenterFactory(dagger.MembersInjector<BodyCompositionPresenter> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  public static dagger.internal.Factory<BodyCompositionPresenter> create(dagger.MembersInjector<BodyCompositionPresenter> membersInjector) {
    return new PresenterFactory(membersInjector);
  }
}
