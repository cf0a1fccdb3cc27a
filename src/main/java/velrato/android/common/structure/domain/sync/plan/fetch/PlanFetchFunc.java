/*
 * An Rx function of the shape flatMap expects: it runs a single plan through PlanDao.sortPlans and
 * then re-emits that same plan in place of the sort's result. The constructor builds an
 * application component and injects planRepository into the new instance.
 */
package velrato.android.common.structure.domain.sync.plan.fetch;

import velrato.android.common.structure.domain.model.plandefinition.PlanDefinition;
import velrato.android.common.structure.domain.plan.PlanDao;
import velrato.android.common.structure.injection.Injector;
import velrato.android.common.structure.component.ApplicationComponentImpl;

import java.util.Arrays;
import java.util.List;

import rx.Observable;
import rx.functions.Func1;

public final class PlanFetchFunc implements Func1<PlanDefinition, Observable<PlanDefinition>> {
  PlanDao planRepository;

  @Override
  public Observable<PlanDefinition> call(PlanDefinition plan) {
    // Each Integer the sort emits is mapped back to the input plan, so the result emits the plan
    // once per sort result and never the count itself.
    return PlanDao.sortPlans(Arrays.asList(plan)).map(new PlanReturner(plan));
  }

  /**
   * Once you sort the plans, we need to return the plan parameter.
   * Thus we need a wrapper Func to return that plan.
   */
  private final class PlanReturner implements Func1<Integer, PlanDefinition> {
    private PlanDefinition plan;

    public PlanReturner(PlanDefinition plan) {
      this.plan = plan;
    }

    @Override
    public PlanDefinition call(Integer sortedCount) {
      // sortedCount is ignored; only the plan captured at construction is returned.
      return this.plan;
    }
  }

  /**
   * A fresh component is built on every construction, so each instance gets its own injection pass
   * from Injector.appModule.
   */
  public PlanFetchFunc() {
    ApplicationComponentImpl.builder()
        .appModule(Injector.appModule)
        .build()
        .inject(this);
  }
}
