/*
 * Builds request parameters as a JSONObject in which each typed put writes its key only for a
 * usable value: numbers must be greater than zero, a DateTime must give a positive number of
 * seconds, and strings must be neither null nor empty. A skipped value leaves the key absent
 * instead of writing null or zero.
 */
package velrato.android.common.structure.domain.api;

import android.text.TextUtils;

import velrato.android.common.structure.data.units.DateTime;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * JSON encoding request params. Does not allow for invalid request params.
 */
public class JsonParams extends JSONObject {
    public final void putPositiveLong(String str, Long l) throws JSONException {
        // Example: null, 0 and -3 are all skipped, while 7 is written under the key.
        if (l != null && l.longValue() > 0) {
            put(str, l);
        }
    }

    public final void putPositiveInteger(String str, Integer num) throws JSONException {
        if (num != null && num.intValue() > 0) {
            put(str, num);
        }
    }

    public final void putPositiveFloat(String str, Float f) throws JSONException {
        if (f != null && f.floatValue() > 0.0f) {
            put(str, f);
        }
    }

    public final void putPositiveEntityId(String str, DateTime dateTime) throws JSONException {
        if (dateTime != null && dateTime.toSeconds() > 0) {
            putPositiveLong(str, Long.valueOf(dateTime.toSeconds()));
        }
    }

    public final void putNonEmptyString(String str, String str2) throws JSONException {
        if (!TextUtils.isEmpty(str2)) {
            put(str, str2);
        }
    }
}
