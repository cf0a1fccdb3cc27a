/*
 * Shows an alert dialog for editing the user's first and last name, with both fields pre-filled
 * from stored settings. On OK it packs the two fields into a JSON object, shows a blocking
 * progress dialog and runs a UserUpdateTask. The task's listener always closes the progress
 * dialog. Only when the status is 200 does it write the first, last and full name to prefs, call
 * mOnNameSavedListener and dismiss the fragment. With any other status nothing is stored and no
 * listener runs.
 */
package velrato.android.virtuagym.structure.presentation.widget.dialog.userProfile;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import butterknife.ButterKnife;
import butterknife.InjectView;

import velrato.android.common.BaseApplication;
import velrato.android.common.api.ApiRequester;
import velrato.android.virtuagym.Virtuagym;
import velrato.android.virtuagym.pro.goetfit.R;
import velrato.android.virtuagym.social.UserUpdateTask;

import org.json.JSONException;
import org.json.JSONObject;

public class EditNameDialog extends DialogFragment {

    /**
     * ButterKnife fills these through the generated injector. They stay null until inject runs in
     * onCreateDialog.
     */
    @InjectView(R.id.input_firstname) EditText mInputFirstName;
    @InjectView(R.id.input_lastname) EditText mInputLastName;

    /**
     * Optional callback that the host assigns directly. It is checked for null before use, so
     * leaving it unset is allowed.
     */
    public OnNameSavedListener mOnNameSavedListener;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        LayoutInflater inflater = getActivity().getLayoutInflater();
        View view = inflater.inflate(R.layout.dialog_edit_name, null);

        // This must run before the setText calls below, because it assigns both EditText fields
        // from the inflated view; without it they would still be null.
        ButterKnife.inject(this, view);

        // When the key is absent, the default is null, and setText(null) shows an empty field.
        mInputFirstName.setText(Virtuagym.settings.getString("profile.firstname", null));
        mInputLastName.setText(Virtuagym.settings.getString("profile.lastname", null));

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder
                .setView(view)
                .setTitle(R.string.user_profile_edit_name)
                .setPositiveButton(getString(android.R.string.ok), new DialogInterface.OnClickListener() {
                    public final void onClick(DialogInterface dialog, int id) {
                        JSONObject dataJSON = new JSONObject();
                        try {
                            // Both values are plain strings taken from the fields at click time,
                            // and an empty field is sent as an empty string.
                            dataJSON.put("firstname", mInputFirstName.getText().toString());
                            dataJSON.put("lastname", mInputLastName.getText().toString());
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                        // Indeterminate progress dialog that is created before the task starts.
                        // The result listener dismisses it first, whatever the status turns out to
                        // be.
                        final ProgressDialog progress = ProgressDialog.show(getActivity(), getResources().getString(R.string.social_sending_please_wait), getResources()
                                .getString(R.string.social_sending_profile), true);

                        final UserUpdateTask userUpdateTask = new UserUpdateTask(dataJSON);
                        // The listener is attached before execute() below, so it is already in
                        // place when the task reports its result.
                        userUpdateTask.mListener = new UserUpdateTask.UserUpdateListener() {
                            @Override
                            public final void onResult(ApiRequester.Response result) {
                                // Clear the progress dialog
                                progress.dismiss();

                                // Profile set
                                if (result.statusCode == 200) {
                                    // Update local profile info
                                    BaseApplication.prefs.putString("profile.firstname", mInputFirstName.getText().toString());
                                    BaseApplication.prefs.putString("profile.lastname", mInputLastName.getText().toString());
                                    // The full name is the two field values joined by one space,
                                    // so "Ann" and "Lee" give "Ann Lee". The fields are read again
                                    // at response time rather than taken from dataJSON.
                                    BaseApplication.prefs.putString("profile.fullname",
                                            mInputFirstName.getText().toString() + " " + mInputLastName.getText().toString());

                                    if(mOnNameSavedListener != null) {
                                        mOnNameSavedListener.onNameSaved();
                                    }

                                    // Closes the fragment only after a successful save, once the
                                    // listener has been told.
                                    dismiss();
                                }
                            }
                        };
                        // Starts the request. The click handler returns straight away, and all
                        // later work happens in onResult.
                        userUpdateTask.execute();
                    }
                })
                .setNegativeButton(R.string.dialog_button_cancel, null);

        // The Cancel button has no listener, so it only closes the dialog and nothing is sent or
        // stored.
        return builder.create();
    }

    public interface OnNameSavedListener {
        void onNameSaved();
    }
}
