/*
 * Dagger members injector for PlanFetchFunc that sets planRepository from a PlanDao provider on
 * each injectMembers call. A null target raises NullPointerException before the provider is
 * touched.
 */
package velrato.android.common.structure.domain.sync.plan.fetch;

import dagger.MembersInjector;
import javax.inject.Provider;
import velrato.android.common.structure.domain.plan.PlanDao;

public final class PlanFetchFuncInjector implements MembersInjector<PlanFetchFunc> {
  private final Provider<PlanDao> repositoryProvider;

  @Override public void injectMembers(PlanFetchFunc instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.planRepository = repositoryProvider.get();
  }

  private PlanFetchFuncInjector(Provider<PlanDao> repositoryProvider) {
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<PlanFetchFunc> create(Provider<PlanDao> repositoryProvider) {
    return new PlanFetchFuncInjector(repositoryProvider);
  }
}
