/*
 * SetAction for forEachSet that makes each set's weight label visible again, undoing
 * HideWeightAction.
 */
package velrato.android.virtuagym.structure.presentation.widget.activity.strength.setcontainer;

import android.view.View;

import velrato.android.virtuagym.structure.presentation.widget.activity.strength.setcontainer.set.StrengthSetView;

public final class ShowWeightAction extends StrengthSetContainerView.SetAction {
    final StrengthSetContainerView container;

    public ShowWeightAction(StrengthSetContainerView container) {
        container.super();
        this.container = container;
    }

    @Override
    final void apply(StrengthSetView setView) {
        // Sets visibility directly on the public mWeight field, since StrengthSetView has
        // hideWeight but no matching show method.
        setView.mWeight.setVisibility(View.VISIBLE);
    }
}
