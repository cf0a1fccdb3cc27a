/*
 * Creates CoachClientAdapter instances for dependency injection: get() calls the no-argument
 * constructor, then runs the members injector so imageLoader is set before the adapter is
 * returned.
 */
package velrato.android.common.structure.presentation.screen.coachclient;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class CoachClientAdapterFactory implements Factory<CoachClientAdapter> {
  private final MembersInjector<CoachClientAdapter> membersInjector;
  
  @Override
  public CoachClientAdapter get() {
    CoachClientAdapter instance = new CoachClientAdapter();
    membersInjector.injectMembers(instance);
    return instance;
  }
  
  private CoachClientAdapterFactory(MembersInjector<CoachClientAdapter> membersInjector) {  
    // This check runs only when assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }
  
  public static Factory<CoachClientAdapter> create(MembersInjector<CoachClientAdapter> membersInjector) {    
    return new CoachClientAdapterFactory(membersInjector);
  }
  
}
