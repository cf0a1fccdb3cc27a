/*
 * Domain model of a workout plan definition, holding server ids, display data, per-day activity
 * lists and the dirty and deleted flags. The constructor sends id, name, description and
 * activities through the setters, which normalize input: null or non-positive ids become null,
 * null strings become empty and a null activity list becomes an empty list. planId and clubId get
 * the same id rule inline. touch() records a local edit by refreshing modified and setting dirty,
 * and PlanDefinitionMapper stores both.
 */
package velrato.android.common.structure.domain.model.plandefinition;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import velrato.android.common.structure.data.units.DateTime;
import velrato.android.common.structure.domain.model.activity.Activity2;

import java.util.ArrayList;
import java.util.List;

public final class PlanDefinition {
    public Long id;
    public Long planId;
    DateTime modified;

    public String name;
    public String description;
    /**
     * The outer list holds one entry per day and the inner list the activities for that day, as
     * PlanDefinitionMapper builds it from JSON.
     */
    public List<List<Activity2>> activities;

    public long duration;
    final long order;

    public final String thumbnail;
    public final PlanDifficulty difficulty;
    public final PlanGoal goal;
    public final String equipment;

    final int repeat;
    public final boolean pro;
    public final int perWeek;

    public final boolean isCustom;
    final boolean isPublic;
    public Long clubId;

    /**
     * Set by touch() and by every plan made in PlanDefinitionEditor; written to the database as 0
     * or 1.
     */
    boolean dirty;
    public boolean deleted;

    public PlanDefinition(@Nullable Long id,
                          @Nullable Long planId,
                          @NonNull String name,
                          DateTime modified,
                          long order,
                          String thumbnail,
                          @NonNull String description,
                          PlanDifficulty difficulty,
                          long duration,
                          PlanGoal goal,
                          String equipment,
                          int repeat,
                          boolean pro,
                          int perWeek,
                          boolean isCustom,
                          boolean isPublic,
                          @Nullable Long clubId,
                          boolean deleted,
                          boolean dirty,
                          List<List<Activity2>> activities) {
        setId(id);
        // 0 and negative values become null, so the object never holds a non-positive planId; e.g.
        // a cursor value of 0 comes back as null.
        this.planId = planId == null || planId <= 0 ? null : planId;
        setName(name);
        this.modified = modified;
        this.order = order;

        this.thumbnail = thumbnail;
        setDescription(description);
        this.difficulty = difficulty;
        this.duration = duration;
        this.goal = goal;
        this.equipment = equipment;
        this.repeat = repeat;
        this.pro = pro;
        this.perWeek = perWeek;

        this.isCustom = isCustom;
        this.isPublic = isPublic;
        this.clubId = clubId == null || clubId <= 0 ? null : clubId;

        this.deleted = deleted;
        this.dirty = dirty;
        setActivities(activities);
    }

    public void setId(@Nullable Long id) {
        this.id = id == null || id <= 0 ? null : id;
    }

    public void setName(String name) {
        this.name = name == null ? "" : name;
    }

    public void setDescription(String description) {
        this.description = description == null ? "" : description;
    }

    public void setActivities(@NonNull List<List<Activity2>> activities) {
        this.activities = activities == null ? new ArrayList<List<Activity2>>() : activities;
    }

    /**
     * Call after any local change so the modified time and dirty flag reach the database on the
     * next save through PlanDefinitionMapper.
     */
    public void touch() {
        modified = DateTime.now();
        dirty = true;
    }
}
