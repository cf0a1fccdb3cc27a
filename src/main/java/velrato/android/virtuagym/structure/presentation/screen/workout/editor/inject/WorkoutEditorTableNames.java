/*
 * Holds the injected cursor mapper and builds qualified column names by prefixing a key with a
 * table alias; for example, activityInstanceColumn("name") returns "actinst.name".
 */
package velrato.android.virtuagym.structure.presentation.screen.workout.editor.inject;

public final class WorkoutEditorTableNames {

    public WorkoutEditorActivityMapper mapper;

    public static String activityInstanceColumn(String key) {
        return "actinst." + key;
    }

    public static String activityDefinitionColumn(String key) {
        return "activitydef." + key;
    }
}
