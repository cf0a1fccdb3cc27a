/*
 * Holds one food portion, whose public fields the matching mapper reads and writes under the same
 * JSON keys.
 */
package velrato.android.common.structure.domain.api.foodportion.jsonmodel;

import android.support.annotation.Nullable;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

@JsonObject
public class FoodPortionJsonModel {

    @JsonField
    public int id;

    @JsonField
    public String name;

    @Nullable
    @JsonField
    public double amount;

    @JsonField
    public String unit;

    @JsonField
    public int weight;

    /**
     * Bound to the key "default", which cannot be used as a field name.
     */
    @JsonField(name = "default")
    public boolean isDefault;
}
