/*
 * SetAction for forEachSet that removes each set's weight label from the layout through
 * StrengthSetView.hideWeight.
 */
package velrato.android.virtuagym.structure.presentation.widget.activity.strength.setcontainer;

import velrato.android.virtuagym.structure.presentation.widget.activity.strength.setcontainer.set.StrengthSetView;

public final class HideWeightAction extends StrengthSetContainerView.SetAction {
    final StrengthSetContainerView container;

    public HideWeightAction(StrengthSetContainerView container) {
        // Supplies the enclosing container instance that the inner SetAction class requires.
        container.super();
        this.container = container;
    }

    @Override
    final void apply(StrengthSetView setView) {
        setView.hideWeight();
    }
}
