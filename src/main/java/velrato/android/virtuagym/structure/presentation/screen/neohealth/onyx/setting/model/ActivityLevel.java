/*
 * Two activity levels, each pairing a numeric value with a label string resource; fromValue maps a
 * stored number back to its constant.
 */
package velrato.android.virtuagym.structure.presentation.screen.neohealth.onyx.setting.model;

import android.support.annotation.Nullable;

import velrato.android.virtuagym.pro.goetfit.R;

public enum ActivityLevel {
    LEVEL_ONE(0, R.string.activity_level_1),
    LEVEL_TWO(1, R.string.activity_level_2);

    public int value;
    public int labelRes;

    ActivityLevel(int value, int labelRes) {
        this.value = value;
        this.labelRes = labelRes;
    }

    /**
     * Scans values() in order and returns null for any number with no matching constant, e.g. 2.
     */
    @Nullable
    public static ActivityLevel fromValue(int value) {
        for (ActivityLevel activityLevel : ActivityLevel.values()) {
            if (activityLevel.value == value) {
                return activityLevel;
            }
        }
        return null;
    }
}
