/*
 * Binds the workout editor screen's views into the activity's fields by resource id and routes the
 * add button's click to the activity; reset clears those fields again. Each lookup uses
 * findRequiredView, so a layout lacking one of these ids fails during inject, with the quoted
 * field name in the message.
 */
package velrato.android.virtuagym.structure.presentation.screen.workout.editor.view;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import velrato.android.virtuagym.pro.goetfit.R;

public class WorkoutEditorActivity$$ViewInjector<T extends WorkoutEditorActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    target.mToolbar = finder.castView((View) finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'"), R.id.toolbar, "field 'mToolbar'");
    target.mNoContentView = finder.castView((View) finder.findRequiredView(source, R.id.no_content, "field 'mNoContentView'"), R.id.no_content, "field 'mNoContentView'");
    target.mList = finder.castView((View) finder.findRequiredView(source, R.id.list, "field 'mList'"), R.id.list, "field 'mList'");
    target.mLoader = finder.castView((View) finder.findRequiredView(source, R.id.loader, "field 'mLoader'"), R.id.loader, "field 'mLoader'");
    View view;
    view = (View) finder.findRequiredView(source, R.id.fab, "field 'mFab' and method 'onFabClicked'");
    target.mFab = finder.castView(view, R.id.fab, "field 'mFab'");
    // A debouncing listener is used so taps arriving in quick succession do not each trigger
    // onFabClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.onFabClicked();
      }
    });
  }

  /**
   * Drops every view reference set by inject; the click listener stays attached to the view
   * itself.
   */
  @Override public void reset(T target) {
    target.mToolbar = null;
    target.mNoContentView = null;
    target.mList = null;
    target.mLoader = null;
    target.mFab = null;
  }
}
