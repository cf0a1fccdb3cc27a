/*
 * Supplies DialogFactory objects to Dagger. Each get call builds a fresh instance and fills its
 * fields through the members injector, so no instance is shared between calls.
 */
package velrato.android.virtuagym.structure.presentation.widget.dialog;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class DialogFactoryFactory implements Factory<DialogFactory> {
  private final MembersInjector<DialogFactory> membersInjector;

  private DialogFactoryFactory(MembersInjector<DialogFactory> membersInjector) {
    // Checked only when Java assertions are enabled; otherwise a null injector surfaces as a
    // NullPointerException inside get.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public DialogFactory get() {
    DialogFactory instance = new DialogFactory();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<DialogFactory> create(MembersInjector<DialogFactory> membersInjector) {
    return new DialogFactoryFactory(membersInjector);
  }
}
