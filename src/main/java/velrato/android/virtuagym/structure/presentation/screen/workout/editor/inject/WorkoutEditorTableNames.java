package velrato.android.virtuagym.structure.presentation.screen.workout.editor.inject;

public final class WorkoutEditorTableNames {

    public WorkoutEditorActivityMapper mapper;

    /**
     * Prefixes a column with its table alias; for example, actInstKey("name") gives
     * "actinst.name".
     */
    public static String actInstKey(String key) {
        return "actinst." + key;
    }

    public static String activityDefKey(String key) {
        return "activitydef." + key;
    }
}
