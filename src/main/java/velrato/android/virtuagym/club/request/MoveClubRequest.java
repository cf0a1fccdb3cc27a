/*
 * Builds a PUT request to user/current/clubs whose JSON body names the club to move to and the
 * club to move from.
 */
package velrato.android.virtuagym.club.request;

import velrato.android.common.BaseApplication;
import velrato.android.virtuagym.api.ApiRequest;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public final class MoveClubRequest extends ApiRequest {

    /**
     * This is the content type of every body the class sends, parsed once and shared.
     */
    public static final MediaType jsonMediaType = MediaType.parse("application/json");

    public MoveClubRequest(long clubId, long fromClubId) {

        String url = BaseApplication.helper.buildApiUrl("user/current/clubs", 0, new String[0]);

        // The URL and the PUT method are set only inside the try, after the body has been built.
        try {
            JSONObject jsonObject = new JSONObject();

            jsonObject.put("club_id", clubId);
            jsonObject.put("from_club_id", fromClubId);

            String jsonBody = jsonObject.toString();

            RequestBody body = RequestBody.create(jsonMediaType, jsonBody);

            url(url);
            method("PUT", body);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
