/*
 * Holds one plan definition as public fields that the mapper fills and reads directly. Primitive
 * fields end up 0 when their JSON key is missing or null, while clubId and the reference fields
 * stay null; actDays holds one list of activities per entry of the outer list.
 */
package velrato.android.common.structure.domain.api.plandefinition.jsonmodel;

import android.support.annotation.Nullable;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

import velrato.android.common.structure.domain.api.activity.jsonmodel.ActivityJsonModel;

import java.util.List;

@JsonObject
public class PlanDefinitionJsonModel {

    @JsonField
    public long planId;
    @JsonField
    public String name;
    @Nullable
    @JsonField
    public String thumbUrl;
    @JsonField
    public int goal;
    @JsonField
    public int difficulty;
    @JsonField
    public String description;
    @JsonField
    public int repeatCount;
    @JsonField
    public int pro;
    @JsonField
    public int daysPerWeek;
    @Nullable
    @JsonField
    public String equipment;
    @Nullable
    @JsonField
    public List<String> equipmentKeys;
    @JsonField
    public int order;
    @JsonField
    public int duration;
    @Nullable
    @JsonField
    public List<List<ActivityJsonModel>> actDays;
    @Nullable
    @JsonField
    public Long clubId;
    @JsonField
    public int isCustom;
    @JsonField
    public int isPublic;
    @JsonField
    public int timestampEdit;
    @JsonField
    public int deleted;
    @JsonField
    public int regOnly;
}
