/*
 * Binds a measurement row holder's label and value text views from a row view, and clears them
 * again on reset.
 */
package velrato.android.virtuagym.structure.presentation.screen.neohealth.onyx.measurement.result.view;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import velrato.android.virtuagym.pro.goetfit.R;

public class MeasurementAdapterViewHolder$$ViewInjector<T extends velrato.android.virtuagym.structure.presentation.screen.neohealth.onyx.measurement.result.view.MeasurementAdapterViewHolder> implements ButterKnife.Injector<T> {

  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the ID is absent from the row layout; the text names the field
    // for that error.
    view = finder.findRequiredView(source, R.id.device_measurement_metric, "field 'mMetric'");
    target.mMetric = finder.castView(view, R.id.device_measurement_metric, "field 'mMetric'");
    view = finder.findRequiredView(source, R.id.device_measurement_metric_value, "field 'mValue'");
    target.mValue = finder.castView(view, R.id.device_measurement_metric_value, "field 'mValue'");
  }

  /**
   * Clears both references so the holder no longer points at the old views.
   */
  @Override public void reset(T target) {
    target.mMetric = null;
    target.mValue = null;
  }
}
