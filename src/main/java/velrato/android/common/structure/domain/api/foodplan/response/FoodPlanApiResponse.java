/*
 * Wraps the food plan list so the shared BaseApiResponse handling can reach it through getItems.
 */
package velrato.android.common.structure.domain.api.foodplan.response;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

import velrato.android.common.structure.data.api.response.BaseApiResponse;
import velrato.android.common.structure.domain.api.foodplan.jsonmodel.FoodPlanJsonModel;

import java.util.List;

/**
 * Response envelope whose "result" array holds the food plans.
 */
@JsonObject
public class FoodPlanApiResponse extends BaseApiResponse<FoodPlanJsonModel> {

    @JsonField(name = "result")
    public List<FoodPlanJsonModel> result;

    /**
     * Returns the parsed list itself, or null when the response had no "result" key.
     */
    @Override
    public List<FoodPlanJsonModel> getItems() {
        return result;
    }
}
