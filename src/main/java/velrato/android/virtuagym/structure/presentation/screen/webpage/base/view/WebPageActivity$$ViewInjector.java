/*
 * Butter Knife view binder for WebPageActivity: inject finds the toolbar and the in-app web view
 * by resource id and casts them into the activity's fields, and reset clears both.
 */
package velrato.android.virtuagym.structure.presentation.screen.webpage.base.view;

import butterknife.ButterKnife;

import velrato.android.virtuagym.pro.goetfit.R;

public class WebPageActivity$$ViewInjector<T extends WebPageActivity> implements ButterKnife.Injector<T> {
  @Override
  public void inject(ButterKnife.Finder finder, T target, Object source) {
    // findRequiredView fails when the id is absent from the current layout, so setContentView must
    // run before inject.
    target.mToolbar = finder.castView(finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'"), R.id.toolbar, "field 'mToolbar'");
    target.mWebView = finder.castView(finder.findRequiredView(source, R.id.in_app_web_view, "field 'mWebView'"), R.id.in_app_web_view, "field 'mWebView'");
  }

  @Override
  public void reset(T target) {
    target.mToolbar = null;
    target.mWebView = null;
  }
}
