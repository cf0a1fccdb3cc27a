/*
 * Names the resource for a single activity as "activity/<instance id>". An instance id of 42, for
 * example, gives "activity/42". The request method comes from DeleteRequestBuilder.
 */
package velrato.android.common.structure.domain.api.activity.request;

import android.net.Uri;

import velrato.android.common.structure.domain.model.activity.Activity2;

public final class ActivityByIdRequest extends velrato.android.common.structure.data.api.request.DeleteRequestBuilder {
    private Activity2 activity;

    public ActivityByIdRequest(Activity2 activity) {
        this.activity = activity;
    }

    @Override
    protected final String getPath() {
        return Uri.parse("activity").buildUpon().appendPath(String.valueOf(activity.activityInstanceId)).build().toString();
    }
}
