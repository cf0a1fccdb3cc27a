package velrato.android.virtuagym.structure.presentation.screen.activity.detail._page.presenter;

/**
 * Supplies ActivityDetailPagePresenter instances for injection.
 */
public final class ActivityDetailPagePresenterFactory implements b.a.a_2<ActivityDetailPagePresenter> {
  private final b.a_2<ActivityDetailPagePresenter> membersInjector;

  private ActivityDetailPagePresenterFactory(b.a_2<ActivityDetailPagePresenter> membersInjector) {  
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  /**
   * Builds a new presenter on every call and fills its fields through membersInjector before
   * returning it.
   */
  @Override public ActivityDetailPagePresenter a() {  
    ActivityDetailPagePresenter presenter = new ActivityDetailPagePresenter();
    membersInjector.a(presenter);
    return presenter;
  }

  public static b.a.a_2<ActivityDetailPagePresenter> create(b.a_2<ActivityDetailPagePresenter> membersInjector) {  
    return new ActivityDetailPagePresenterFactory(membersInjector);
  }
}
