package velrato.android.virtuagym.structure.presentation.screen.progressTracker.view;

import android.support.v4.app.FragmentActivity;

import velrato.android.common.structure.presentation.progresstracker.view.BodyMetricDialogFactory;
import velrato.android.common.ui.dialog.BaseDialog;

/**
 * Replaces the base slider dialog with the Onyx unit picker. activity must be set before
 * createSliderDialog is called.
 */
public final class NeoHealthOnyxBodyMetricDialogFactory extends BodyMetricDialogFactory {
  FragmentActivity activity;

  @Override
  protected final BaseDialog createSliderDialog() {
    return new NeoHealthOnyxUnitPickerDialog(activity);
  }
}
