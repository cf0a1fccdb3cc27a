/*
 * Holds one achievement-instance API response: the JSON key "result" fills the results list, and
 * getItems returns that same list, which is null when the key was absent or not an array.
 */
package velrato.android.common.structure.domain.api.achievementinstance.response;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

import velrato.android.common.structure.data.api.response.BaseApiResponse;
import velrato.android.common.structure.domain.api.achievementinstance.jsonmodel.AchievementInstanceJsonModel;

import java.util.List;

@JsonObject
public class AchievementInstanceApiResponse extends BaseApiResponse<AchievementInstanceJsonModel> {

    @JsonField(name = "result")
    public List<AchievementInstanceJsonModel> results;

    @Override
    public final List<AchievementInstanceJsonModel> getItems() {
        return results;
    }
}
