/*
 * Dagger factory for PagePresenter: each get() makes a new presenter with an empty subscription
 * set and then lets the members injector supply its loader, navigator and tracker, so the view
 * field stays null until the fragment sets it.
 */
package velrato.android.virtuagym.structure.presentation.screen.workout.detail.activity._page.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class PagePresenterFactory implements Factory<PagePresenter> {
  private final MembersInjector<PagePresenter> membersInjector;
  
  @Override
  public PagePresenter get() {
    PagePresenter instance = new PagePresenter();
    membersInjector.injectMembers(instance);
    return instance;
  }

  private PagePresenterFactory(MembersInjector<PagePresenter> membersInjector) {  
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  public static Factory<PagePresenter> create(
      MembersInjector<PagePresenter> membersInjector) {    
    return new PagePresenterFactory(membersInjector);  }
}
