/*
 * Binds the landing page's layout views to its fields and clears them again; ButterKnife.inject
 * and ButterKnife.reset in LandingPage run it.
 */
package velrato.android.virtuagym.ui;

import android.view.View;

import butterknife.ButterKnife;

import velrato.android.virtuagym.pro.goetfit.R;

public class LandingPage$$ViewInjector<T extends velrato.android.virtuagym.ui.LandingPage> implements ButterKnife.Injector<T> {
  /**
   * Looks up each id under source. findRequiredView fails with the quoted field name when a view
   * is absent, so every one of these ids must exist in the inflated layout. castView is used for
   * fields typed narrower than View, so a view of the wrong type is also reported against that
   * field.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    target.tasks = finder.castView((View) finder.findRequiredView(source, R.id.landingpage_tasks, "field 'tasks'"), R.id.landingpage_tasks, "field 'tasks'");
    target.noTasks = (View) finder.findRequiredView(source, R.id.landingpage_no_tasks, "field 'noTasks'");
    target.logoContainer = (View) finder.findRequiredView(source, R.id.branding_logo_container, "field 'logoContainer'");
    target.logoContainer2 = (View) finder.findRequiredView(source, R.id.branding_logo_container2, "field 'logoContainer2'");
    target.logo = finder.castView((View) finder.findRequiredView(source, R.id.branding_logo, "field 'logo'"), R.id.branding_logo, "field 'logo'");
    target.logoBg = finder.castView((View) finder.findRequiredView(source, R.id.branding_bg, "field 'logoBg'"), R.id.branding_bg, "field 'logoBg'");
    target.logoFixed = finder.castView((View) finder.findRequiredView(source, R.id.branding_logo_fixed, "field 'logoFixed'"), R.id.branding_logo_fixed, "field 'logoFixed'");
    target.logoFixedBg = (View) finder.findRequiredView(source, R.id.branding_logo_fixed_bg, "field 'logoFixedBg'");
    target.mBrandingHolder = (View) finder.findRequiredView(source, R.id.branding_holder, "field 'mBrandingHolder'");
    target.nestedScrollView = finder.castView((View) finder.findRequiredView(source, R.id.scrollview, "field 'nestedScrollView'"), R.id.scrollview, "field 'nestedScrollView'");
  }

  /**
   * Nulls every bound field so the fragment holds no view references after its view is destroyed.
   * The fields are unusable until the next inject.
   */
  @Override public void reset(T target) {
    target.tasks = null;
    target.noTasks = null;
    target.logoContainer = null;
    target.logoContainer2 = null;
    target.logo = null;
    target.logoBg = null;
    target.logoFixed = null;
    target.logoFixedBg = null;
    target.mBrandingHolder = null;
    target.nestedScrollView = null;
  }
}
