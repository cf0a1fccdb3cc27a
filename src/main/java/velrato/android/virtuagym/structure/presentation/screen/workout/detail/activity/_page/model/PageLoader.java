/*
 * Holds the state of one page load: a chain of two functions first keeps the loaded workout entry
 * and swaps it for a lookup of the plan it points to, then keeps that plan and passes the stored
 * entry on. The presenter and fragment read the fields they fill later, so
 * storeActivityAndFindWorkout must run before storeWorkout, or storeWorkout returns a null entry.
 */
package velrato.android.virtuagym.structure.presentation.screen.workout.detail.activity._page.model;

import velrato.android.common.structure.domain.activityinstance.ActivityInstanceStore;
import velrato.android.common.structure.domain.plan.PlanRepository;
import velrato.android.common.structure.domain.model.plandefinition.PlanDefinition;
import velrato.android.common.structure.domain.model.workout.WorkoutDataLoader;
import velrato.android.common.structure.domain.model.workout.WorkoutEntry;

import rx.functions.Func1;

public final class PageLoader {
	ActivityInstanceStore workoutRepository;
	public WorkoutDataLoader activityRepository;
	PlanRepository scheduleRepository;

	WorkoutEntry activity;
	public PlanDefinition workout;

	/** Keeps the loaded plan and passes on the activity that was loaded before it. */
	public Func1 storeWorkout() {
		return new Func1() {
			@Override
			public Object call(Object o) {
				PlanDefinition workout = (PlanDefinition) o;
				PageLoader.this.workout = workout;
				return activity;
			}
		};
	}

	/** Keeps the loaded activity and looks up the plan it refers to. */
	public Func1 storeActivityAndFindWorkout() {
		return new Func1() {
			@Override
			public Object call(Object o) {
				WorkoutEntry workoutEntry = (WorkoutEntry) o;
				// A null planDefinitionLocalId makes the unboxing on the return line throw
				// NullPointerException, and the entry is already stored when that happens.
				Long id = workoutEntry.workout.planDefinitionLocalId;
				activity = workoutEntry;
				return scheduleRepository.findPlanById(id.longValue());
			}
		};
	}
}
