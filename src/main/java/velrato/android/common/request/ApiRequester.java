package velrato.android.common.request;

import android.content.Context;

/**
 * The API requester ({@link velrato.android.common.network.ApiRequester}) under the name its
 * callers use; ApiRequester.Response is the requester's Response.
 */
public class ApiRequester extends velrato.android.common.network.ApiRequester {
    public ApiRequester(Context context, String clientId) {
        super(context, clientId);
    }
}
