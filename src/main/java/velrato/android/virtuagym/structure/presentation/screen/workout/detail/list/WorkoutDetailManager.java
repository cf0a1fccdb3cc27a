/*
 * Loads a plan by its id and refreshes it, then stores copies of that plan's activity instances
 * re-tagged with the loaded plan's id, and finally emits the loaded plan once saving finishes. The
 * constructor fills the injected fields from a freshly built component. WorkoutLoader is an inner
 * class, so its stream reaches workoutRepository, scheduleRepository and sortUseCase through the
 * enclosing manager. The plan from the first pipeline is kept in a field and handed back after the
 * second pipeline's save.
 */
package velrato.android.virtuagym.structure.presentation.screen.workout.detail.list;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Func1;
import rx.functions.Func2;

import velrato.android.common.structure.domain.model.activity.Activity2;
import velrato.android.common.structure.domain.model.activityinstance.ActivityInstanceLoader;
import velrato.android.common.structure.domain.model.plandefinition.PlanDefinition;
import velrato.android.common.structure.domain.model.plandefinition.PlanDefinitionEditor;
import velrato.android.common.structure.domain.activityinstance.ActivityInstanceQueries;
import velrato.android.common.structure.domain.activityinstance.ActivityInstanceStore;
import velrato.android.common.structure.domain.plan.PlanDao;
import velrato.android.common.structure.domain.plan.PlanRepository;
import velrato.android.common.structure.domain.sync.plan.fetch.PlanFetchFunc;
import velrato.android.common.structure.injection.AppModule;
import velrato.android.virtuagym.injection.VirtuagymComponent;

public final class WorkoutDetailManager {

    @Inject
    PlanRepository workoutUseCase;

    @Inject
    PlanDefinitionEditor workoutRepository;

    @Inject
    PlanDao exerciseUseCase;

    @Inject
    ActivityInstanceQueries scheduleRepository;

    @Inject
    ActivityInstanceLoader exerciseFactory;

    @Inject
    ActivityInstanceStore sortUseCase;

    /**
     * Every construction builds a new component from AppModule.instance, which must already be
     * usable at that point.
     */
    public WorkoutDetailManager() {
        VirtuagymComponent.builder().applicationComponent(AppModule.instance).build().injectWorkoutDetailActivity(this);
    }

    public final class WorkoutLoader implements Observable.OnSubscribe<PlanDefinition> {
        /**
         * Set by the map step once the fetched plan passes through, and read after the save; it
         * stays null if the fetch emits nothing.
         */
        PlanDefinition workout;

        private PlanDefinition requestedWorkout;

        @Override
        public final void call(Subscriber subscriber) {
            PlanDefinition planDefinition = requestedWorkout;
            PlanDefinitionEditor workoutRepository = WorkoutDetailManager.this.workoutRepository;
            // Both pipelines key off requestedWorkout.id; a null id fails at unboxing before any
            // stream is built.
            Long id = planDefinition.id;
            Observable planObservable = Observable.zip(
                    workoutRepository.repository.findPlanById(id.longValue()),
                    workoutRepository.repository.queryNextOrder(),
                    workoutRepository.new PlanDefinitionReducer()
            )
                    .flatMap(new PlanFetchFunc())
                    .map(new Func1<PlanDefinition, PlanDefinition>() {
                        @Override
                        public final PlanDefinition call(PlanDefinition plan) {
                            // Records the fetched plan so the final map can emit it in place of
                            // the save result.
                            workout = plan;
                            return plan;
                        }
                    });
            PlanDefinition planDefinition2 = requestedWorkout;
            // Pairs the fetched plan with the stored instances for the requested id;
            // ScheduleMerger then rewrites them against the fetched plan's id.
            Observable.zip(
                    planObservable,
                    scheduleRepository.findAllByPlanDefinition(planDefinition2.id.longValue()),
                    new ScheduleMerger()
            )
                    .flatMap(new Func1<List, Observable>() {
                        @Override
                        public final Observable call(List list) {
                            // The save's emissions replace the stream's values; the next map swaps
                            // each one back to the recorded plan.
                            return sortUseCase.saveAll(list);
                        }
                    })
                    .map(new Func1<Object, PlanDefinition>() {
                        @Override
                        public final PlanDefinition call(Object saved) {
                            return workout;
                        }
                    })
                    .unsafeSubscribe(subscriber);
        }

        public WorkoutLoader(PlanDefinition plan) {
            super();
            requestedWorkout = plan;
        }

        private final class ScheduleMerger implements Func2<PlanDefinition, List<Activity2>, List> {
            private ScheduleMerger() {
                super();
            }

            @Override
            public final List call(PlanDefinition workout, List<Activity2> activities) {
                // Example: a plan with id 42 and three activities yields three copies made by
                // copyWithTimestamp with 42, in input order; an empty list yields an empty list.
                Long id = workout.id;
                List eActivityInstances = new ArrayList<>();
                for (Activity2 activity : activities) {
                    eActivityInstances.add(ActivityInstanceLoader.copyWithTimestamp(activity, id.longValue()));
                }
                return eActivityInstances;
            }
        }
    }
}
