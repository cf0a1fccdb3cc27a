/*
 * Binds the three views that ActivityPlayerActivity marks with @InjectView. ButterKnife calls
 * inject with a Finder over the source hierarchy, and each field gets the view found by its
 * resource id, cast to the field's type; reset clears the same fields.
 */
package velrato.android.virtuagym.structure.presentation.screen.activity.player.view;

import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.ButterKnife;

import velrato.android.common.structure.presentation.widget.tab.BrandAwareTabLayout;
import velrato.android.common.structure.presentation.widget.toolbar.BrandAwareToolbar;
import velrato.android.virtuagym.pro.goetfit.R;

public class ActivityPlayerActivity$$ViewInjector<T extends ActivityPlayerActivity>
        implements ButterKnife.Injector<T> {
    @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView throws when the id is missing from the layout, and the quoted string
        // names the field in that error; castView does the same for a view of the wrong type.
        view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
        target.mToolbar = (BrandAwareToolbar) finder.castView(view, R.id.toolbar, "field 'mToolbar'");
        view = finder.findRequiredView(source, R.id.tablayout, "field 'mTabLayout'");
        target.mTabLayout = (BrandAwareTabLayout) finder.castView(view, R.id.tablayout, "field 'mTabLayout'");
        view = finder.findRequiredView(source, R.id.pager, "field 'mViewPager'");
        target.mViewPager = (ViewPager) finder.castView(view, R.id.pager, "field 'mViewPager'");
    }

    /**
     * Nulls each bound field so the activity no longer holds its views.
     */
    @Override public void reset(T target) {
        target.mToolbar = null;
        target.mTabLayout = null;
        target.mViewPager = null;
    }
}
