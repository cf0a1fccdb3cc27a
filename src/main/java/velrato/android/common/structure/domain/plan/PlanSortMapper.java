/*
 * Takes a list of plans, loads each plan's activities through ActivityInstanceQueries, groups them
 * by day onto the plan, and emits the list again in its original order. One activity query per
 * plan is zipped together, so the result is emitted once every per-plan query has emitted. An
 * empty list skips all queries and is emitted as it is. mappedPlans is shared by the nested
 * mappers: GroupByDay adds each finished plan and SortPlans removes them, both while holding the
 * outer instance's lock.
 */
package velrato.android.common.structure.domain.plan;

import velrato.android.common.structure.domain.activityinstance.ActivityInstanceQueries;
import velrato.android.common.structure.domain.model.activity.Activity2;
import velrato.android.common.structure.domain.model.plandefinition.PlanDefinition;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;

import rx.Observable;
import rx.functions.Func1;
import rx.functions.FuncN;

final class PlanSortMapper implements Func1<List<PlanDefinition>, Observable<List<PlanDefinition>>> {
    /**
     * Changed only inside blocks synchronized on this mapper.
     */
    List<PlanDefinition> mappedPlans = new ArrayList();
    private ActivityInstanceQueries activityInstanceQueries;

    public PlanSortMapper(ActivityInstanceQueries activityInstanceQueries) {
        this.activityInstanceQueries = activityInstanceQueries;
    }

    @Override
    public final Observable<List<PlanDefinition>> call(List<PlanDefinition> input) {
        List<PlanDefinition> plans = input;
        if (!plans.isEmpty()) {
            ArrayList observables = new ArrayList();
            for (PlanDefinition planDefinition : plans) {
                // Each plan's query is mapped by its own GroupByDay, which writes the activities
                // into that plan and returns it.
                observables.add(this.activityInstanceQueries.findAllByPlanDefinition(planDefinition.id).map(new GroupByDay(planDefinition)));
            }
            return Observable.zip(observables, new SortPlans(plans));
        }
        return Observable.just(plans);
    }

    /**
     * Writes one plan's activities into it as a list of days, each day holding the activities that
     * share that dayId.
     */
    private final class GroupByDay implements Func1<List<Activity2>, PlanDefinition> {
        private PlanDefinition planDefinition;

        public GroupByDay(PlanDefinition planDefinition) {
            this.planDefinition = planDefinition;
        }

        @Override
        public final PlanDefinition call(List<Activity2> input) {
            List<Activity2> activities = input;
            // Buckets the activities by dayId and keeps their order within each day.
            HashMap activitiesByDay = new HashMap();
            for (int i = 0; i < activities.size(); i++) {
                Activity2 activity = activities.get(i);
                int dayId = activity.dayId;
                // A fresh list is made for every activity, but it is replaced by the existing
                // bucket when that day is already present.
                List dayActivities = new ArrayList();
                if (activitiesByDay.containsKey(Integer.valueOf(dayId))) {
                    dayActivities = (List) activitiesByDay.get(Integer.valueOf(dayId));
                }
                dayActivities.add(activity);
                activitiesByDay.put(Integer.valueOf(dayId), dayActivities);
            }
            // Days are read back in order of their index, starting at 0
            ArrayList days = new ArrayList();
            // Day ids must run from 0 without gaps. For days {0, 2} the map size is 2, so day 0
            // and a null for day 1 are set and day 2 is left out.
            for (int day = 0; day < activitiesByDay.size(); day++) {
                days.add((List) activitiesByDay.get(Integer.valueOf(day)));
            }
            // The plan passed in is changed in place, so the caller's list holds the same updated
            // objects.
            this.planDefinition.setActivities(days);
            synchronized (PlanSortMapper.this) {
                PlanSortMapper.this.mappedPlans.add(this.planDefinition);
            }
            return this.planDefinition;
        }
    }

    /**
     * Orders plans by their position in the given list, using indexOf and therefore equals. A plan
     * that is not found gets -1 and sorts first.
     */
    final class PlanIndexComparator implements Comparator<PlanDefinition> {
        private List<PlanDefinition> order;

        public PlanIndexComparator(List<PlanDefinition> order) {
            this.order = order;
        }

        @Override
        public final int compare(PlanDefinition left, PlanDefinition right) {
            PlanDefinition first = left;
            PlanDefinition second = right;
            int firstIndex = this.order.indexOf(first);
            int secondIndex = this.order.indexOf(second);
            return firstIndex < secondIndex ? -1 : firstIndex == secondIndex ? 0 : 1;
        }
    }

    final class SortPlans implements FuncN {
        private List<PlanDefinition> originalOrder;

        public SortPlans(List<PlanDefinition> originalOrder) {
            this.originalOrder = originalOrder;
        }

        // Restores the order of the original list, as the plans complete in any order
        @Override
        public final Object call(Object... args) {
            // args are the GroupByDay results, one per plan, in the order the observables were
            // zipped.
            List<PlanDefinition> sortedPlans = new ArrayList();
            for (Object arg : args) {
                sortedPlans.add((PlanDefinition) arg);
            }
            // Each zipped plan is removed from mappedPlans under the same lock GroupByDay uses to
            // add it.
            synchronized (PlanSortMapper.this) {
                for (PlanDefinition plan : sortedPlans) {
                    PlanSortMapper.this.mappedPlans.remove(plan);
                }
            }
            Collections.sort(sortedPlans, new PlanIndexComparator(this.originalOrder));
            return sortedPlans;
        }
    }
}
