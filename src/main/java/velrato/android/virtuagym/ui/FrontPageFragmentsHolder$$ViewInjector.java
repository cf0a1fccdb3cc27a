/*
 * Binds nine views from an inflated layout to the fields of a FrontPageFragmentsHolder by resource
 * id, and clears those fields again. inject looks each view up with findRequiredView, which fails
 * when the id is absent, then castView converts it to the field's declared type. reset nulls the
 * same nine fields so the target stops holding views of a destroyed layout.
 */
package velrato.android.virtuagym.ui;

import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import velrato.android.virtuagym.pro.goetfit.R;
import velrato.android.virtuagym.ui.widgets.ControllableAppBarLayout;

public class FrontPageFragmentsHolder$$ViewInjector<T extends FrontPageFragmentsHolder> implements ButterKnife.Injector<T> {
    @Override
    public void inject(ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for every lookup; each lookup is written into its field before the
        // next one starts.
        View view;
        view = finder.findRequiredView(source, R.id.pager, "field 'mPager'");
        target.mPager = finder.castView(view, R.id.pager, "field 'mPager'");
        view = finder.findRequiredView(source, R.id.tabs_inside_collapsing_layout, "field 'mSlidingTabLayoutInsideCollapsingLayout'");
        target.mSlidingTabLayoutInsideCollapsingLayout = finder.castView(view, R.id.tabs_inside_collapsing_layout, "field 'mSlidingTabLayoutInsideCollapsingLayout'");
        view = finder.findRequiredView(source, R.id.appbar, "field 'mAppBarLayout'");
        target.mAppBarLayout = finder.castView(view, R.id.appbar, "field 'mAppBarLayout'");
        view = finder.findRequiredView(source, R.id.main_content, "field 'mCoordinatorLayout'");
        target.mCoordinatorLayout = finder.castView(view, R.id.main_content, "field 'mCoordinatorLayout'");
        view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
        target.mToolbar = finder.castView(view, R.id.toolbar, "field 'mToolbar'");
        view = finder.findRequiredView(source, R.id.collapsing_toolbar, "field 'mCollapsingToolbarlayout'");
        target.mCollapsingToolbarlayout = finder.castView(view, R.id.collapsing_toolbar, "field 'mCollapsingToolbarlayout'");
        view = finder.findRequiredView(source, R.id.branding_bg, "field 'mBackDrop'");
        target.mBackDrop = finder.castView(view, R.id.branding_bg, "field 'mBackDrop'");
        view = finder.findRequiredView(source, R.id.branding_logo, "field 'mBrandingLogo'");
        target.mBrandingLogo = finder.castView(view, R.id.branding_logo, "field 'mBrandingLogo'");
        // The tooltip anchor field is declared as a plain View, so the found view is assigned
        // without a cast.
        view = finder.findRequiredView(source, R.id.menu_tooltip_anker, "field 'mMenuTooltipAnker'");
        target.mMenuTooltipAnker = view;
    }

    @Override
    public void reset(T target) {
        // Nulls exactly the fields that inject assigns; a view field added to inject also needs a
        // line here.
        target.mPager = null;
        target.mSlidingTabLayoutInsideCollapsingLayout = null;
        target.mAppBarLayout = null;
        target.mCoordinatorLayout = null;
        target.mToolbar = null;
        target.mCollapsingToolbarlayout = null;
        target.mBackDrop = null;
        target.mBrandingLogo = null;
        target.mMenuTooltipAnker = null;
    }
}
