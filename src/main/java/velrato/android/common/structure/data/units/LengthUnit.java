/*
 * Lists length units, CM and INCH, each with a string resource id and a fixed label.
 */
package velrato.android.common.structure.data.units;

import velrato.android.common.AppResources;

public enum LengthUnit {
    CM(AppResources.String.cm, "cm"),
    INCH(AppResources.String.inch, "inch");

    private int nameRes;
    public String label;

    LengthUnit(int nameRes, String label) {
        this.nameRes = nameRes;
        this.label = label;
    }
}
