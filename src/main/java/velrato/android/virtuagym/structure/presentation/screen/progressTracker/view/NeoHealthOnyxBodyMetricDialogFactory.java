/*
 * Replaces the base factory's slider dialog with a NeoHealthOnyxUnitPickerDialog bound to the
 * injected activity. The activity field stays null until DialogFactoryMembersInjector runs.
 */
package velrato.android.virtuagym.structure.presentation.screen.progressTracker.view;

import android.support.v4.app.FragmentActivity;

import velrato.android.common.structure.presentation.progresstracker.view.BodyMetricDialogFactory;
import velrato.android.common.ui.dialog.SliderDialog;

public final class NeoHealthOnyxBodyMetricDialogFactory extends BodyMetricDialogFactory {
  FragmentActivity activity;

  @Override
  public final SliderDialog createSliderDialog() {
    return new NeoHealthOnyxUnitPickerDialog(activity);
  }
}
