/*
 * Builds the edit dialog for one body metric definition. The unit type picks the dialog kind, and
 * the unit, maximum and title are filled in from the definition. Its four fields are written by
 * BodyMetricDialogFactoryMembersInjector after construction, so createDialog relies on that
 * injection having run.
 */
package velrato.android.common.structure.presentation.progresstracker.view;

import android.content.Context;

import velrato.android.common.R;
import velrato.android.common.structure.domain.db.bodymetric.BodyMetricsDao;
import velrato.android.common.structure.domain.branding.ColorProvider;
import velrato.android.common.structure.domain.model.bodymetricdefinition.BodyMetricDefinition;
import velrato.android.common.structure.domain.model.bodymetric.UnitConverter;
import velrato.android.common.ui.dialog.BodyMetricDialog;
import velrato.android.common.ui.dialog.NumberDialog;
import velrato.android.common.ui.dialog.SliderDialog;
import velrato.android.common.ui.duration.DurationPickerDialog;

public class BodyMetricDialogFactory {

	ColorProvider repository;

	BodyMetricsDao unitFormatter;

	UnitConverter definitionMapper;

	Context context;

	/**
	 * Creates a new dialog for the given BodyMetricDefinition.
	 *
	 * @param definition The BodyMetricDefinition to create the dialog for.
	 */
	public final BodyMetricDialog createDialog(final BodyMetricDefinition definition) throws
			InvalidBodyMetricDefinition {

		BodyMetricDialog dialog;
		// Any unit type not listed here reaches the default branch and throws the checked
		// InvalidBodyMetricDefinition.
		switch (definition.unitType) {
			case DIMENSION_LESS:
			case WEIGHT:
			case LENGTH:
				// Only show the numberpicker dialog when we have a granularity of 0.01
				if (definition.increment.value == 0.01f) {
					NumberDialog numberDialog = new NumberDialog(context);
					numberDialog.unit = definitionMapper.getUnit(definition);
					numberDialog.maxValue = definition.max;
					numberDialog.setTitle(context.getString(R.string.bodymetrics_edit, definition.name));
					dialog = numberDialog;
				} else {
					// The slider comes from createSliderDialog, which is public and not final, so
					// a subclass can supply its own slider.
					SliderDialog sliderDialog = createSliderDialog();
					sliderDialog.unit = definitionMapper.getUnit(definition);
					sliderDialog.maxValue = definition.max;
					sliderDialog.setIncrement(definition.increment);
					sliderDialog.setTitle(context.getString(R.string.bodymetrics_edit, definition.name));
					dialog = sliderDialog;
				}
				break;
			case DURATION:
				// A duration dialog gets only a title; the max and increment are not applied.
				DurationPickerDialog durationDialog = new DurationPickerDialog(context);
				durationDialog.setTitle(context.getString(R.string.bodymetrics_edit, definition.name));
				dialog = durationDialog;
				break;

			default:
				throw new InvalidBodyMetricDefinition(definition);
		}

		return dialog;
	}

	public SliderDialog createSliderDialog() {
		return new SliderDialog(context);
	}

	/**
	 * This is an inner class, not a static one, so creating it needs a factory instance. Its
	 * message names the definition's type.
	 */
	public class InvalidBodyMetricDefinition extends Exception {
		public InvalidBodyMetricDefinition(BodyMetricDefinition definition) {
			super("Invalid BodyMetricDefinition type : " + definition.type);
		}
	}
}
