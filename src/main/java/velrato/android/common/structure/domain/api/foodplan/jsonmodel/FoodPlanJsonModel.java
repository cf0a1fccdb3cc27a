package velrato.android.common.structure.domain.api.foodplan.jsonmodel;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

/**
 * A food plan as the API sends it; dates are in seconds. The field names are the ones the food plan mapper reads.
 */
@JsonObject
public class FoodPlanJsonModel {
    @JsonField(name = "id")
    public long a;
    @JsonField(name = "diet")
    public String b;
    @JsonField(name = "pref_weight")
    public float c;
    @JsonField(name = "calories")
    public int d;
    @JsonField(name = "protein")
    public int e;
    @JsonField(name = "fats")
    public int f;
    @JsonField(name = "carbs")
    public int g;
    @JsonField(name = "daily_need")
    public int h;
    @JsonField(name = "start_date")
    public long i;
    @JsonField(name = "end_date")
    public long j;
    @JsonField(name = "work_days")
    public int k;
    @JsonField(name = "work_hours")
    public int l;
    @JsonField(name = "sleep_time")
    public int m;
    @JsonField(name = "active_type")
    public int n;
    @JsonField(name = "work_type")
    public int o;
    @JsonField(name = "timestamp_created")
    public long p;
    @JsonField(name = "timestamp_edit")
    public long q;
}
