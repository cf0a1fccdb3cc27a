/*
 * Fills the injectable fields of a PlanListLoader. It first delegates to an injector typed for
 * PlanLoader, then sets planModel and planCache from their own providers. A null target is
 * rejected with a NullPointerException before any provider is touched. Only create constructs it.
 */
package velrato.android.virtuagym.structure.presentation.screen.workout.overview.plan;

import dagger.MembersInjector;
import javax.inject.Provider;
import velrato.android.common.structure.domain.plan.PlanDao;
import velrato.android.common.structure.domain.model.plandefinition.PlanDefinitionEditor;

public final class PlanListLoaderMembersInjector implements MembersInjector<PlanListLoader> {
  private final MembersInjector<PlanLoader> membersInjector;

  private final Provider<PlanDefinitionEditor> planModelProvider;

  private final Provider<PlanDao> planCacheProvider;

  @Override
  public final void injectMembers(PlanListLoader instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields declared on PlanLoader are injected before the subclass fields, so the inherited
    // fields are already set by the time planModel is assigned.
    membersInjector.injectMembers(instance);
    instance.planModel = planModelProvider.get();
    // planCache is package-private, so this assignment compiles only because the injector is in
    // the same package as PlanListLoader.
    instance.planCache = planCacheProvider.get();
  }

  private PlanListLoaderMembersInjector(
      MembersInjector<PlanLoader> membersInjector,
      Provider<PlanDefinitionEditor> planModelProvider,
      Provider<PlanDao> planCacheProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert planModelProvider != null;
    this.planModelProvider = planModelProvider;
    assert planCacheProvider != null;
    this.planCacheProvider = planCacheProvider;
  }

  public static MembersInjector<PlanListLoader> create(
      MembersInjector<PlanLoader> membersInjector,
      Provider<PlanDefinitionEditor> planModelProvider,
      Provider<PlanDao> planCacheProvider) {
    return new PlanListLoaderMembersInjector(membersInjector, planModelProvider, planCacheProvider);
  }
}
