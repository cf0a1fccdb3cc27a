/*
 * ButterKnife view binder for BLEDeviceScannerDialog: inject finds the progress bar and device
 * list by id, failing with the field name in the message if a view is absent, then casts and
 * assigns them; reset clears both fields.
 */
package velrato.android.virtuagym.structure.presentation.widget.dialog.bleScanner;

import android.view.View;
import android.widget.ListView;
import android.widget.ProgressBar;

import butterknife.ButterKnife;

import velrato.android.virtuagym.pro.goetfit.R;

public class BLEDeviceScannerDialog$$ViewInjector<T extends BLEDeviceScannerDialog> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    target.mLoadingIndicator = (ProgressBar) finder.castView((View) finder.findRequiredView(source, R.id.progress, "field 'mLoadingIndicator'"), R.id.progress, "field 'mLoadingIndicator'");
    target.mDeviceList = (ListView) finder.castView((View) finder.findRequiredView(source, R.id.device_scanner_list, "field 'mDeviceList'"), R.id.device_scanner_list, "field 'mDeviceList'");
  }

  @Override public void reset(T target) {
    target.mLoadingIndicator = null;
    target.mDeviceList = null;
  }
}
