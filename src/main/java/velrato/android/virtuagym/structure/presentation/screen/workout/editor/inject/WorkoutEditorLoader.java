/*
 * Holds the data sources the workout editor uses and offers Rx helpers over them. loadActivity
 * fetches a plan by id, moves delivery to the Android main thread and stores the result in the
 * activity field. The inner Func1 classes either save an activity with a new order or delete it
 * through activityStore. A members injector fills all dependency fields after construction, so
 * none of these helpers may run before injection.
 */
package velrato.android.virtuagym.structure.presentation.screen.workout.editor.inject;

import velrato.android.common.structure.domain.activityinstance.ActivityInstanceQueries;
import velrato.android.common.structure.domain.activityinstance.ActivityInstanceStore;
import velrato.android.common.structure.domain.plan.PlanDao;
import velrato.android.common.structure.domain.plan.PlanRepository;
import velrato.android.common.structure.domain.model.activity.Activity2;
import velrato.android.common.structure.domain.model.plandefinition.PlanDefinition;

public final class WorkoutEditorLoader {

    PlanRepository activityInstanceRepository;
    public PlanDao activityDefinitionRepository;
    public WorkoutEditorTableNames tableNames;
    public ActivityInstanceQueries activityEditor;
    ActivityInstanceStore activityStore;

    /**
     * Written by the map step in loadActivity on the main thread and read by ActivityFunc; null
     * until the first plan arrives.
     */
    public PlanDefinition activity;

    /**
     * This is an inner class that reads activityStore from the enclosing loader, so injection must
     * finish before call() runs. Its input must be an Activity2.
     */
    public final class ActivityIdTransformFunc implements rx.functions.Func1 {
        /**
         * The order index written onto each activity passed through call.
         */
        private int position;

        public ActivityIdTransformFunc(int position) {
            this.position = position;
        }

        @Override
        public Object call(Object t) {
            Activity2 activity = (Activity2) t;
            // The activity is changed in place before saving, so the caller's object also carries
            // the new order.
            activity.order = position;
            return activityStore.saveAndUpdateDuration(activity);
        }
    }

    public final class ActivityTransformFunc implements rx.functions.Func1 {
        private ActivityTransformFunc() {
        }

        // Public entry point that delegates to the private constructor.
        public ActivityTransformFunc(byte unused) {
            this();
        }

        @Override
        public Object call(Object t) {
            Activity2 activity = (Activity2) t;
            // Whatever activityStore.delete returns becomes the mapped value, unchanged.
            return activityStore.delete(activity);
        }
    }

    public rx.Observable<PlanDefinition> loadActivity(long activityId) {
        return activityInstanceRepository.findPlanById(activityId)
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .map(new rx.functions.Func1() {
                    @Override
                    public Object call(Object t) {
                        activity = (PlanDefinition) t;
                        return activity;
                    }
                });
    }
}
