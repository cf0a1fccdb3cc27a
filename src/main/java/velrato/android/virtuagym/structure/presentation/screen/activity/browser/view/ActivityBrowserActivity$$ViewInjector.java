/*
 * Binds the browser screen's views to the fields and click handlers of ActivityBrowserActivity.
 * inject looks up each view by id in the source, casts it into the matching field, and attaches
 * click listeners that call the activity's handler methods. reset later clears the same fields.
 * inject needs the layout to be in place already, because every lookup is required and fails when
 * an id is missing.
 */
package velrato.android.virtuagym.structure.presentation.screen.activity.browser.view;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import velrato.android.common.structure.presentation.widget.button.BrandAwareRaisedButton;
import velrato.android.common.structure.presentation.widget.toolbar.BrandAwareToolbar;
import velrato.android.virtuagym.pro.goetfit.R;
import velrato.android.virtuagym.structure.presentation.widget.activity.listitem.ActivityListItemRecyclerView;
import velrato.android.virtuagym.structure.presentation.widget.fab.BrandAwareFab;
import velrato.android.virtuagym.structure.presentation.widget.nocontent.NoContentView;

public class ActivityBrowserActivity$$ViewInjector<T extends ActivityBrowserActivity> implements ButterKnife.Injector<T> {
  /**
   * Runs once per binding. The finder resolves ids against the source object, and target receives
   * both the views and the listeners, which call back into its methods.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description string is only used in the error that findRequiredView raises when the
    // layout has no view with this id.
    view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.toolbar, "field 'mToolbar'");
    view = finder.findRequiredView(source, R.id.filter_bar, "field 'mFilterBar'");
    target.mFilterBar = finder.castView(view, R.id.filter_bar, "field 'mFilterBar'");
    view = finder.findRequiredView(source, R.id.filter_equipment_text, "field 'mEquipmentFilter'");
    target.mEquipmentFilter = finder.castView(view, R.id.filter_equipment_text, "field 'mEquipmentFilter'");
    view = finder.findRequiredView(source, R.id.filter_musclegroups_text, "field 'mMusclegroupsFilter'");
    target.mMusclegroupsFilter = finder.castView(view, R.id.filter_musclegroups_text, "field 'mMusclegroupsFilter'");
    view = finder.findRequiredView(source, R.id.list, "field 'mList'");
    target.mList = finder.castView(view, R.id.list, "field 'mList'");
    view = finder.findRequiredView(source, R.id.loader, "field 'mProgressBar'");
    target.mProgressBar = finder.castView(view, R.id.loader, "field 'mProgressBar'");
    view = finder.findRequiredView(source, R.id.no_content, "field 'mNoContentView'");
    target.mNoContentView = finder.castView(view, R.id.no_content, "field 'mNoContentView'");
    // The description names both the field and the method, because this one view fills mFab and
    // also gets the onFabClicked listener.
    view = finder.findRequiredView(source, R.id.fab, "field 'mFab' and method 'onFabClicked'");
    target.mFab = finder.castView(view, R.id.fab, "field 'mFab'");
    // DebouncingOnClickListener drops a click that arrives right after another one, so a quick
    // double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onFabClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.button, "field 'mAddButton' and method 'onAddButtonClicked'");
    target.mAddButton = finder.castView(view, R.id.button, "field 'mAddButton'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onAddButtonClicked();
      }
    });
    // The two filter buttons are looked up only to attach listeners; no field holds them.
    view = finder.findRequiredView(source, R.id.btn_filter_musclegroups, "method 'onMuscleGroupFilterClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onMuscleGroupFilterClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.btn_filter_equipment, "method 'onEquipmentFilterClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onEquipmentFilterClicked();
      }
    });
  }

  /**
   * Nulls exactly the nine fields that inject assigned. The filter buttons have no fields, so they
   * need no clearing here.
   */
  @Override public void reset(T target) {
    target.mToolbar = null;
    target.mFilterBar = null;
    target.mEquipmentFilter = null;
    target.mMusclegroupsFilter = null;
    target.mList = null;
    target.mProgressBar = null;
    target.mNoContentView = null;
    target.mFab = null;
    target.mAddButton = null;
  }
}
