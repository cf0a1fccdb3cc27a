/*
 * Flat-map step shared by the platform and user download actions. It takes a downloaded list of
 * plan definitions and splits it on each entry's deleted flag. The flagged entries go to a
 * PlanIdDeleteOperation and the rest go to PlanDao.sortPlans. Both operations are returned as a
 * single observable built by ListSizeEmitter, so the download action's subscriber sees one
 * combined stream.
 */
package velrato.android.common.structure.domain.sync.plandefinition;

import java.util.ArrayList;
import java.util.List;

import velrato.android.common.structure.data.ListSizeEmitter;
import velrato.android.common.structure.domain.model.plandefinition.PlanDefinition;
import velrato.android.common.structure.domain.plan.PlanDao;
import velrato.android.common.structure.domain.plan.PlanRepository;
import velrato.android.common.structure.domain.sync.plan.store.PlanIdDeleteOperation;
import rx.Observable;
import rx.functions.Func1;

public final class PlanDefinitionPartitioner implements Func1 {
    PlanDao planDefinitionStore;
    PlanRepository planDefinitionSyncStore;

    @Override
    public Object call(Object obj) {
        List list = (List) obj;
        if (list.isEmpty()) {
            // An empty download short-circuits to one null emission, so the outer flatMap still
            // emits once and neither store operation is created.
            return Observable.just(null);
        }
        // split the downloaded plan definitions by their deleted flag
        List<PlanDefinition> deletedPlans = new ArrayList<>();
        List<PlanDefinition> remainingPlans = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            PlanDefinition planDefinition = (PlanDefinition) list.get(i);
            if (planDefinition.deleted) {
                deletedPlans.add(planDefinition);
            } else {
                remainingPlans.add(planDefinition);
            }
        }
        List observables = new ArrayList<>();
        // Both operations are created even when one sublist is empty. For example, three
        // downloaded plans with one flagged give a delete list of one and a sort list of two.
        observables.add(new PlanIdDeleteOperation(deletedPlans).observe());
        observables.add(PlanDao.sortPlans(remainingPlans));
        return Observable.create(new ListSizeEmitter(observables));
    }
}
