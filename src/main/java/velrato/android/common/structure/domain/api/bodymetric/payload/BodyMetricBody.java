/*
 * Builds the JSON body for saving a metric: timestamp as seconds, type, unit only when non-empty,
 * value as a string, and the manual flag.
 */
package velrato.android.common.structure.domain.api.bodymetric.payload;

import velrato.android.common.structure.data.units.DateTime;
import velrato.android.common.structure.domain.api.JsonParams;

import org.json.JSONException;

public final class BodyMetricBody extends JsonParams {

    public BodyMetricBody(DateTime timestamp, String type, String unit, float value, boolean manual) {

        // A JSONException from put is printed and swallowed, so the body keeps only the keys added
        // before the failure.
        try {
            put("timestamp", timestamp.toSeconds());
            put("type", type);

            putNonEmptyString("unit", unit);

            put("value", String.valueOf(value));
            put("manual", manual);

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


}
