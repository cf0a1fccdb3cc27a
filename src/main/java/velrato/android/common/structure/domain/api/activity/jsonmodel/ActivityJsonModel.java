/*
 * Holds one activity record as read from or written to JSON. Primitive fields always carry a
 * number and default to 0. Boxed fields marked Nullable can be absent, which the mapper keeps
 * distinct from zero.
 */
package velrato.android.common.structure.domain.api.activity.jsonmodel;

import android.support.annotation.Nullable;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

import java.util.List;

@JsonObject
public class ActivityJsonModel {
    @JsonField public long act_inst_id;
    @JsonField public int deleted;
    @JsonField public float distance;
    @JsonField public int done;
    @JsonField public long duration;

    @Nullable
    @JsonField public String external_activity_id;
    @Nullable
    @JsonField public String external_origin;

    @JsonField public int act_id;
    @Nullable
    @JsonField public Integer kcal;
    @Nullable
    @JsonField public String note;
    @JsonField public int order;
    @Nullable
    @JsonField public Long plan_id;
    @Nullable
    @JsonField public Long plan_instance_id;
    /**
     * Not marked Nullable, but the mapper sets it to null when the key holds anything but an
     * array.
     */
    @JsonField public List<Integer> reps;

    @Nullable
    @JsonField public Integer rest_after_exercise;
    @Nullable
    @JsonField public Integer rest_period;
    @JsonField public float speed;
    @Nullable
    @JsonField public Integer steps;
    @JsonField public int strength_duration;
    @Nullable
    @JsonField public Long timestamp;
    @JsonField public long timestamp_edit;
    /**
     * Like reps, this can be null when the input lacks an array under this key.
     */
    @JsonField public List<Float> weights;
}
