/*
 * Binds ActivityDetailActivity's toolbar, tab layout and view pager. inject looks up each view by
 * id in the source, casts it to the field's type and assigns it, and reset nulls the same three
 * fields. The field names and message strings must stay in step with the fields declared in
 * ActivityDetailActivity.
 */
package velrato.android.virtuagym.structure.presentation.screen.activity.detail.view;

import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.ButterKnife;

import velrato.android.common.structure.presentation.widget.tab.BrandAwareTabLayout;
import velrato.android.common.structure.presentation.widget.toolbar.BrandAwareToolbar;
import velrato.android.virtuagym.pro.goetfit.R;

public class ActivityDetailActivity$$ViewInjector<T extends ActivityDetailActivity> implements ButterKnife.Injector<T> {
    @Override
    public void inject(ButterKnife.Finder finder, T target, Object source) {
        // findRequiredView fails with the quoted field name in its message when the layout lacks
        // this id, so a missing view is reported at bind time.
        target.mToolbar = finder.castView((View) finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'"), R.id.toolbar, "field 'mToolbar'");
        target.mTabLayout = finder.castView((View) finder.findRequiredView(source, R.id.tablayout, "field 'mTabLayout'"), R.id.tablayout, "field 'mTabLayout'");
        target.mViewPager = finder.castView((View) finder.findRequiredView(source, R.id.pager, "field 'mViewPager'"), R.id.pager, "field 'mViewPager'");
    }

    @Override
    public void reset(T target) {
        target.mToolbar = null;
        target.mTabLayout = null;
        target.mViewPager = null;
    }
}
