/*
 * Binds the dialog's banner to onBannerClicked: inject finds the view with id neo_health_banner
 * and attaches a debouncing click listener that calls the target's method.
 */
package velrato.android.virtuagym.structure.presentation.screen.progressTracker.view;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import velrato.android.virtuagym.pro.goetfit.R;

public class NeoHealthOnyxUnitPickerDialog$$ViewInjector<T extends velrato.android.virtuagym.structure.presentation.screen.progressTracker.view.NeoHealthOnyxUnitPickerDialog> implements ButterKnife.Injector<T> {

  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when the layout lacks this id; the description string names the
    // binding in that error message.
    view = finder.findRequiredView(source, R.id.neo_health_banner, "method 'onBannerClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.onBannerClicked();
      }
    });
  }

  /**
   * Only a listener is bound and no field is set, so there is nothing to clear here.
   */
  @Override public void reset(T target) {
  }
}
