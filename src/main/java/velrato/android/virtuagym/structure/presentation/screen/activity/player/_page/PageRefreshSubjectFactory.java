/*
 * Builds PageRefreshSubject objects for Dagger: each get call creates a new instance and runs the
 * stored members injector on it before returning it.
 */
package velrato.android.virtuagym.structure.presentation.screen.activity.player._page;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class PageRefreshSubjectFactory implements Factory<PageRefreshSubject> {
  private final MembersInjector<PageRefreshSubject> membersInjector;

  @Override
  public final PageRefreshSubject get() {
    PageRefreshSubject instance = new PageRefreshSubject();
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * The null check only runs when Java assertions are enabled; otherwise a null injector fails at
   * the first get.
   */
  private PageRefreshSubjectFactory(MembersInjector<PageRefreshSubject> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  public static Factory<PageRefreshSubject> create(
      MembersInjector<PageRefreshSubject> membersInjector) {
    return new PageRefreshSubjectFactory(membersInjector);
  }
}
