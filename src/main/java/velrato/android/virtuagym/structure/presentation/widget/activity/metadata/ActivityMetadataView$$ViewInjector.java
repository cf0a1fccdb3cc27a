/*
 * ButterKnife injector that binds the cardio and strength child panels of ActivityMetadataView by
 * resource id and clears them again on reset. findRequiredView fails with the quoted field name
 * when an id is absent from the inflated layout. castView checks the found view against the
 * field's type. The layout must therefore contain both panels, each with its matching class.
 */
package velrato.android.virtuagym.structure.presentation.widget.activity.metadata;

import android.view.View;

import butterknife.ButterKnife;

import velrato.android.virtuagym.pro.goetfit.R;
import velrato.android.virtuagym.structure.presentation.widget.activity.cardio.ActivityCardioDataView;
import velrato.android.virtuagym.structure.presentation.widget.activity.strength.ActivityStrengthDataView;

public class ActivityMetadataView$$ViewInjector<T extends ActivityMetadataView> implements ButterKnife.Injector<T> {
    @Override
    public void inject(ButterKnife.Finder finder, T target, Object source) {
        target.mCardioDataView = ((ActivityCardioDataView)finder.castView(
                (View)finder.findRequiredView(source, R.id.cardio_metadata, "field 'mCardioDataView'"), R.id.cardio_metadata,
                "field 'mCardioDataView'"));
        target.mStrengthDataView = ((ActivityStrengthDataView)finder.castView(
                (View)finder.findRequiredView(source, R.id.strength_metadata, "field 'mStrengthDataView'"), R.id.strength_metadata,
                "field 'mStrengthDataView'"));
    }

    @Override
    public void reset(T target) {
        // Reset only drops the two references and leaves the child views themselves untouched.
        target.mCardioDataView = null;
        target.mStrengthDataView = null;
    }
}
