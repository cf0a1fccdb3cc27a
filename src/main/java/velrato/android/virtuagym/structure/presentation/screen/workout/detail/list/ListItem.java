/*
 * Common type for detail list rows. Each row reports a kind, and each kind carries a distinct
 * viewType number (0, 1 or 2).
 */
package velrato.android.virtuagym.structure.presentation.screen.workout.detail.list;

public interface ListItem {
    ListItemType getType();

    public static enum ListItemType {
        HEADER(0), DAY_HEADER(1), ACTIVITY(2);

        public int viewType;

        ListItemType(int type) {
            this.viewType = type;
        }
    }
}
