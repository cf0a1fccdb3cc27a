/*
 * Binds the workout-details dialog's name and description fields. inject looks each up by id,
 * casts it to EditText and assigns it, and reset clears both references.
 */
package velrato.android.virtuagym.structure.presentation.widget.dialog.workout;

import android.view.View;
import android.widget.EditText;

import butterknife.ButterKnife;

import velrato.android.virtuagym.pro.goetfit.R;

public class EditWorkoutDetailsDialog$$ViewInjector<T extends velrato.android.virtuagym.structure.presentation.widget.dialog.workout.EditWorkoutDetailsDialog
 >
implements ButterKnife.Injector<T> {
    @Override 
    public void inject(ButterKnife.Finder finder,  T target, Object source ) {
        View view;
        // Each required view is found and then checked for type before assignment. The quoted
        // field name identifies which lookup failed if the layout lacks the id or uses a different
        // widget.
        view = finder.findRequiredView(source, R.id.name, "field 'mWorkoutNameField'");
        view = finder.castView(view, R.id.name, "field 'mWorkoutNameField'");
            target.mWorkoutNameField = (EditText) view;
        view = finder.findRequiredView(source, R.id.description, "field 'mWorkoutDescriptionField'");
        view = finder.castView(view, R.id.description, "field 'mWorkoutDescriptionField'");
            target.mWorkoutDescriptionField = (EditText) view;
    }
			        @Override
					public void reset(T target) {
						// After reset both fields are null, so any later read of them would fail
						// until inject runs again.
						target.mWorkoutNameField = null;
						target.mWorkoutDescriptionField = null;
			        }
			  }
