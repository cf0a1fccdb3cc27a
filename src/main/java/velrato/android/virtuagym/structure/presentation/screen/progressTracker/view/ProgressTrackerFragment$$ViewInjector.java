/*
 * Binds ProgressTrackerFragment's two view fields from the inflated layout. mRoot is found by the
 * drawer_layout id and cast to DrawerLayout, and mSelectedBodyMetricContainer is kept as a plain
 * View. reset nulls both to drop the view references.
 */
package velrato.android.virtuagym.structure.presentation.screen.progressTracker.view;

import android.support.v4.widget.DrawerLayout;
import android.view.View;

import butterknife.ButterKnife;

import velrato.android.virtuagym.pro.goetfit.R;

public class ProgressTrackerFragment$$ViewInjector<T extends velrato.android.virtuagym.structure.presentation.screen.progressTracker.view.ProgressTrackerFragment> implements ButterKnife.Injector<T> {

  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.drawer_layout, "field 'mRoot'");
    // castView throws when the view found is not a DrawerLayout and names the field in the
    // message.
    target.mRoot = (DrawerLayout) finder.castView(view, R.id.drawer_layout, "field 'mRoot'");
    view = finder.findRequiredView(source, R.id.body_metric_selected_container, "field 'mSelectedBodyMetricContainer'");
    target.mSelectedBodyMetricContainer = view;
  }

  @Override public void reset(T target) {
    target.mRoot = null;
    target.mSelectedBodyMetricContainer = null;
  }
}
