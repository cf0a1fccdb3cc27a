/*
 * Creates ConnectionListAdapter instances for dependency injection: each get builds a new adapter
 * and fills its injectable members through the supplied MembersInjector before returning it.
 */
package velrato.android.virtuagym.structure.presentation.screen.connectionoverview.base.view;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class ConnectionListAdapterFactory implements Factory {
  private final MembersInjector<ConnectionListAdapter> membersInjector;

  private ConnectionListAdapterFactory(MembersInjector<ConnectionListAdapter> membersInjector) {
    // assert runs only when assertions are enabled; otherwise a null injector is stored and fails
    // later, in get.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public Object get() {
    ConnectionListAdapter adapter = new ConnectionListAdapter();
    // Members are injected before the adapter is returned, so callers never see a half-built
    // instance.
    membersInjector.injectMembers(adapter);
    return adapter;
  }

  public static Factory<ConnectionListAdapter> create(
      MembersInjector<ConnectionListAdapter> membersInjector) {
    return new ConnectionListAdapterFactory(membersInjector);
  }
}
