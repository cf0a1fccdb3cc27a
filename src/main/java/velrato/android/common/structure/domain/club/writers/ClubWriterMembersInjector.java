/*
 * Fills the injected members of a ClubWriter. The ListCountTask base injector runs first so
 * inherited members are set, then a ClubMapper from the provider goes into colorUtils. The
 * constructor is private, so create is the only way to build one.
 */
package velrato.android.common.structure.domain.club.writers;

import dagger.MembersInjector;
import javax.inject.Provider;
import velrato.android.common.structure.data.db.query.ListCountTask;
import velrato.android.common.structure.domain.model.club.Club;
import velrato.android.common.structure.domain.model.club.ClubMapper;

public final class ClubWriterMembersInjector implements MembersInjector<ClubWriter> {
  private final MembersInjector<ListCountTask<Club>> parentInjector;
  private final Provider<ClubMapper> colorUtilsProvider;

  private ClubWriterMembersInjector(MembersInjector<ListCountTask<Club>> parentInjector,
      Provider<ClubMapper> colorUtilsProvider) {
    assert parentInjector != null;
    this.parentInjector = parentInjector;
    assert colorUtilsProvider != null;
    this.colorUtilsProvider = colorUtilsProvider;
  }

  @Override
  public final void injectMembers(ClubWriter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    parentInjector.injectMembers(instance);
    // colorUtils has no access modifier, so only code in ClubWriter's package, like this injector,
    // can assign it.
    instance.colorUtils = colorUtilsProvider.get();
  }

  public static MembersInjector<ClubWriter> create(
      MembersInjector<ListCountTask<Club>> parentInjector,
      Provider<ClubMapper> colorUtilsProvider) {
    return new ClubWriterMembersInjector(parentInjector, colorUtilsProvider);
  }
}
