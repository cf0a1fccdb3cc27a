/*
 * Dagger factory that creates a new QueryHelper on every get() and injects its mapper field before
 * returning it.
 */
package velrato.android.virtuagym.structure.presentation.screen.workout.detail.list;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class QueryHelperFactory implements Factory<QueryHelper> {
  private final MembersInjector<QueryHelper> membersInjector;

  @Override
  public QueryHelper get() {
    QueryHelper instance = new QueryHelper();
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * The assert runs only with assertions enabled, so a null injector is otherwise caught only at
   * get().
   */
  private QueryHelperFactory(MembersInjector<QueryHelper> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  public static Factory<QueryHelper> create(
      MembersInjector<QueryHelper> membersInjector) {
    return new QueryHelperFactory(membersInjector);
  }
}
