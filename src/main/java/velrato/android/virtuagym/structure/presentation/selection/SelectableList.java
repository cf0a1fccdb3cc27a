/*
 * Keeps a list of selectable items and applies selection to all of them or reads back the selected
 * ones; the items themselves hold the selection state.
 */
package velrato.android.virtuagym.structure.presentation.selection;

import android.support.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

/**
 * A {@link List} of {@link Selectable} items providing methods to select, deselect items and get a list of selected items.
 */
public final class SelectableList<SelectableItem extends Selectable> {
    public List<SelectableItem> items = new ArrayList<>();

    public final void setItems(List<SelectableItem> selectableItems) {
        // null becomes an empty list; a non-null list is kept as the same reference, so later
        // changes to it show here.
        this.items = selectableItems == null ? new ArrayList<SelectableItem>() : selectableItems;
    }

    public final void selectAll() {
        for (SelectableItem item : items) {
            item.select();
        }
    }

    public final void deselectAll() {
        for (SelectableItem item : items) {
            item.deselect();
        }
    }

    @NonNull
    public final List<SelectableItem> getSelectedItems() {
        List<SelectableItem> selectedItems = new ArrayList<>();
        for (SelectableItem item : items) {
            if (item.isSelected()) {
                selectedItems.add(item);
            }
        }

        return selectedItems;
    }

    // Queries
    public final boolean allSelected() {
        // An empty list counts as all selected, since 0 selected equals 0 items; each call rescans
        // every item.
        return getSelectedItems().size() == items.size();
    }
}
