package velrato.android.common.structure.domain.api.activity.jsonmodel;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

/**
 * Answer of an activity PUT: the instance id the server gave the activity.
 */
@JsonObject
public class ActivityPutJsonModel {
    @JsonField(name = "act_inst_id")
    public int act_inst_id;
}
