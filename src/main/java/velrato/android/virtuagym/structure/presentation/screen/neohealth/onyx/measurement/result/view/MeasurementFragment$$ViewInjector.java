/*
 * Binds the fragment's measurement list, save button and image view from its root view, and routes
 * save clicks to onSaveButtonClicked. reset drops all three references again. Each view is
 * required, so a layout missing any of these IDs fails at bind time and not at first use.
 */
package velrato.android.virtuagym.structure.presentation.screen.neohealth.onyx.measurement.result.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import velrato.android.virtuagym.pro.goetfit.R;

public class MeasurementFragment$$ViewInjector<T extends velrato.android.virtuagym.structure.presentation.screen.neohealth.onyx.measurement.result.view.MeasurementFragment> implements ButterKnife.Injector<T> {

  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.device_measurement_list, "field 'mMeasurementList'");
    target.mMeasurementList = finder.castView(view, R.id.device_measurement_list, "field 'mMeasurementList'");
    // The same lookup serves both the button field and the click method, so one view carries both.
    view = finder.findRequiredView(source, R.id.device_measurement_save, "field 'mSaveButton' and method 'onSaveButtonClicked'");
    target.mSaveButton = finder.castView(view, R.id.device_measurement_save, "field 'mSaveButton'");
    // DebouncingOnClickListener ignores clicks that come right after another, so a fast double tap
    // saves only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View clicked
      ) {
        target.onSaveButtonClicked();
      }
    });
    // The image ID comes from the support design library's R class, not the app's.
    view = finder.findRequiredView(source, android.support.design.R.id.image, "field 'mImageView'");
    target.mImageView = finder.castView(view, android.support.design.R.id.image, "field 'mImageView'");
  }

  @Override public void reset(T target) {
    target.mMeasurementList = null;
    target.mSaveButton = null;
    target.mImageView = null;
  }
}
