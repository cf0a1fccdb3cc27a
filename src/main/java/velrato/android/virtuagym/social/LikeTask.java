/*
 * Toggles the like on a social update before the server answers, then sends the new state in the
 * background. onPreExecute flips the state, saves it and notifies the listener, and doInBackground
 * sends the already flipped value. onPostExecute reports that the request finished and, on
 * failure, flips the state back and shows a toast. The shared SocialUpdate is changed only in the
 * main-thread callbacks, and the background step only reads it.
 */
package velrato.android.virtuagym.social;

import android.content.Context;
import android.os.AsyncTask;
import android.widget.Toast;

import velrato.android.common.api.VitalenceRequester;
import velrato.android.common.structure.data.logging.CrashReporter;
import velrato.android.virtuagym.Virtuagym;
import velrato.android.virtuagym.db.SocialUpdate;
import velrato.android.virtuagym.pro.goetfit.R;

import org.json.JSONException;
import org.json.JSONObject;

public final class LikeTask extends AsyncTask {

    private Context mContext;
    private LikeListener mListener;
    SocialUpdate socialUpdate;

    public LikeTask(SocialUpdate socialUpdate, LikeListener listener, Context context) {

        this.socialUpdate = socialUpdate;
        mListener = listener;
        mContext = context;
    }

    @Override
    protected final void onPreExecute() {

        // Flips the state before any request is sent: a userLiked of 0 becomes 1 and likeCount
        // rises by one, while any other value becomes 0 and likeCount drops by one.
        applyLikeState(socialUpdate.userLiked == 0 ? 1 : 0);
    }

    @Override
    protected final Object doInBackground(Object[] params) {
        return sendLikeRequest();
    }

    private VitalenceRequester.Response sendLikeRequest() {
        JSONObject jsonData = new JSONObject();
        // Sends the state already flipped in onPreExecute, normalised to 0 or 1, with any non-zero
        // value counting as liked.
        int userLiked = socialUpdate.userLiked == 0 ? 0 : 1;

        try {
            jsonData.put("like", userLiked);
        } catch (JSONException e) {
            CrashReporter.logException(e);
        }

        // For update 42 that was not derived from a message, the path is update/42/like.
        String appendUrl = (socialUpdate.derivedFromMessage ? "message/" : "update/")
                + socialUpdate.updateId + "/like";
        String url = Virtuagym.helper.buildApiUrl(appendUrl, 0, new String[0]);

        return Virtuagym.helper.sendJson(url, jsonData.toString());
    }

    @Override
    protected final void onPostExecute(Object result) {
        VitalenceRequester.Response response = (VitalenceRequester.Response) result;

        if (mListener != null) {
            mListener.onRequestFinished();
        }

        // For example, a failed like with userLiked 1 and likeCount 5 goes back to 0 and 4. A
        // failed unlike goes the other way.
        if (!response.isSuccess()) {
            // If we've got a bad response from the server reset the like state so we don't have stale states
            if (socialUpdate.userLiked == 1) {
                Toast.makeText(mContext, mContext.getString(R.string.social_error_cant_like), Toast.LENGTH_SHORT).show();
                applyLikeState(0);
            } else {
                Toast.makeText(mContext, mContext.getString(R.string.social_error_cant_unlike), Toast.LENGTH_SHORT).show();
                applyLikeState(1);
            }
        }
    }

    /**
     * Any value other than 1 decrements the count. Two calls with opposite values therefore
     * restore both the flag and the count, which is how a failure is undone.
     */
    private void applyLikeState(int userLiked) {
        socialUpdate.userLiked = userLiked;

        if (userLiked == 1) {
            socialUpdate.likeCount++;
        } else {
            socialUpdate.likeCount--;
        }

        socialUpdate.saveToDatabase(Virtuagym.database.getWritableDatabase());

        if (mListener != null) {
            mListener.onLikeUpdated();
        }
    }

    public interface LikeListener {
        /**
         * Called once the like state in the model has been updated.
         */
        void onLikeUpdated();
        void onRequestFinished();
    }
}
