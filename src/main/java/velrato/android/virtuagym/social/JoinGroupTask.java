/*
 * Joins or leaves a group by posting {"join":1} or {"join":0} to the group's join endpoint in the
 * background. On success the optional callback runs on the main thread, and a failed request
 * produces no signal.
 */
package velrato.android.virtuagym.social;

import android.os.AsyncTask;

import org.json.JSONException;
import org.json.JSONObject;

import velrato.android.common.BaseApplication;
import velrato.android.common.network.ApiRequester;
import velrato.android.common.structure.data.logging.CrashReporter;

public final class JoinGroupTask extends AsyncTask {
    public GroupJoinCallback callback;
    private int groupId;
    private boolean join;

    public interface GroupJoinCallback {
        void onJoined();
    }

    public JoinGroupTask(int groupId, boolean join) {
        this.groupId = groupId;
        this.join = join;
    }

    @Override
    protected final Object doInBackground(Object[] objects) {
        return sendJoinRequest();
    }

    @Override
    protected final void onPostExecute(Object result) {
        ApiRequester.Response response = (ApiRequester.Response) result;
        if (this.callback != null && response.isSuccess()) {
            this.callback.onJoined();
        }
    }

    private ApiRequester.Response sendJoinRequest() {
        JSONObject jSONObject = new JSONObject();
        try {
            // If building the body fails, the error is logged and whatever the object holds is
            // still posted.
            jSONObject.put("join", this.join ? 1 : 0);
        } catch (JSONException e) {
            CrashReporter.logException(e);
        }
        // For group 12 the path is /group/12/join.
        String url = BaseApplication.helper.buildUrl("/group/" + this.groupId + "/join", 0, new String[0]);
        return BaseApplication.helper.post(url, jSONObject.toString());
    }
}
