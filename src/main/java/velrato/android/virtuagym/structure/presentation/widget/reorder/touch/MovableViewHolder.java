/*
 * Hooks DragTouchCallback calls on a holder when its drag starts and ends.
 */
package velrato.android.virtuagym.structure.presentation.widget.reorder.touch;

public interface MovableViewHolder {
    void onDragStarted();
    void onDragCleared();
}
