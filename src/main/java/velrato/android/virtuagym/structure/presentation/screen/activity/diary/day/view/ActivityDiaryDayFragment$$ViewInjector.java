/*
 * Binds the three views of the diary-day layout to the fragment's fields, and clears them again.
 * `inject` looks up each id in the source through the finder, which reports the named field if the
 * view is missing, then casts the view to the field's type. `reset` nulls the same three fields,
 * so the fragment no longer refers to those views.
 */
package velrato.android.virtuagym.structure.presentation.screen.activity.diary.day.view;

import android.view.View;

import butterknife.ButterKnife;

public class ActivityDiaryDayFragment$$ViewInjector<T extends velrato.android.virtuagym.structure.presentation.screen.activity.diary.day.view.ActivityDiaryDayFragment> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, velrato.android.virtuagym.pro.goetfit.R.id.swipe_refresh, "field 'mSwipeRefresh'");
    target.mSwipeRefresh = finder.castView(view, velrato.android.virtuagym.pro.goetfit.R.id.swipe_refresh, "field 'mSwipeRefresh'");
    view = finder.findRequiredView(source, velrato.android.virtuagym.pro.goetfit.R.id.list, "field 'mList'");
    target.mList = finder.castView(view, velrato.android.virtuagym.pro.goetfit.R.id.list, "field 'mList'");
    view = finder.findRequiredView(source, velrato.android.virtuagym.pro.goetfit.R.id.no_content, "field 'mNoContentView'");
    target.mNoContentView = finder.castView(view, velrato.android.virtuagym.pro.goetfit.R.id.no_content, "field 'mNoContentView'");
  }

  @Override public void reset(T target) {
    target.mSwipeRefresh = null;
    target.mList = null;
    target.mNoContentView = null;
  }
}
