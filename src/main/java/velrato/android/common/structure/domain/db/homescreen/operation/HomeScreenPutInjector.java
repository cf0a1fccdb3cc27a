/*
 * Fills the injected fields of a HomeScreenPut: the wrapped injector sets the inherited
 * ListCountTask fields first, then settings receives a ClubStyleMapper from its provider.
 */
package velrato.android.common.structure.domain.db.homescreen.operation;

import dagger.MembersInjector;
import javax.inject.Provider;

import velrato.android.common.structure.data.db.query.ListCountTask;
import velrato.android.common.structure.domain.model.club.style.ClubStyle;
import velrato.android.common.structure.domain.model.club.style.ClubStyleMapper;

public final class HomeScreenPutInjector implements MembersInjector<HomeScreenPut> {
  private final MembersInjector<ListCountTask<ClubStyle>> superMembersInjector;
  private final Provider<ClubStyleMapper> settingsProvider;

  /**
   * The asserts run only with assertions enabled; without them a null argument is stored and fails
   * on the first injectMembers call.
   */
  private HomeScreenPutInjector(MembersInjector<ListCountTask<ClubStyle>> superMembersInjector, Provider<ClubStyleMapper> settingsProvider) {  
    assert superMembersInjector != null;
    this.superMembersInjector = superMembersInjector;
    assert settingsProvider != null;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public void injectMembers(HomeScreenPut instance) {
    // A null target is rejected before either the superclass injector or the provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    superMembersInjector.injectMembers(instance);
    instance.settings = settingsProvider.get();
  }

  public static MembersInjector<HomeScreenPut> create(MembersInjector<ListCountTask<ClubStyle>> superMembersInjector, Provider<ClubStyleMapper> settingsProvider) {    
    return new HomeScreenPutInjector(superMembersInjector, settingsProvider);
  }
}
