/*
 * Holds one API response whose items come from the JSON "result" array, which
 * ActivityDefinitionApiResponse$$JsonObjectMapper reads and writes.
 */
package velrato.android.common.structure.domain.api.activitydefinition.response;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

import velrato.android.common.structure.data.api.response.BaseApiResponse;
import velrato.android.common.structure.domain.api.activitydefinition.jsonmodel.ActivityDefinitionJsonModel;

import java.util.List;

@JsonObject
public class ActivityDefinitionApiResponse extends BaseApiResponse<ActivityDefinitionJsonModel> {

    @JsonField(name = "result")
    public List<ActivityDefinitionJsonModel> mActivityDefinitionApiResponseResults;

    /**
     * Returns that list unchanged; it is null when "result" was missing or not an array.
     */
    @Override
    public final List<ActivityDefinitionJsonModel> getItems() {
        return mActivityDefinitionApiResponseResults;
    }
}
