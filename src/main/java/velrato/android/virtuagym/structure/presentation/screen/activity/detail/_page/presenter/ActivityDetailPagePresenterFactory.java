/*
 * Creates a new ActivityDetailPagePresenter on every get() call and fills its injected fields
 * through the given members injector before handing it out, so callers never share a presenter
 * through this factory.
 */
package velrato.android.virtuagym.structure.presentation.screen.activity.detail._page.presenter;

public final class ActivityDetailPagePresenterFactory implements dagger.internal.Factory<ActivityDetailPagePresenter> {
  private final dagger.MembersInjector<ActivityDetailPagePresenter> membersInjector;

  private ActivityDetailPagePresenterFactory(dagger.MembersInjector<ActivityDetailPagePresenter> membersInjector) {  
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override public ActivityDetailPagePresenter get() {  
    ActivityDetailPagePresenter presenter = new ActivityDetailPagePresenter();
    membersInjector.injectMembers(presenter);
    return presenter;
  }

  public static dagger.internal.Factory<ActivityDetailPagePresenter> create(dagger.MembersInjector<ActivityDetailPagePresenter> membersInjector) {  
    return new ActivityDetailPagePresenterFactory(membersInjector);
  }
}
