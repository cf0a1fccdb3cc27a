/*
 * Fills the injected fields of a CoachClientPut: the wrapped injector first sets the fields
 * inherited from ListCountTask, then the coach field gets a CoachClientMapper from its provider.
 */
package velrato.android.common.structure.domain.db.coach.client.operation;

import dagger.MembersInjector;
import javax.inject.Provider;

import velrato.android.common.structure.data.db.query.ListCountTask;
import velrato.android.common.structure.domain.model.coachclient.CoachClient;
import velrato.android.common.structure.domain.model.coachclient.CoachClientMapper;

public final class CoachClientPutInjector implements MembersInjector<CoachClientPut> {
  private final MembersInjector<ListCountTask<CoachClient>> superMembersInjector;
  private final Provider<CoachClientMapper> coachProvider;

  /**
   * The asserts fire only with assertions enabled; without them a null injector or provider is
   * stored and fails on its first use in injectMembers.
   */
  private CoachClientPutInjector(MembersInjector<ListCountTask<CoachClient>> superMembersInjector, Provider<CoachClientMapper> coachProvider) {  
    assert superMembersInjector != null;
    this.superMembersInjector = superMembersInjector;
    assert coachProvider != null;
    this.coachProvider = coachProvider;
  }

  @Override
  public void injectMembers(CoachClientPut instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Inherited members are injected before this class's own field.
    superMembersInjector.injectMembers(instance);
    instance.coach = coachProvider.get();
  }

  public static MembersInjector<CoachClientPut> create(MembersInjector<ListCountTask<CoachClient>> superMembersInjector, Provider<CoachClientMapper> coachProvider) {    
    return new CoachClientPutInjector(superMembersInjector, coachProvider);
  }
}
