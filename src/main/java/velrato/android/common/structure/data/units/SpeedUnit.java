/*
 * Lists speed units, KPH and MPH, each with final name and description resource ids taken from
 * AppResources.
 */
package velrato.android.common.structure.data.units;

import velrato.android.common.AppResources;

public enum SpeedUnit {
    KPH(AppResources.String.speed_unit_metric, AppResources.String.speed_metric),
    MPH(AppResources.String.speed_unit_imperial, AppResources.String.speed_imperial);

    public final int nameRes;
    public final int descriptionRes;

    SpeedUnit(int nameRes, int descriptionRes) {
        this.nameRes = nameRes;
        this.descriptionRes = descriptionRes;
    }
}
