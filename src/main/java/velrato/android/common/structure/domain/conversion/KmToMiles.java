/*
 * Converts kilometres to miles by dividing the absolute value by 1.60934, so negative input comes
 * out positive.
 */
package velrato.android.common.structure.domain.conversion;

public final class KmToMiles {

    public static float kmToMiles(float km) {
        return 1f * Math.abs(km) / 1.60934f;
    }
}
