/*
 * Binds the edit-name dialog's two input fields from an inflated view. inject finds each view by
 * id, checks that it can be cast to EditText and stores it on the target. reset sets both fields
 * back to null.
 */
package velrato.android.virtuagym.structure.presentation.widget.dialog.userProfile;

import android.view.View;
import android.widget.EditText;

import butterknife.ButterKnife;

import velrato.android.virtuagym.pro.goetfit.R;

public class EditNameDialog$$ViewInjector<T extends velrato.android.virtuagym.structure.presentation.widget.dialog.userProfile.EditNameDialog
 >
implements ButterKnife.Injector<T> {
    @Override 
    public void inject(ButterKnife.Finder finder,  T target, Object source ) {
        View view;
        // Each field is looked up first and then cast. The quoted field name is passed to both
        // calls so that a failure on a missing id or a wrong view type names the field involved.
        view = finder.findRequiredView(source, R.id.input_firstname, "field 'mInputFirstName'");
        view = finder.castView(view, R.id.input_firstname, "field 'mInputFirstName'");
            target.mInputFirstName = (EditText) view;
        view = finder.findRequiredView(source, R.id.input_lastname, "field 'mInputLastName'");
        view = finder.castView(view, R.id.input_lastname, "field 'mInputLastName'");
            target.mInputLastName = (EditText) view;
    }
			        @Override
					public void reset(T target) {
						// Clears both references so the target no longer points at views from the
						// old layout.
						target.mInputFirstName = null;
						target.mInputLastName = null;
			        }
			  }
