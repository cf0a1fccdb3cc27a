/*
 * Binds the workout filter dialog's four spinners (sort, level, goal, days) and its equipment
 * RecyclerView by id. inject finds, checks and assigns each view in turn, and reset nulls all five
 * references.
 */
package velrato.android.virtuagym.structure.presentation.widget.dialog.workout;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Spinner;

import butterknife.ButterKnife;

import velrato.android.virtuagym.pro.goetfit.R;

public class WorkoutFilterDialog$$ViewInjector<T extends velrato.android.virtuagym.structure.presentation.widget.dialog.workout.WorkoutFilterDialog
 >
implements ButterKnife.Injector<T> {
    @Override 
    public void inject(ButterKnife.Finder finder,  T target, Object source ) {
        View view;
        // Every view follows the same find-then-cast pattern. The field name in quotes is passed
        // so that a missing id or wrong widget type is reported against that field.
        view = finder.findRequiredView(source, R.id.sort_by_spinner, "field 'mSortSpinner'");
        view = finder.castView(view, R.id.sort_by_spinner, "field 'mSortSpinner'");
            target.mSortSpinner = (Spinner) view;
        view = finder.findRequiredView(source, R.id.level_spinner, "field 'mLevelSpinner'");
        view = finder.castView(view, R.id.level_spinner, "field 'mLevelSpinner'");
            target.mLevelSpinner = (Spinner) view;
        view = finder.findRequiredView(source, R.id.goal_spinner, "field 'mGoalSpinner'");
        view = finder.castView(view, R.id.goal_spinner, "field 'mGoalSpinner'");
            target.mGoalSpinner = (Spinner) view;
        view = finder.findRequiredView(source, R.id.day_spinner, "field 'mDaySpinner'");
        view = finder.castView(view, R.id.day_spinner, "field 'mDaySpinner'");
            target.mDaySpinner = (Spinner) view;
        // The equipment list is cast to RecyclerView rather than Spinner, so the layout must use a
        // RecyclerView for this id.
        view = finder.findRequiredView(source, R.id.equipment_list, "field 'mEquipmentList'");
        view = finder.castView(view, R.id.equipment_list, "field 'mEquipmentList'");
            target.mEquipmentList = (RecyclerView) view;
    }
			        @Override
					public void reset(T target) {
						// Clears all five references. The order does not matter because nothing
						// reads them here.
						target.mSortSpinner = null;
						target.mLevelSpinner = null;
						target.mGoalSpinner = null;
						target.mDaySpinner = null;
						target.mEquipmentList = null;
			        }
			  }
