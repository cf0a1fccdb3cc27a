/*
 * Lists distance units, KM and MILES, each carrying a name resource id and a description resource
 * id from AppResources.
 */
package velrato.android.common.structure.data.units;

import velrato.android.common.AppResources;

public enum DistanceUnit {
    KM(AppResources.String.distance_unit_metric, AppResources.String.distance_metric),
    MILES(AppResources.String.distance_unit_imperial, AppResources.String.distance_imperial);

    public int nameRes;
    public int descriptionRes;

    DistanceUnit(int nameRes, int descriptionRes) {
        this.nameRes = nameRes;
        this.descriptionRes = descriptionRes;
    }
}
