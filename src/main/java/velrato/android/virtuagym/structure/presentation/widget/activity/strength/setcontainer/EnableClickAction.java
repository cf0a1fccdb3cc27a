/*
 * SetAction for forEachSet that makes each set view clickable again, the counterpart of
 * DisableClickAction.
 */
package velrato.android.virtuagym.structure.presentation.widget.activity.strength.setcontainer;

import velrato.android.virtuagym.structure.presentation.widget.activity.strength.setcontainer.set.StrengthSetView;

public final class EnableClickAction extends StrengthSetContainerView.SetAction {
    final StrengthSetContainerView container;

    public EnableClickAction(StrengthSetContainerView container) {
        // The qualified super call binds the inner SetAction to this container as its enclosing
        // instance.
        container.super();
        this.container = container;
    }

    @Override
    final void apply(StrengthSetView setView) {
        setView.setClickable(true);
    }
}
