/*
 * Declares the listener that is told which set was clicked, by child index.
 */
package velrato.android.virtuagym.structure.presentation.widget.activity.strength.setcontainer;

public interface SetContainerCallback {
    interface OnSetClickListener {
        void onSetClicked(int index);
    }
}
