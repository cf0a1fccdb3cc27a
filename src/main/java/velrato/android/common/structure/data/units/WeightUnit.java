/*
 * Lists weight units, KG and LBS, each with a string resource id and a fixed label, "kg" or "lbs".
 */
package velrato.android.common.structure.data.units;

import velrato.android.common.AppResources;

public enum WeightUnit {
    KG(AppResources.String.weight_unit_metric, "kg"),
    LBS(AppResources.String.weight_unit_imperial, "lbs");

    public int nameRes;
    public String label;

    WeightUnit(int nameRes, String label) {
        this.nameRes = nameRes;
        this.label = label;
    }
}
