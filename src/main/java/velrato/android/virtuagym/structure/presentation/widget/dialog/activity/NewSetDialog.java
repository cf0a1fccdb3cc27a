/*
 * Dialog for entering the reps and weight of a new set, with OK and cancel behaviour inherited
 * from OkCancelDialog. The constructor takes its starting values from the entry's last set, or
 * builds default values when there is none. initContent copies those values into the pickers and
 * hides the weight picker when weights are not shown. Unlike EditSetDialog, the default set built
 * here is not added to the entry.
 */
package velrato.android.virtuagym.structure.presentation.widget.dialog.activity;

import android.content.Context;
import android.view.View;

import velrato.android.common.structure.app.AppModule;
import velrato.android.common.structure.data.units.Weight;
import velrato.android.common.structure.data.units.WeightUnit;
import velrato.android.common.structure.domain.model.activity.ActivitySet;
import velrato.android.common.structure.domain.model.activitydefinition.ActivityDefinition;
import velrato.android.common.structure.domain.model.workout.WorkoutEntry;
import velrato.android.common.ui.dialog.base.OkCancelDialog;
import velrato.android.virtuagym.pro.goetfit.R;
import velrato.android.virtuagym.structure.presentation.widget.picker.SetRepPicker;
import velrato.android.virtuagym.structure.presentation.widget.picker.SetWeightPicker;

public final class NewSetDialog extends OkCancelDialog {
    private final boolean showWeight;
    public SetRepPicker repPicker;
    public SetWeightPicker weightPicker;
    private ActivitySet set;

    public NewSetDialog(Context context, WorkoutEntry activity, boolean showWeight) {
        super(context);
        this.showWeight = showWeight;
        if (activity.hasSets()) {
            // The last set seeds the pickers, so a new set starts from the previous set's values;
            // getSetCount() - 1 relies on hasSets meaning at least one element.
            this.set = activity.workout.sets.get(activity.getSetCount() - 1);
        } else {
            set = null;
        }
        // Also covers a null last set. The weight is ActivityDefinition.stepDuration when the
        // definition uses weights, otherwise 0, in the user's weight unit; reps take the first
        // default.
        if (set == null) {
            /* No previous value, use default */
            int reps = ActivityDefinition.repsDefaults[0];
            float stepDuration = 0;
            if (activity.activityDefinition.usesWeights) {
                // Weight
                stepDuration = ActivityDefinition.stepDuration;
            }
            WeightUnit weightUnit = AppModule.settings.getWeightUnit();
            set = new ActivitySet(reps, new Weight(stepDuration, weightUnit));
        }
        setTitle(R.string.edit_new_set);
    }

    @Override
    protected final int getBodyLayoutId() {
        return R.layout.dialog_content_edit_set;
    }

    @Override
    protected final void initContent() {
        /* Rep/weight picker */
        repPicker = (SetRepPicker) findViewById(R.id.set_rep_picker);
        weightPicker = (SetWeightPicker) findViewById(R.id.set_weight_picker);
        // The hidden picker is still filled below from the set's weight.
        if (!showWeight) {
            weightPicker.setVisibility(View.GONE);
        }

        // Show keyboard
        if (showWeight) {
            // The keyboard goes to the weight picker when it is shown, otherwise to the rep
            // picker.
            weightPicker.showKeyboard();
        } else {
            repPicker.showKeyboard();
        }

        repPicker.setValue(set.reps);
        weightPicker.setWeight(set.weight);
    }
}
