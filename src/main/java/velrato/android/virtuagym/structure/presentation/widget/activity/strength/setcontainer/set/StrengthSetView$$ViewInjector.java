/*
 * ButterKnife injector that binds StrengthSetView's mReps and mWeight to the set_reps and
 * set_weight views found in the source, and sets both fields back to null on reset.
 */
package velrato.android.virtuagym.structure.presentation.widget.activity.strength.setcontainer.set;

import android.view.View;

import butterknife.ButterKnife;

import velrato.android.virtuagym.pro.goetfit.R;

public class StrengthSetView$$ViewInjector<T extends StrengthSetView> implements ButterKnife.Injector<T> {

    @Override
    public void inject(ButterKnife.Finder finder, final T target, Object source) {
        // findRequiredView throws, naming the quoted field, if the id is absent; castView then
        // casts the view to the field's declared type.
        target.mReps = finder.castView((View) finder.findRequiredView(source, R.id.set_reps, "field 'mReps'"), R.id.set_reps, "field 'mReps'");
        target.mWeight = finder.castView((View) finder.findRequiredView(source, R.id.set_weight, "field 'mWeight'"), R.id.set_weight, "field 'mWeight'");
    }

    @Override
    public void reset(T target) {
        target.mReps = null;
        target.mWeight = null;
    }

}
