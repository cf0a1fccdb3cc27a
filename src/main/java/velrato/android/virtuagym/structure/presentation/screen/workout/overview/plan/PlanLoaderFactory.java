/*
 * Dagger factory that produces a fresh PlanLoader on each get(). It constructs the loader and runs
 * the members injector on it before returning it. The constructor takes no arguments, so the
 * injector is the only dependency that create stores.
 */
package velrato.android.virtuagym.structure.presentation.screen.workout.overview.plan;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class PlanLoaderFactory implements Factory<PlanLoader> {
  private final MembersInjector<PlanLoader> membersInjector;

  @Override
  public final PlanLoader get() {
    PlanLoader instance = new PlanLoader();
    membersInjector.injectMembers(instance);
    return instance;
  }

  private PlanLoaderFactory(MembersInjector<PlanLoader> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  public static Factory<PlanLoader> create(MembersInjector<PlanLoader> membersInjector) {
    return new PlanLoaderFactory(membersInjector);
  }
}
