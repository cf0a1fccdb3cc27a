package velrato.android.virtuagym.structure.presentation.selection;

/**
 * Interface for listsitems that can be part of a {@link SelectableList}.
 */
public interface Selectable {
    void select();

    void deselect();

    /**
     * SelectableList relies on this reflecting the latest select() or deselect().
     */
    boolean isSelected();
}
