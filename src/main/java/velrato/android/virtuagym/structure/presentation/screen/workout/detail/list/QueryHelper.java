package velrato.android.virtuagym.structure.presentation.screen.workout.detail.list;

/**
 * Helpers for building queries on the activity instance and activity definition tables.
 */
public final class QueryHelper {
    public ActivityItemMapper activityItemMapper;

    /**
     * Qualifies a column with its table, e.g. actinstColumn("dayid") gives "actinst.dayid".
     */
    public static String actInstColumn(String name) {
        return "actinst" + '.' + name;
    }

    public static String actDefColumn(String name) {
        return "activitydef" + '.' + name;
    }
}
