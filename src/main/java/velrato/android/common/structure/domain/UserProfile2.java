/*
 * Reads and writes the user's body profile (weight, height, gender and birthdate) through static
 * accessors over BaseApplication.prefs, converting between metric and imperial units when a value
 * is read. The one instance value is the account Tier, which backs the pro checks. Most setters
 * stamp "profile.lastmodified" with the current time so that later readers can see the profile
 * changed. Height is stored as one number in "profile.length", and the length-metric flag gives
 * its unit, so the value and the flag must change together; setDistanceUnit converts the value
 * before it flips the flag.
 */
package velrato.android.common.structure.domain;

import velrato.android.common.AppPreferences;
import velrato.android.common.BaseApplication;
import velrato.android.common.structure.injection.AppModule;
import velrato.android.common.structure.data.Gender;
import velrato.android.common.structure.data.units.DistanceUnit;
import velrato.android.common.structure.data.units.Length;
import velrato.android.common.structure.data.units.LengthUnit;
import velrato.android.common.structure.data.units.Weight;
import velrato.android.common.structure.data.units.WeightUnit;
import velrato.android.common.structure.domain.tier.Tier;
import fenterix.android.common.flags.DateFormats;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public final class UserProfile2 extends UserSession {

    /**
     * Centimetres per inch, used in both directions by getHeightCm and getHeightImperial.
     */
    private static final float CM_PER_INCH = 2.54f;

    /**
     * The only instance state; isPro, hasFullAccess and hasProAccess all compare it with Tier.PRO.
     */
    private Tier accountType;

    public UserProfile2(Tier accountType) {
        this.accountType = accountType;
    }

    public UserProfile2() {
        // Without an argument the tier comes from AppModule.component.tier(), so that component
        // must be set up before this constructor runs.
        accountType = AppModule.component.tier();
    }

    public static float getWeight() {

        // Returns the stored value as it is, in whatever unit the weight-metric flag names;
        // getMetricWeight is the converting reader.
        return BaseApplication.prefs.getFloat("profile.weight");
    }

    /**
     * When the flag is off, the stored value is divided by 2.2046225 and rounded to one decimal by
     * formatting and parsing it back. For example, 154 gives 69.853…, which is formatted as "69.9"
     * and parsed back as 69.9.
     */
    public static float getMetricWeight() {
        final float weight = getWeight();
        if (BaseApplication.prefs.isWeightMetric()) {
            return weight;
        }
        return Float.parseFloat(String.format(Locale.ENGLISH, "%.1f", weight / 2.2046225f).replace(",", "."));
    }

    public static void setWeightUnit(WeightUnit unit) {
        // Only KG counts as metric, so any other unit, including null, stores false.
        boolean metric = unit == WeightUnit.KG;

        // The flag and the last-modified stamp go through one editor, so they are committed by the
        // same apply().
        BaseApplication.prefs.prefs.edit()
                .putBoolean("profile.weight_uses_metric", metric)
                .putLong("profile.lastmodified", System.currentTimeMillis())
                .apply();
    }

    public final boolean isPro() {
        return accountType == Tier.PRO;
    }

    public static Gender getGender() {
        if (AppPreferences.isFemale())
            return Gender.MALE;
        return Gender.FEMALE;
    }

    public static void setGender(Gender gender) {
        // Stores the enum's code string. A null gender fails here, before the stamp is written.
        BaseApplication.prefs.setString("profile.gender", gender.code);

        updateLastModified();
    }

    public static int getAge() {
        // Yields -1 when no birthdate is stored, because calculateAge maps a null string to -1.
        return calculateAge(BaseApplication.prefs.getString("profile.birthdate", null));
    }

    public static void setBirthdate(final Calendar calendar) {
        // Copies the calendar's instant into a Date so that SimpleDateFormat can format it; the
        // dd-MM-yyyy pattern drops the time of day.
        Date date = new Date();
        date.setTime(calendar.getTimeInMillis());

        String birthDate = new SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH).format(date);

        BaseApplication.prefs.setString("profile.birthdate", birthDate);
        updateLastModified();
    }

    public static void setWeightWithUnit(Weight weight) {
        // Builds the message only; nothing is logged.
        new StringBuilder("Set weight : ").append(weight.value);
        // The value is stored without conversion. The flag written next by setWeightUnit says how
        // getWeight's number must be read, and setWeightUnit also stamps last-modified.
        BaseApplication.prefs.setFloat("profile.weight", weight.value);
        setWeightUnit(weight.unit);
    }

    public static WeightUnit getWeightUnit() {
        return BaseApplication.prefs.isWeightMetric() ? WeightUnit.KG : WeightUnit.LBS;
    }

    public static void setHeight(Length length) {
        BaseApplication.prefs.setFloat("profile.length", length.value);
        updateLastModified();
        // This class sets the flag only here; setDistanceUnit rewrites the same stored value
        // without setting it.
        BaseApplication.prefs.setBool("profile.need_to_push_height", true);

        // Only CM makes the length metric, and this flag decides how getHeightCm and
        // getHeightImperial read the stored number.
        BaseApplication.prefs.setLengthUsesMetric(length.unit.equals(LengthUnit.CM));
    }

    private static void updateLastModified() {
        BaseApplication.prefs.setLong("profile.lastmodified", System.currentTimeMillis());
    }

    /** The same as {@link #setDistanceUnit(DistanceUnit)}. */
    public static void setLengthUnit(DistanceUnit distanceUnit) {
        setDistanceUnit(distanceUnit);
    }

    /** The same as {@link #getHeightCm()}. */
    public static int getHeightInCm() {
        return getHeightCm();
    }

    /** A pro user has full access; the same as {@link #isPro()}. */
    public final boolean hasFullAccess() {
        return isPro();
    }

    /**
     * Gives the same result as isPro and hasFullAccess.
     */
    public final boolean hasProAccess() {
        return isPro();
    }

    public static DistanceUnit getLengthUnit() {
        // Returns KM when the length-metric flag is set and MILES otherwise; the same flag governs
        // how height is read.
        return BaseApplication.prefs.isLengthMetric() ? DistanceUnit.KM : DistanceUnit.MILES;
    }

    public static void setDistanceUnit(DistanceUnit distanceUnit) {
        boolean metricLength = distanceUnit == DistanceUnit.KM;
        // Both getters still see the old flag, so the stored number is converted from the old
        // unit. For example, 70 stored as imperial and switched to KM gives round(70 × 2.54) =
        // round(177.8) = 178. If the flag were flipped first, the getter would return 70
        // unconverted.
        float heightValue = metricLength ? UserProfile2.getHeightCm() : UserProfile2.getHeightImperial();
        // Update the stored length value to the new unit.
        BaseApplication.prefs.setFloat("profile.length", heightValue);

        BaseApplication.prefs.setLengthUsesMetric(metricLength);
        updateLastModified();
    }

    public static int getHeightCm() {
        // Rounds the stored value to whole units first and converts afterwards, so 69.6 inches
        // becomes 70 and then 178 cm; the result is always whole centimetres.
        int heightValue = Math.round(BaseApplication.prefs.getFloat("profile.length"));
        if (!BaseApplication.prefs.isLengthMetric()) {
            heightValue = Math.round(heightValue * CM_PER_INCH);
        }
        return heightValue;
    }

    public static int getHeightImperial() {
        // This is the inverse of getHeightCm: 178 stored as cm gives round(178 / 2.54) =
        // round(70.08) = 70 inches.
        int lengthValue = Math.round(BaseApplication.prefs.getFloat("profile.length"));
        if (BaseApplication.prefs.isLengthMetric()) {
            lengthValue = Math.round(lengthValue / CM_PER_INCH);
        }
        return lengthValue;
    }

    /**
     * Computes age in whole years as the plain year difference, less one when this year's birthday
     * (compared by month, then day) has not yet come. For example, a difference of 34 with the
     * birth month still ahead gives 33. Returns -1 for a null string or one that
     * DateFormats.dayMonthYearFormat cannot parse; setBirthdate writes dd-MM-yyyy.
     */
    private static int calculateAge(String dateString) {
        if (null == dateString) {
            return -1;
        } else {
            try {
                Date date = DateFormats.dayMonthYearFormat.parse(dateString);
                Calendar birthDate = Calendar.getInstance();
                birthDate.setTime(date);

                Calendar today = Calendar.getInstance();
                int diff = today.get(Calendar.YEAR) - birthDate.get(Calendar.YEAR);

                if (today.get(Calendar.MONTH) < birthDate.get(Calendar.MONTH)
                        || (today.get(Calendar.MONTH) == birthDate.get(Calendar.MONTH)
                        && today.get(Calendar.DAY_OF_MONTH) < birthDate.get(Calendar.DAY_OF_MONTH))) {
                    diff--;
                }
                return diff;
            } catch (ParseException e) {
                return -1;
            }
        }
    }
}
