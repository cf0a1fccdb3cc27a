/*
 * Holds one body metric as the server sends it, in public fields filled by the generated mapper.
 * The JSON key timestamp_edit maps to timestampEdit. A key missing from the input leaves its field
 * at the Java default.
 */
package velrato.android.common.structure.domain.api.bodymetric.jsonmodel;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

@JsonObject
public class BodyMetricJsonModel {
    @Nullable
    @JsonField
    public String unit;

    @NonNull
    @JsonField
    public String type;

    @JsonField
    public float value;

    @JsonField
    public int deleted;

    @JsonField
    public int timestamp;

    @JsonField
    public int timestampEdit;

    @JsonField
    public long id;
}
