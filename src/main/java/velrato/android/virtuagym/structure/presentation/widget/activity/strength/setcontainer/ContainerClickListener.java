/*
 * Passes a click on a child set view to the container's OnSetClickListener as that child's
 * position among the container's children.
 */
package velrato.android.virtuagym.structure.presentation.widget.activity.strength.setcontainer;

import android.view.View;

public final class ContainerClickListener implements View.OnClickListener {
    final StrengthSetContainerView container;

    public ContainerClickListener(StrengthSetContainerView container) {
        this.container = container;
    }

    @Override
    public final void onClick(View view) {
        // indexOfChild gives -1 for a view that is not a direct child.
        container.clickListener.onSetClicked(container.indexOfChild(view));
    }
}
