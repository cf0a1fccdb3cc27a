/*
 * Binds ActivityCardioDataView's widget fields to the views with matching ids in its inflated
 * layout and wires the four holder layouts to their click handlers; reset clears the fields again.
 * ButterKnife.inject(this) in ActivityCardioDataView.initView runs inject, so the layout must
 * already be added to the view by then.
 */
package velrato.android.virtuagym.structure.presentation.widget.activity.cardio;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import velrato.android.virtuagym.pro.goetfit.R;

public class ActivityCardioDataView$$ViewInjector<T extends ActivityCardioDataView> implements ButterKnife.Injector<T> {
  /**
   * source is the view being injected, so each lookup searches its child hierarchy.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when the id is missing from the layout; the quoted text names the
    // field in that error.
    view = finder.findRequiredView(source, R.id.cardio_data, "field 'mCardioData'");
    // castView casts to the field's declared type, so a widget of another type fails here.
    target.mCardioData = finder.castView(view, R.id.cardio_data, "field 'mCardioData'");
    view = finder.findRequiredView(source, R.id.main_stat_holder, "field 'mMainStatHolder' and method 'onDurationClicked'");
    target.mMainStatHolder = finder.castView(view, R.id.main_stat_holder, "field 'mMainStatHolder'");
    // DebouncingOnClickListener ignores a click that arrives before the previous one is re-enabled
    // on the main thread, so a double tap opens one dialog, not two.
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View v
        ) {
          target.onDurationClicked();
        }
      });
    // Each holder's click calls its matching handler, which opens that holder's picker dialog.
    view = finder.findRequiredView(source, R.id.distance_holder, "field 'mDistanceHolder' and method 'onDistanceHolderClicked'");
    target.mDistanceHolder = finder.castView(view, R.id.distance_holder, "field 'mDistanceHolder'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View v
        ) {
          target.onDistanceHolderClicked();
        }
      });
    view = finder.findRequiredView(source, R.id.kcal_holder, "field 'mKcalHolder' and method 'onKcalHolderClicked'");
    target.mKcalHolder = finder.castView(view, R.id.kcal_holder, "field 'mKcalHolder'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View v
        ) {
          target.onKcalHolderClicked();
        }
      });
    view = finder.findRequiredView(source, R.id.speed_holder, "field 'mSpeedHolder' and method 'onSpeedHolderClicked'");
    target.mSpeedHolder = finder.castView(view, R.id.speed_holder, "field 'mSpeedHolder'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View v
        ) {
          target.onSpeedHolderClicked();
        }
      });
    // These text views only display values; no listener is attached to them here.
    view = finder.findRequiredView(source, R.id.main_stat_value, "field 'mMainStatValue'");
    target.mMainStatValue = finder.castView(view, R.id.main_stat_value, "field 'mMainStatValue'");
    view = finder.findRequiredView(source, R.id.cardio_kcal_value, "field 'mCardioKcalValue'");
    target.mCardioKcalValue = finder.castView(view, R.id.cardio_kcal_value, "field 'mCardioKcalValue'");
    view = finder.findRequiredView(source, R.id.cardio_distance_value, "field 'mCardioDistanceValue'");
    target.mCardioDistanceValue = finder.castView(view, R.id.cardio_distance_value, "field 'mCardioDistanceValue'");
    view = finder.findRequiredView(source, R.id.cardio_speed_value, "field 'mCardioSpeedValue'");
    target.mCardioSpeedValue = finder.castView(view, R.id.cardio_speed_value, "field 'mCardioSpeedValue'");
  }

  /**
   * Only nulls the fields; the click listeners stay attached to the views.
   */
  @Override public void reset(T target) {
    target.mCardioData = null;
    target.mMainStatHolder = null;
    target.mDistanceHolder = null;
    target.mKcalHolder = null;
    target.mSpeedHolder = null;
    target.mMainStatValue = null;
    target.mCardioKcalValue = null;
    target.mCardioDistanceValue = null;
    target.mCardioSpeedValue = null;
  }
}
