/*
 * Shows an alert dialog for editing the username, pre-filled from settings. On OK it sends the
 * typed name through UserUpdateTask while a progress dialog is shown. On status 200 it takes the
 * username from the response body rather than from the input, stores it in prefs in two ways and,
 * under basic auth, resets the HTTP credentials to the new username. It then calls
 * mOnUsernameSavedListener and dismisses the fragment.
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

public class EditUsernameDialog extends DialogFragment {

    /**
     * Filled by the generated injector during onCreateDialog, and null before that.
     */
    @InjectView(R.id.input_username) EditText mInputUsername;

    /**
     * Optional host callback that is checked for null before it is called.
     */
    public OnUsernameSavedListener mOnUsernameSavedListener;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        LayoutInflater inflater = getActivity().getLayoutInflater();
        View view = inflater.inflate(R.layout.dialog_edit_username, null);

        // Must come before setText below, which relies on mInputUsername having been bound.
        ButterKnife.inject(this, view);

        // With no stored username the default is null, so the field starts empty.
        mInputUsername.setText(Virtuagym.settings.getString("profile.username", null));

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder
                .setView(view)
                .setTitle(R.string.user_profile_edit_username)
                .setPositiveButton(getString(android.R.string.ok), new DialogInterface.OnClickListener() {
                    public final void onClick(DialogInterface dialog, int id) {
                        JSONObject dataJSON = new JSONObject();

                        try {
                            // The name is sent exactly as typed, including any spaces or an empty
                            // string.
                            dataJSON.put("username", mInputUsername.getText().toString());
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                        // The progress dialog is closed by the result listener, whatever the
                        // status.
                        final ProgressDialog progress = ProgressDialog.show(getActivity(), getResources().getString(R.string.social_sending_please_wait), getResources()
                                .getString(R.string.social_sending_profile), true);

                        final UserUpdateTask userUpdateTask = new UserUpdateTask(dataJSON);
                        userUpdateTask.mListener = new UserUpdateTask.UserUpdateListener() {
                            @Override
                            public final void onResult(ApiRequester.Response result) {
                                // Clear the progress dialog
                                progress.dismiss();

                                // Profile set
                                if (result.statusCode == 200) {
                                    // Assumes a 200 response carries a JSONObject in data, because
                                    // the cast is unchecked.
                                    JSONObject responseJSON = (JSONObject) result.data;

                                    try {
                                        // The stored value is the name the server returns, not the
                                        // typed one. If the key is missing, getString throws, both
                                        // prefs writes and the credential update are skipped, and
                                        // the listener and dismiss still run.
                                        String newUsername =  responseJSON.getString("username");

                                        // Save username in the settings
                                        BaseApplication.prefs.putString("profile.username", newUsername);

                                        // Besides the generic key above, the username is also
                                        // passed to setUsername.
                                        BaseApplication.prefs.setUsername(newUsername);

                                        // Basic auth credentials have to follow the new username
                                        if ("authtype.basicauth".equals(Virtuagym.settings.getAuthType())) {
                                            // Pairs the new username with the stored password
                                            // (read through getEncryptedString) so that basic-auth
                                            // requests keep working. Other auth types leave the
                                            // credentials as they are.
                                            BaseApplication.helper.setCredentials(newUsername, Virtuagym.settings.getEncryptedString("profile.password"));
                                        }
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }

                                    // Runs after the prefs writes, so the listener sees the stored
                                    // username (unless the response lacked it).
                                    if(mOnUsernameSavedListener != null) {
                                        mOnUsernameSavedListener.onUsernameSaved();
                                    }

                                    dismiss();
                                }
                            }
                        };
                        // Starts the update, and the rest runs later in onResult.
                        userUpdateTask.execute();
                    }
                })
                .setNegativeButton(R.string.dialog_button_cancel, null);

        return builder.create();
    }

    public interface OnUsernameSavedListener {
        void onUsernameSaved();
    }
}
