/*
 * Dagger factory that creates a new DetailDependencies on every get() and runs the members
 * injector on it, so both fields are filled before the instance is returned.
 */
package velrato.android.virtuagym.structure.presentation.screen.workout.detail.list;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class DetailDependenciesFactory implements Factory<DetailDependencies> {
  private final MembersInjector<DetailDependencies> membersInjector;

  @Override
  public DetailDependencies get() {
    DetailDependencies instance = new DetailDependencies();
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * The assert runs only with assertions enabled; otherwise a null injector fails on the first
   * get().
   */
  private DetailDependenciesFactory(MembersInjector<DetailDependencies> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  public static Factory<DetailDependencies> create(
      MembersInjector<DetailDependencies> membersInjector) {
    return new DetailDependenciesFactory(membersInjector);
  }
}
