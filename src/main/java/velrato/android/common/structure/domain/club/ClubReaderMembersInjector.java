/*
 * Sets ClubReader's mapper field from its provider; without it, query() would build a
 * CursorListMapper with a null mapper. A null instance is rejected first, and create is the only
 * public entry.
 */
package velrato.android.common.structure.domain.club;

import velrato.android.common.structure.domain.model.club.ClubMapper;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class ClubReaderMembersInjector implements MembersInjector<ClubReader> {
  private final Provider<ClubMapper> mapperProvider;

  @Override
  public final void injectMembers(ClubReader instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mapper = mapperProvider.get();
  }

  private ClubReaderMembersInjector(Provider<ClubMapper> mapperProvider) {
    assert mapperProvider != null;
    this.mapperProvider = mapperProvider;
  }

  public static MembersInjector<ClubReader> create(Provider<ClubMapper> mapperProvider) {
    return new ClubReaderMembersInjector(mapperProvider);  }
}
