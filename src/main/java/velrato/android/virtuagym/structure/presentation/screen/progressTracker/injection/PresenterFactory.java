package velrato.android.virtuagym.structure.presentation.screen.progressTracker.injection;

/**
 * Builds a BodyCompositionPresenter with its no-arg constructor and hands it to membersInjector
 * before returning it.
 */
public final class PresenterFactory implements b.a.a_2 {
  private final b.a_2<BodyCompositionPresenter> membersInjector;

  @Override public final Object a() {
    BodyCompositionPresenter object = new BodyCompositionPresenter();
    membersInjector.a(object);
    return object;
  }

  private PresenterFactory(b.a_2<BodyCompositionPresenter> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  public static b.a.a_2<BodyCompositionPresenter> create(b.a_2<BodyCompositionPresenter> membersInjector) {
    return new PresenterFactory(membersInjector);
  }
}
