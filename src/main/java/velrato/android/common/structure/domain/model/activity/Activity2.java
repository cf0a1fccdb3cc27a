/*
 * Holds one exercise activity record and keeps its fields in a consistent form. The long
 * constructor is fed by ActivityMapper from a database row or from JSON. It turns non-positive ids
 * into null, raises negative day ids to 0 and a non-positive order to 1, moves the timestamp to
 * noon, puts in the current time when no modification time is set, and replaces a null sets list
 * with an empty one. Each public setter and mark method goes through markDirty, which sets the
 * dirty flag and stamps modified with the current time.
 */
package velrato.android.common.structure.domain.model.activity;

import android.support.annotation.IntRange;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import velrato.android.common.structure.data.units.DateTime;
import velrato.android.common.structure.data.units.Distance;
import velrato.android.common.structure.data.units.IntConstants;
import velrato.android.common.structure.data.units.IntPair;
import velrato.android.common.structure.data.units.Speed;
import velrato.android.common.structure.domain.conversion.Duration;

import java.util.ArrayList;
import java.util.List;

public final class Activity2 {

    public long activityDefinitionId;
    public Long activityInstanceId;
    public Long localId;
    public Long planInstanceId;
    public Long planDefinitionLocalId;
    public Long planId;
    public Integer dayId;
    public int order;
    /**
     * Package-private; outside the package it is only set through markDirty or the constructor.
     * ActivityMapper stores it as 1 or 0.
     */
    boolean dirty;
    public boolean deleted;

    public boolean done;
    public Integer steps;
    public DateTime timestamp;
    public DateTime modified;
    public Duration duration;
    /**
     * Built only by initCalories, which pairs the given calorie count with IntConstants.FIRST;
     * ActivityMapper reads the count back from the pair's first value.
     */
    public IntPair calories;

    public Distance distance;
    public Speed speed;
    public String coachNote;
    public Integer instRestPeriod;
    public Integer instRestAfterExercise;
    public String externalActivityId;
    public String externalOrigin;

    public String clientId;
    /**
     * Never null once constructed, because initSets replaces a null argument with a new empty
     * list.
     */
    public List<ActivitySet> sets;

    public Activity2(@Nullable Long localId,
                    @Nullable Long activityInstanceId,
                    long activityDefinitionId,
                    Integer instRestPeriod,
                    Integer instRestAfterExercise,
                    Integer steps,
                    @NonNull Duration duration,
                    boolean done,
                    int calories,
                    @NonNull Speed speed,
                    @NonNull Distance distance,
                    @Nullable Long planInstanceId,
                    @Nullable Long planDefinitionLocalId,
                    @Nullable Long planId,
                    @Nullable Integer dayId,
                    @IntRange(from = 1) int order,
                    @Nullable DateTime timestamp,
                    @NonNull DateTime modified,
                    @Nullable List<ActivitySet> sets,
                    @Nullable String coachNote,
                    @Nullable String externalActivityId,
                    @Nullable String externalOrigin,
                    @Nullable String clientId,
                    boolean dirty,
                    boolean deleted) {

        // Zero and negative ids are read as unset, so a row id of 0 or -1 is kept as null, not as
        // a number.
        this.localId = localId == null || localId <= 0 ? null : localId;
        this.activityInstanceId = activityInstanceId == null || activityInstanceId <= 0 ? null : activityInstanceId;
        this.activityDefinitionId = activityDefinitionId;
        this.instRestPeriod = instRestPeriod;
        this.instRestAfterExercise = instRestAfterExercise;
        this.duration = duration;
        this.done = done;
        this.steps = steps;

        initCalories(calories);

        this.speed = speed;
        this.distance = distance;
        this.planInstanceId = planInstanceId;
        this.planDefinitionLocalId = planDefinitionLocalId;
        this.planId = planId;
        // A null dayId stays null and a negative one is raised to 0; for example -3 becomes 0 and
        // 4 stays 4.
        this.dayId = dayId != null && dayId < 0 ? Integer.valueOf(0) : dayId;
        // Order is 1-based: 0 or -2 is stored as 1. The later setOrder stores its argument without
        // this adjustment.
        this.order = order <= 0 ? 1 : order;
        // Only the day part of the timestamp is kept in a fixed form, because every non-null
        // timestamp is moved to noon of its day.
        this.timestamp = timestamp == null ? null : timestamp.atNoon();

        // Modified comes from the caller here. Only the later setters move it forward, through
        // markDirty.
        setModified(modified);
        initSets(sets);

        this.coachNote = coachNote;
        this.externalActivityId = externalActivityId;
        this.externalOrigin = externalOrigin;
        this.clientId = clientId;
        this.dirty = dirty;
        this.deleted = deleted;
    }

    private void initCalories(int calories) {
        this.calories = new IntPair(calories, IntConstants.FIRST);
    }

    private void initSets(@Nullable List<ActivitySet> sets) {
        this.sets = sets == null ? new ArrayList<ActivitySet>() : sets;
    }

    /**
     * A null period and a period of 0 or less both count as having no rest period.
     */
    public final boolean hasInstRestPeriod() {
        return instRestPeriod != null && instRestPeriod > 0;
    }

    /**
     * @param modified null or a non-positive time means it was not set yet; the current time is used instead
     */
    private void setModified(DateTime modified) {
        // For example, a row with modified 0 gets the time of construction, not the epoch.
        this.modified = modified == null || modified.toMillis() <= 0
                ? DateTime.now()
                : modified;
    }

    public final void setSpeed(Speed speed) {
        this.speed = speed;
        markDirty();
    }

    public final void setDuration(Duration duration) {
        this.duration = duration;
        markDirty();
    }

    public final void setDistance(Distance distance) {
        this.distance = distance;
        markDirty();
    }

    /**
     * Replaces the whole calorie pair instead of changing the old one.
     */
    public final void setCalories(int calories) {
        initCalories(calories);
        markDirty();
    }

    public final void setSteps(int steps) {
        this.steps = steps;
        markDirty();
    }

    /**
     * The list passed in is kept as it is, so later changes the caller makes to it show up in this
     * activity. A null argument still leaves an empty list.
     */
    public final void setSets(List<ActivitySet> sets) {
        initSets(sets);
        markDirty();
    }

    /**
     * For callers that change the sets list in place: marks the activity dirty as setSets does.
     */
    public final void onSetsChanged() {
        markDirty();
    }

    public final void markDone() {
        this.done = true;
        markDirty();
    }

    public final void markNotDone() {
        this.done = false;
        markDirty();
    }

    public final void setOrder(int order) {
        this.order = order;
        markDirty();
    }

    /**
     * Each setter ends here, so any change updates the modification time along with the flag.
     */
    public final void markDirty() {
        setModified(DateTime.now());
        this.dirty = true;
    }
}
