/*
 * Sets the activityItemMapper field of a QueryHelper from its provider; the QueryHelper factory
 * runs it right after construction.
 */
package velrato.android.virtuagym.structure.presentation.screen.workout.detail.list;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class QueryHelperMembersInjector implements MembersInjector<QueryHelper> {
  private final Provider<ActivityItemMapper> mapperProvider;

  @Override
  public void injectMembers(QueryHelper instance) {
    // A null target is rejected with an explicit message before any field is written.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.activityItemMapper = mapperProvider.get();
  }

  private QueryHelperMembersInjector(
      Provider<ActivityItemMapper> mapperProvider) {
    // The assert runs only with assertions enabled.
    assert mapperProvider != null;
    this.mapperProvider = mapperProvider;
  }

  public static MembersInjector<QueryHelper> create(
      Provider<ActivityItemMapper> mapperProvider) {
    return new QueryHelperMembersInjector(mapperProvider);
  }
}
