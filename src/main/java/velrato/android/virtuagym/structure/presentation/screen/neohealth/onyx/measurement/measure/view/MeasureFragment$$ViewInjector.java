/*
 * Binds the two instruction bullets of MeasureFragment to the CircledCharacter views with ids
 * character1 and character2 in the inflated layout, and clears them again on reset.
 */
package velrato.android.virtuagym.structure.presentation.screen.neohealth.onyx.measurement.measure.view;

import android.view.View;

import butterknife.ButterKnife;

import velrato.android.virtuagym.pro.goetfit.R;
import velrato.android.virtuagym.ui.widgets.CircledCharacter;

public class MeasureFragment$$ViewInjector<T extends MeasureFragment> implements ButterKnife.Injector<T> {

    @Override
    public void inject(ButterKnife.Finder finder, final T target, Object source) {
        // findRequiredView fails with the field name if the id is missing, and castView checks the
        // view type, so layout mismatches surface here.
        target.mInstructionBullet1 = (CircledCharacter)finder.castView((View) finder.findRequiredView(source, R.id.character1, "field 'mInstructionBullet1'"), R.id.character1, "field 'mInstructionBullet1'");
        target.mInstructionBullet2 = (CircledCharacter)finder.castView((View) finder.findRequiredView(source, R.id.character2, "field 'mInstructionBullet2'"), R.id.character2, "field 'mInstructionBullet2'");
    }

    @Override
    public void reset(T target) {
        target.mInstructionBullet1 = null;
        target.mInstructionBullet2 = null;
    }
}
