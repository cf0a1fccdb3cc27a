/*
 * Typed response whose activity list is read from the JSON key "result".
 */
package velrato.android.common.structure.domain.api.activity.response;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

import velrato.android.common.structure.data.api.response.BaseApiResponse;
import velrato.android.common.structure.domain.api.activity.jsonmodel.ActivityJsonModel;

import java.util.List;

@JsonObject
public class ActivityApiResponse extends BaseApiResponse<ActivityJsonModel> {
    @JsonField
    public List<ActivityJsonModel> results;

    /**
     * Returns the parsed list, which is null when "result" is missing or not an array.
     */
    @Override
    public final List<ActivityJsonModel> getItems() {
        return results;
    }
}
