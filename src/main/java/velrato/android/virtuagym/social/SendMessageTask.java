/*
 * Posts a text message, with an optional image, as JSON to an endpoint chosen by the caller, then
 * hands the raw response to the callback on the main thread whether or not it succeeded.
 */
package velrato.android.virtuagym.social;

import android.os.AsyncTask;
import android.support.annotation.Nullable;

import velrato.android.common.network.ApiRequester;
import velrato.android.common.structure.data.logging.CrashReporter;
import velrato.android.virtuagym.Virtuagym;

import org.json.JSONException;
import org.json.JSONObject;

public final class SendMessageTask extends AsyncTask {
    private MessageCallback callback;
    /**
     * Passed straight to post without going through buildUrl.
     */
    private String endpoint;
    private String image;
    private String message;

    public interface MessageCallback {
        void onResponse(ApiRequester.Response response);
    }

    public SendMessageTask(MessageCallback messageCallback, String message, @Nullable String image, String endpoint) {
        this.callback = messageCallback;
        this.message = message;
        this.image = image;
        this.endpoint = endpoint;
    }

    @Override
    protected final Object doInBackground(Object[] objects) {
        return sendMessage();
    }

    @Override
    protected final void onPostExecute(Object result) {
        ApiRequester.Response response = (ApiRequester.Response) result;
        // The callback must be set, since it is called for every result including failures, and it
        // has to check the response itself.
        this.callback.onResponse(response);
    }

    private ApiRequester.Response sendMessage() {
        JSONObject jSONObject = new JSONObject();
        try {
            jSONObject.put("message", this.message);
            // The image key is left out entirely when there is no image, so the body then holds
            // only the message.
            if (this.image != null) {
                jSONObject.put("image", this.image);
            }
        } catch (JSONException e) {
            CrashReporter.logException(e);
        }
        return Virtuagym.helper.post(this.endpoint, jSONObject.toString());
    }
}
