/*
 * SetAction for StrengthSetContainerView.forEachSet that makes each set view unclickable.
 */
package velrato.android.virtuagym.structure.presentation.widget.activity.strength.setcontainer;

import velrato.android.virtuagym.structure.presentation.widget.activity.strength.setcontainer.set.StrengthSetView;

public final class DisableClickAction extends StrengthSetContainerView.SetAction {
    final StrengthSetContainerView container;

    public DisableClickAction(StrengthSetContainerView container) {
        // SetAction is an inner class of the container, so its constructor needs an enclosing
        // instance, which this qualified super call supplies.
        container.super();
        this.container = container;
    }

    @Override
    final void apply(StrengthSetView setView) {
        setView.setClickable(false);
    }
}
