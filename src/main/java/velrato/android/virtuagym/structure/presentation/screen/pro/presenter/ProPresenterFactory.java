/*
 * Dagger factory that builds a fresh ProPresenter on each get() and fills its fields through the
 * supplied members injector before returning it.
 */
package velrato.android.virtuagym.structure.presentation.screen.pro.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class ProPresenterFactory implements Factory<ProPresenter> {
  private final MembersInjector<ProPresenter> membersInjector;

  public ProPresenter get() {
    ProPresenter instance = new ProPresenter();
    // The presenter has only a no-argument constructor, so all of its dependencies arrive through
    // field injection here.
    membersInjector.injectMembers(instance);
    return instance;
  }

  private ProPresenterFactory(MembersInjector<ProPresenter> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  public static Factory<ProPresenter> create(
      MembersInjector<ProPresenter> membersInjector) {
    return new ProPresenterFactory(membersInjector);
  }
}
