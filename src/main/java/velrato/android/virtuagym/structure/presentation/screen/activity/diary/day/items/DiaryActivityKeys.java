/*
 * The static helpers qualify column names; an instance only carries the cursor mapper set by its
 * injector.
 */
package velrato.android.virtuagym.structure.presentation.screen.activity.diary.day.items;

/**
 * Prefixes column names with their table names.
 */
public final class DiaryActivityKeys {

    public static String instanceColumn(String column) {
        // Example: instanceColumn("done") returns "actinst.done".
        return "actinst." + column;
    }

    public static String definitionColumn(String column) {
        return "activitydef." + column;
    }
    
    public DiaryActivityCursorMapper itemMapper;
}
