/*
 * Holds one food plan as read from the database or the API. It carries calorie and macronutrient
 * numbers, a start and end date, work, sleep and activity settings, timestamps and a dirty flag.
 * Most fields are final. Only diet, prefWeight and dirty can be replaced after construction.
 */
package velrato.android.common.structure.domain.model.foodplan;

import velrato.android.common.structure.data.units.DateTime;
import velrato.android.common.structure.data.units.Weight;

public final class FoodPlan {

    public final long id;
    public Diet diet;
    public Weight prefWeight;
    public final int calories;
    public final int protein;
    public final int fats;
    public final int carbs;
    public final int dailyNeed;
    public final DateTime startDate;
    public final DateTime endDate;
    public final int sleepTime;
    public final int workDays;
    public final int workType;
    public final int workHours;
    public final int activeType;
    public final DateTime createdTimestamp;
    public final DateTime editTimestamp;
    public boolean dirty;

    /**
     * Parameter order differs from field order: workHours, workDays, sleepTime, activeType and
     * workType come in that sequence, and dirty comes before the two timestamps. Callers must
     * match this list, not the field list. diet may be null when Diet.load failed.
     */
    public FoodPlan(long id, Diet diet, Weight prefWeight, int calories, int protein, int fats, int carbs, int dailyNeed, DateTime startDate, DateTime endDate, int workHours, int workDays, int sleepTime, int activeType, int workType, boolean dirty, DateTime timestampCreated, DateTime timestampEdit) {
        this.id = id;
        this.diet = diet;
        this.prefWeight = prefWeight;
        this.calories = calories;
        this.protein = protein;
        this.fats = fats;
        this.carbs = carbs;
        this.dailyNeed = dailyNeed;
        this.startDate = startDate;
        this.endDate = endDate;
        this.workHours = workHours;
        this.workDays = workDays;
        this.sleepTime = sleepTime;
        this.activeType = activeType;
        this.workType = workType;
        this.dirty = dirty;
        this.createdTimestamp = timestampCreated;
        this.editTimestamp = timestampEdit;
    }
}
