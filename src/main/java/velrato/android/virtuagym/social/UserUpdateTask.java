/*
 * Sends a JSON update of the current user in the background and reports the response. Before
 * sending, the given JSON object gets a timestamp_edit field. onPostExecute shows the status
 * message as a toast for any status other than 200, then passes the response to the listener if
 * one is set.
 */
package velrato.android.virtuagym.social;

import android.os.AsyncTask;
import android.widget.Toast;

import velrato.android.common.api.VitalenceRequester;
import velrato.android.common.structure.data.logging.CrashReporter;
import velrato.android.virtuagym.Virtuagym;

import org.json.JSONException;
import org.json.JSONObject;

public final class UserUpdateTask extends AsyncTask {

    JSONObject mJsonObject;
    /**
     * This field is read in onPostExecute, so it must be set before the task finishes; a null
     * value skips the callback.
     */
    public UserUpdateListener mListener;

    public UserUpdateTask(final JSONObject jsonObject) {

        mJsonObject = jsonObject;
    }

    @Override
    protected final Object doInBackground(Object[] params) {
        return sendUserUpdate();
    }

    private VitalenceRequester.Response sendUserUpdate() {
        try {
            // The value is whole seconds, so 12345 ms becomes 12, and the caller's JSONObject is
            // changed in place.
            mJsonObject.put("timestamp_edit", System.currentTimeMillis() / 1000);
        } catch (JSONException e) {
            CrashReporter.logException(e);
        }

        String url = Virtuagym.helper.buildApiUrl("user/current", 0, new String[0]);

        return Virtuagym.helper.sendJson(url, mJsonObject.toString());
    }

    @Override
    protected final void onPostExecute(Object result) {
        VitalenceRequester.Response response = (VitalenceRequester.Response) result;

        if (response.statusCode != 200) {
            Toast.makeText(Virtuagym.instance.getApplicationContext(), response.statusMessage, Toast.LENGTH_LONG).show();
        }

        if (mListener != null) {
            mListener.onResult(response);
        }
    }

    public interface UserUpdateListener {
        /**
         * Called with the server response once the user update request has finished.
         */
        void onResult(VitalenceRequester.Response response);
    }
}
