/*
 * Dialog for changing the reps and weight of one set of a workout entry, reporting the user's
 * choice through EditSetListener. The constructor resolves the set at the given index, and builds
 * and adds a default set when that index has none. bindViews wires the OK, cancel and delete
 * buttons to the listener. initContent fills the pickers from that set and hides the weight picker
 * or delete button when they do not apply. The pickers and listener are public, so the caller can
 * set the listener and read the picked values inside the callbacks.
 */
package velrato.android.virtuagym.structure.presentation.widget.dialog.activity;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.Button;

import velrato.android.common.structure.app.AppModule;
import velrato.android.common.structure.data.units.Weight;
import velrato.android.common.structure.data.units.WeightUnit;
import velrato.android.common.structure.domain.model.activity.ActivitySet;
import velrato.android.common.structure.domain.model.activitydefinition.ActivityDefinition;
import velrato.android.common.structure.domain.model.workout.WorkoutEntry;
import velrato.android.common.ui.dialog.base.BaseDialog;
import velrato.android.virtuagym.pro.goetfit.R;
import velrato.android.virtuagym.structure.presentation.widget.picker.SetRepPicker;
import velrato.android.virtuagym.structure.presentation.widget.picker.SetWeightPicker;

public final class EditSetDialog extends BaseDialog {
    public SetRepPicker repPicker;
    public SetWeightPicker weightPicker;
    private WorkoutEntry activity;
    private ActivitySet set;
    private final boolean showWeight;
    private Button okButton;
    private Button cancelButton;
    private Button deleteButton;
    /**
     * Assigned by the caller after construction; while it is null, clicking any of the three
     * buttons does nothing, since the handlers only forward to the listener.
     */
    public EditSetListener listener;

    public EditSetDialog(Context context, WorkoutEntry activity, int setIndex, boolean showWeight) {
        super(context);
        this.activity = activity;
        this.showWeight = showWeight;

        set = activity.getSet(setIndex);

        // A missing set is replaced by the first default rep count and a zero weight in the user's
        // weight unit, and it is added to the entry before the pickers read it.
        if (set == null) {
            /* No previous value, use default */
            int reps = ActivityDefinition.repsDefaults[0];
            WeightUnit weightUnit = AppModule.settings.getWeightUnit();
            set = new ActivitySet(reps, new Weight(0, weightUnit));
            activity.addSet(set);
        }

        // setIndex is zero-based, so index 0 is passed to the title string as 1.
        setTitle(context.getString(R.string.edit_set, setIndex + 1));
    }

    @Override
    protected final int getContentLayout() {
        return R.layout.dialog_edit_set;
    }

    @Override
    protected final void bindViews() {
        super.bindViews();
        okButton = (Button) findViewById(R.id.button_ok);
        cancelButton = (Button) findViewById(R.id.button_cancel);
        deleteButton = (Button) findViewById(R.id.button_delete);

        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                if (listener != null) {
                    listener.onSave(EditSetDialog.this);
                }
            }
        });
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                if (listener != null) {
                    listener.onCancel(EditSetDialog.this);
                }
            }
        });
        deleteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                if (listener != null) {
                    listener.onDelete(EditSetDialog.this);
                }
            }
        });
        // Needs all three buttons found above; called any earlier, it would dereference null
        // fields.
        applyButtonColors();
    }

    @Override
    protected final void applyButtonColors() {
        deleteButton.setTextColor(getTextColor());
        cancelButton.setTextColor(getTextColor());
        okButton.setTextColor(getTextColor());
    }

    @Override
    protected final int getBodyLayoutId() {
        return R.layout.dialog_content_edit_set;
    }

    /**
     * Reads deleteButton, so it depends on bindViews having run first.
     */
    @Override
    protected final void initContent() {
        /* Rep/weight picker */
        repPicker = (SetRepPicker) findViewById(R.id.set_rep_picker);
        weightPicker = (SetWeightPicker) findViewById(R.id.set_weight_picker);

        if (!showWeight) {
            weightPicker.setVisibility(View.GONE);
        }

        // Hide the delete button when there is only one set
        if (activity.getSetCount() <= 1) {
            // With at most one set, the delete option is removed. A default set added by the
            // constructor to an empty entry is counted here when addSet appends it, so that lone
            // set cannot be deleted.
            deleteButton.setVisibility(View.GONE);
        }

        // Show keyboard
        if (showWeight) {
            // The keyboard opens on the weight picker whenever that picker is shown, otherwise on
            // the rep picker.
            weightPicker.showKeyboard();
        } else {
            repPicker.showKeyboard();
        }

        repPicker.setValue(set.reps);
        // The weight picker is filled even when hidden, so it still carries the set's existing
        // weight.
        weightPicker.setWeight(set.weight);
    }

    /**
     * Each callback receives the dialog itself, so a handler can cast it back to reach repPicker
     * and weightPicker and decide whether to dismiss.
     */
    public interface EditSetListener {
        public void onSave(Dialog editSetDialog);

        public void onCancel(Dialog editSetDialog);

        public void onDelete(Dialog editSetDialog);
    }
}
