/*
 * Holds one row's display values plus two mutable flags, done and checked. Selection through the
 * Selectable methods is funneled into setChecked, which ignores changes while the checkbox is
 * hidden.
 */
package velrato.android.virtuagym.structure.presentation.widget.activity.listitem;

import android.support.annotation.Nullable;

import velrato.android.virtuagym.structure.presentation.selection.Selectable;

public class ActivityListItemData implements Selectable {
    final long id;
    final String thumbnailUrl;
    final int placeholderResId;
    public final String title;
    final String subtitle;
    final boolean checkboxHidden;
    public boolean done;
    final Integer externalSourceImageRes;
    final boolean pro;
    final boolean note;
    /**
     * Read only by isClickable; unlike done, it cannot change after construction.
     */
    private final boolean selectable;
    public boolean checked;

    public ActivityListItemData(long id, String thumbnailUrl, int placeholderResId, String title,
                                String subtitle, boolean checkboxHidden,
                                @Nullable Integer externalSourceImageRes, boolean selectable, boolean done, boolean pro,
                                boolean note) {
        this.id = id;
        this.thumbnailUrl = thumbnailUrl;
        this.placeholderResId = placeholderResId;
        this.title = title;
        this.subtitle = subtitle;
        this.checkboxHidden = checkboxHidden;
        this.externalSourceImageRes = externalSourceImageRes;
        this.selectable = selectable;
        this.done = done;
        this.pro = pro;
        this.note = note;

        this.checked = false; //by default never checked
    }

    @Override
    public final void select() {
        setChecked(true);
    }

    @Override
    public final void deselect() {
        setChecked(false);
    }

    @Override
    public final boolean isSelected() {
        return checked;
    }

    public final void setChecked(boolean checked) {
        // With checkboxHidden set, select and setChecked(true) leave checked false, so isSelected
        // stays false for such rows.
        if (!checkboxHidden) {
            this.checked = checked;
        }
    }

    public final boolean isClickable() {
        // A hidden checkbox makes the row unclickable regardless of the other flags. Otherwise the
        // row is clickable when done or selectable: done false, selectable true and hidden false
        // give true.
        return (done || selectable) && !checkboxHidden;
    }
}
