/*
 * PUT request that sends an ActivityBody to "activity/<instance id>". The id comes from the body's
 * activityInstanceId field, and the body is returned as-is as the JSON payload, because
 * ActivityBody is a JSONObject.
 */
package velrato.android.common.structure.domain.api.activity.request;

import android.net.Uri;

import velrato.android.common.structure.data.api.request.PutRequestBuilder;
import velrato.android.common.structure.domain.api.activity.body.ActivityBody;

import org.json.JSONObject;

public final class ActivityInstanceRequest extends PutRequestBuilder {

    private ActivityBody activity;

    @Override
    protected final JSONObject getJson() {
        return activity;
    }

    public ActivityInstanceRequest(ActivityBody activity) {
        this.activity = activity;
    }

    @Override
    protected final String getPath() {
        return Uri.parse("activity").buildUpon().appendPath(String.valueOf(activity.activityInstanceId)).build().toString();
    }
}
