/*
 * Binds the edit-username dialog's single input field by id. inject looks the field up and casts
 * it to EditText, and reset sets it back to null.
 */
package velrato.android.virtuagym.structure.presentation.widget.dialog.userProfile;

import android.view.View;
import android.widget.EditText;

import butterknife.ButterKnife;

import velrato.android.virtuagym.pro.goetfit.R;

public class EditUsernameDialog$$ViewInjector<T extends velrato.android.virtuagym.structure.presentation.widget.dialog.userProfile.EditUsernameDialog
 >
implements ButterKnife.Injector<T> {
    @Override 
    public void inject(ButterKnife.Finder finder,  T target, Object source ) {
        View view;
        // The quoted field name goes to both calls so that a missing or mistyped view is reported
        // against mInputUsername.
        view = finder.findRequiredView(source, R.id.input_username, "field 'mInputUsername'");
        view = finder.castView(view, R.id.input_username, "field 'mInputUsername'");
            target.mInputUsername = (EditText) view;
    }
			        @Override
					public void reset(T target) {
						// Drops the view reference so the target no longer holds onto the old
						// layout.
						target.mInputUsername = null;
			        }
			  }
