/*
 * Supplies IntentHelper instances: get creates a fresh helper on every call and runs the given
 * members injector on it before returning, so each caller receives its own helper with injected
 * fields already set.
 */
package velrato.android.virtuagym.ui;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class IntentHelperFactory implements Factory<IntentHelper> {
  private final MembersInjector<IntentHelper> membersInjector;

  @Override
  public final IntentHelper get() {
    IntentHelper instance = new IntentHelper();
    membersInjector.injectMembers(instance);
    return instance;
  }


  private IntentHelperFactory(MembersInjector<IntentHelper> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  public static Factory<IntentHelper> create(MembersInjector<IntentHelper> membersInjector) {
    return new IntentHelperFactory(membersInjector);
  }

}
