/*
 * Sends an ActivityBody to the collection path "activity", with no instance id in the URL. The
 * body is returned as-is as the JSON payload, and the request method comes from PutRequestBuilder.
 */
package velrato.android.common.structure.domain.api.activity.request;

import velrato.android.common.structure.data.api.request.PutRequestBuilder;
import velrato.android.common.structure.domain.api.activity.body.ActivityBody;

import org.json.JSONObject;

public final class ActivityPostRequest extends PutRequestBuilder {

    private ActivityBody activity;

    @Override
    protected final JSONObject getJson() {
        return activity;
    }

    public ActivityPostRequest(ActivityBody activity) {
        this.activity = activity;
    }

    @Override
    protected final String getPath() {
        return "activity";
    }
}
