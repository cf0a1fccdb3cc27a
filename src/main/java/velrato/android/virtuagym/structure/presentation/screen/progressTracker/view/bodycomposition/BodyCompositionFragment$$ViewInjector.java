/*
 * ButterKnife binder for BodyCompositionFragment: inject looks up five views by id in the source
 * and stores each in its field, and reset sets the same five fields back to null so the views can
 * be released.
 */
package velrato.android.virtuagym.structure.presentation.screen.progressTracker.view.bodycomposition;

import android.view.View;

import butterknife.ButterKnife;

import velrato.android.virtuagym.pro.goetfit.R;

public class BodyCompositionFragment$$ViewInjector<T extends BodyCompositionFragment> implements ButterKnife.Injector<T> {

    @Override
    public void inject(ButterKnife.Finder finder, T target, Object source) {
        // findRequiredView throws when the id is absent and castView throws when the view is not
        // of the field's type; the quoted field name goes into that error message.
        target.mChart = finder.castView((View) finder.findRequiredView(source, R.id.chart, "field 'mChart'"), R.id.chart, "field 'mChart'");
        target.mWater = finder.castView((View) finder.findRequiredView(source, R.id.water, "field 'mWater'"), R.id.water, "field 'mWater'");
        target.mInfo = finder.castView((View) finder.findRequiredView(source, R.id.info, "field 'mInfo'"), R.id.info, "field 'mInfo'");
        target.mList = finder.castView((View) finder.findRequiredView(source, R.id.list, "field 'mList'"), R.id.list, "field 'mList'");
        target.mCallOut = finder.castView((View) finder.findRequiredView(source, R.id.callout, "field 'mCallOut'"), R.id.callout, "field 'mCallOut'");
    }

    @Override
    public void reset(T target) {
        target.mChart = null;
        target.mWater = null;
        target.mInfo = null;
        target.mList = null;
        target.mCallOut = null;
    }
}
