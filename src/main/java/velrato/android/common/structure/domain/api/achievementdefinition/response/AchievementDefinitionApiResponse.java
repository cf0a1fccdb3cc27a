/*
 * Wraps the definitions list under the "result" key. getItems returns that same list to the base
 * class, so generic code reads the items without knowing this type. It returns null when "result"
 * was absent or was not an array.
 */
package velrato.android.common.structure.domain.api.achievementdefinition.response;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import java.util.List;
import velrato.android.common.structure.domain.api.achievementdefinition.jsonmodel.AchievementDefinitionJsonModel;
import velrato.android.common.structure.data.api.response.BaseApiResponse;

/**
 * Response envelope whose "result" array holds the achievement definitions.
 */
@JsonObject
public class AchievementDefinitionApiResponse extends BaseApiResponse<AchievementDefinitionJsonModel> {
    @JsonField(name = "result")
    public List<AchievementDefinitionJsonModel> result;

    @Override
    public List<AchievementDefinitionJsonModel> getItems() {
        return result;
    }
}
