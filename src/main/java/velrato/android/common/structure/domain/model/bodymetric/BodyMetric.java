package velrato.android.common.structure.domain.model.bodymetric;

import android.support.annotation.Nullable;

import velrato.android.common.structure.data.units.DateTime;

/**
 * This class represents a certain Body Metric entry. This might be a measurement, like weight, bodyfat or height.
 * The object contains a timestamp, after which a progress over multiple entries can be plotted.
 */
public final class BodyMetric {
    /**
     * Ids are null when absent. The constructors never store zero or negative ids.
     */
    public Long serverId;
    public Long localId;

    public final String type;
    public final float value;
    public final DateTime timestamp;
    public final String unit;

    public final DateTime modified;
    public final boolean deleted;

    public final boolean manual;

    /**
     * This constructor is used to create a new bodyMetric.
     *
     * @param type      The key describing this bodyMetric, for example "weight"
     * @param value     The value of this bodyMetric, for example 70.5
     * @param timestamp The DateTime describing this entry
     * @param unit      The unit abbreviation of the body metric
     */
    BodyMetric(@Nullable Long serverId, @Nullable Long localId, String type, float value, DateTime timestamp, String unit, DateTime modified, boolean deleted, boolean manual) {
        // Ids go through the setters so that values of 0 or less become null.
        setServerId(serverId);
        setLocalId(localId);
        this.type = type;
        this.value = value;
        this.timestamp = timestamp;
        this.unit = unit;
        this.modified = modified;
        this.deleted = deleted;
        this.manual = manual;
    }

    /**
     * For a new entry that has no ids yet. It is never deleted, and modified equals the entry
     * timestamp.
     */
    public BodyMetric(String type, float value, DateTime timestamp, String unit, boolean manual) {
        setServerId(null);
        setLocalId(null);
        this.type = type;
        this.value = value;
        this.timestamp = timestamp;
        this.unit = unit;
        this.modified = this.timestamp;

        this.deleted = false;
        this.manual = manual;
    }

    /**
     * Set the 'serverId' variable. If the parameter is null or not greater than 0, the serverId will be set to null.
     *
     * @param serverId The id or null.
     */
    private void setServerId(@Nullable Long serverId) {
        // For example, 0 and -5 become null, and 12 stays 12.
        this.serverId = serverId == null || serverId <= 0 ? null : serverId;
    }

    /**
     * Set the 'localId' variable. If the parameter is null or not greater than 0, the localId will be set to null.
     *
     * @param localId The id or null.
     */
    private void setLocalId(@Nullable Long localId) {
        this.localId = localId == null || localId <= 0 ? null : localId;
    }

    /**
     * Test if the measurement is valid. The measurement is invalid if the value is <= 0 or if a
     * valid timestamp has not been set.
     *
     * @return False if the measurement is invalid.
     */
    public final boolean isValid() {
        // A value of 0 or less, or a timestamp at or before epoch millis 0, is invalid. A null
        // timestamp throws NullPointerException.
        return value > 0.0F && timestamp.toMillis() > 0;
    }
}
