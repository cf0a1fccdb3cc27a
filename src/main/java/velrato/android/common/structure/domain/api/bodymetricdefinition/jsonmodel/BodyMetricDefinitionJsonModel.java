/*
 * Holds one body metric definition read from JSON; the LoganSquare mapper for this type fills each
 * public field from the key in its JsonField annotation.
 */
package velrato.android.common.structure.domain.api.bodymetricdefinition.jsonmodel;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

/**
 * A body metric definition as the API sends it.
 */
@JsonObject
public class BodyMetricDefinitionJsonModel {
    @JsonField(name = "type")
    public String type;
    @JsonField(name = "name")
    public String name;
    @JsonField(name = "unit_type")
    public int unitType;
    @JsonField(name = "unit_metric")
    public String unitMetric;
    @JsonField(name = "unit_imperial")
    public String unitImperial;
    @JsonField(name = "order")
    public int order;
    @JsonField(name = "max")
    public int max;
    @JsonField(name = "increment")
    public float increment;
    /**
     * An int rather than a boolean, like read_only, so it keeps whatever number the JSON sends.
     */
    @JsonField(name = "pro_only")
    public int proOnly;
    @JsonField(name = "read_only")
    public int readOnly;
}
