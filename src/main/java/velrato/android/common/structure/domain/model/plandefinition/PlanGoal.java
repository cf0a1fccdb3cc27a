/*
 * Plan goals with numeric codes 1 to 5; fromValue scans the constants for a matching code and
 * throws UnknownGoalException otherwise, so 0 is not a valid goal.
 */
package velrato.android.common.structure.domain.model.plandefinition;

public enum PlanGoal {
    SHAPE(1),
    POWER(2),
    VITALITY(3),
    PERFORMANCE(4),
    REHAB(5);

    public int value;

    PlanGoal(int value) {
        this.value = value;
    }

    static PlanGoal fromValue(int value) throws UnknownGoalException {
        for (PlanGoal goal : values()) {
            if (goal.value == value) {
                return goal;
            }
        }
        throw new UnknownGoalException(value);
    }

    final static class UnknownGoalException extends Exception {
        UnknownGoalException(int value) {
            super("PlanDefinition unknown goal : " + value);
        }
    }
}
