/*
 * ButterKnife injector that binds five child views of ActivityStrengthDataView: the main set row,
 * its title and value, the set container and the add-set button. Each lookup uses
 * findRequiredView, which reports the quoted field name when the id is absent from the layout. All
 * except the main set row are also cast to their declared type, so a layout view of another class
 * fails here. reset clears the same five fields.
 */
package velrato.android.virtuagym.structure.presentation.widget.activity.strength;

import android.support.design.widget.FloatingActionButton;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import velrato.android.virtuagym.pro.goetfit.R;
import velrato.android.virtuagym.structure.presentation.widget.activity.strength.setcontainer.StrengthSetContainerView;
import velrato.android.virtuagym.structure.presentation.widget.activity.strength.setcontainer.set.RepsTextView;

public class ActivityStrengthDataView$$ViewInjector<T extends ActivityStrengthDataView> implements ButterKnife.Injector<T> {
    @Override
    public void inject(ButterKnife.Finder finder, T target, Object source) {
        // mMainSet is declared as a plain View, so it needs no castView check.
        target.mMainSet = ((View)finder.findRequiredView(source, R.id.main_stat_holder, "field 'mMainSet'"));
        target.mMainSetTitle = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.main_stat_title,
                "field 'mMainSetTitle'"), R.id.main_stat_title, "field 'mMainSetTitle'"));
        target.mMainSetValue = ((RepsTextView)finder.castView((View)finder.findRequiredView(source, R.id.main_stat_value,
                "field 'mMainSetValue'"), R.id.main_stat_value, "field 'mMainSetValue'"));
        target.mStrengthSets = ((StrengthSetContainerView)finder.castView((View)finder.findRequiredView(source, R.id.sets,
                "field 'mStrengthSets'"), R.id.sets, "field 'mStrengthSets'"));
        target.mAddSetButton = ((FloatingActionButton)finder.castView((View)finder.findRequiredView(source, R.id.add_set_fab,
                "field 'mAddSetButton'"), R.id.add_set_fab, "field 'mAddSetButton'"));
    }

    @Override
    public void reset(T target) {
        // After reset these fields are null until the next inject, so any method that reads them
        // must not run in between.
        target.mMainSet = null;
        target.mMainSetTitle = null;
        target.mMainSetValue = null;
        target.mStrengthSets = null;
        target.mAddSetButton = null;
    }
}
