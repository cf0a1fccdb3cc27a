/*
 * Dagger factory for PageLoader: each get() builds a new loader with its no-argument constructor
 * and then lets the members injector fill the repository fields, so a loader from here is ready
 * for the load chain.
 */
package velrato.android.virtuagym.structure.presentation.screen.workout.detail.activity._page.model;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class PageLoaderFactory implements Factory<PageLoader> {
  private final MembersInjector<PageLoader> membersInjector;
  
  @Override
  public PageLoader get() {
    PageLoader instance = new PageLoader();
    membersInjector.injectMembers(instance);
    return instance;
  }

  private PageLoaderFactory(MembersInjector<PageLoader> membersInjector) {  
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  public static Factory<PageLoader> create(
      MembersInjector<PageLoader> membersInjector) {    
    return new PageLoaderFactory(membersInjector);  }
}
