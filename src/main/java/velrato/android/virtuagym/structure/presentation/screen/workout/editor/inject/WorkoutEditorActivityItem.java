/*
 * Editor list item that keeps the activity instance id and the plan definition id beside the
 * shared ActivityListItemData fields.
 */
package velrato.android.virtuagym.structure.presentation.screen.workout.editor.inject;

import velrato.android.virtuagym.structure.presentation.widget.activity.listitem.ActivityListItemData;

public final class WorkoutEditorActivityItem extends ActivityListItemData {

    public final long activityInstanceId;
    public final long activityDefinitionId;

    WorkoutEditorActivityItem(long id, long planDefinitionId, String videoThumbnail,
        int defaultThumbnail, String name, String description, boolean isPro) {
        // The instance id also serves as the base item id; the remaining flags are fixed to false
        // and the extra reference to null.
        super(id, videoThumbnail, defaultThumbnail, name, description, false, null, false, false, isPro, false);
        activityInstanceId = id;
        activityDefinitionId = planDefinitionId;
    }
}
