/*
 * Holds one activity preview; the naming policy maps each camelCase field to its snake_case JSON
 * key, so actId reads and writes act_id.
 */
package velrato.android.common.structure.domain.api.socialupdate.jsonmodel;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

@JsonObject(fieldNamingPolicy = JsonObject.FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
public class ActivityPreview {

    public static final String[] columnNames = {
            "_id", "actinstid", "actdefid", "thumbnail", "name", "activitytype", "reps", "weights", "distance",
            "speed", "kcal", "duration", "steps", "done"
    };

    @JsonField
    public int actId;
    @JsonField
    public String thumb;
    @JsonField
    public String name;
    @JsonField
    public String type;
    @JsonField
    public String reps;
    @JsonField
    public String weights;
    /**
     * A missing key keeps 0.0; only an explicit JSON null sets null.
     */
    @JsonField
    public Double distance = 0.0;
    @JsonField
    public Double speed = 0.0;
    @JsonField
    public Double kcal = 0.0;
    @JsonField
    public int duration = 0;
    @JsonField
    public int steps = 0;

}
