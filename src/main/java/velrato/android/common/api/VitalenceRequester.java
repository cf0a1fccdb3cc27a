package velrato.android.common.api;

import android.content.Context;

/**
 * The API requester ({@link velrato.android.common.network.ApiRequester}) under the name its
 * callers use; VitalenceRequester.Response is the requester's Response.
 */
public class VitalenceRequester extends velrato.android.common.network.ApiRequester {
    public VitalenceRequester(Context context, String clientId) {
        super(context, clientId);
    }
}
