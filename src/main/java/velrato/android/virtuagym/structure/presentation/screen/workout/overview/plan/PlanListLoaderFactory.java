/*
 * Dagger factory that makes a new PlanListLoader on each get(). It uses the no-argument
 * constructor and then lets the members injector fill the fields, so callers receive only injected
 * loaders.
 */
package velrato.android.virtuagym.structure.presentation.screen.workout.overview.plan;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class PlanListLoaderFactory implements Factory<PlanListLoader> {
  private final MembersInjector<PlanListLoader> membersInjector;

  @Override
  public final PlanListLoader get() {
    PlanListLoader instance = new PlanListLoader();
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * The assert runs only when assertions are enabled. Otherwise a null injector is stored, and
   * get() fails later with a NullPointerException.
   */
  private PlanListLoaderFactory(MembersInjector<PlanListLoader> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  public static Factory<PlanListLoader> create(
      MembersInjector<PlanListLoader> membersInjector) {
    return new PlanListLoaderFactory(membersInjector);
  }
}
