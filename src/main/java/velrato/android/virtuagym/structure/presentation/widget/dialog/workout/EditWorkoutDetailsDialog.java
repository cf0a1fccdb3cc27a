/*
 * Dialog for editing a workout's name and description, built on OkCancelDialog. getBodyLayoutId
 * names the body layout, and initContent binds the two fields and fills them with the values given
 * to the constructor. getTextOrEmpty reads any EditText as a non-null string.
 */
package velrato.android.virtuagym.structure.presentation.widget.dialog.workout;

import android.content.Context;
import android.support.annotation.NonNull;
import android.text.Editable;
import android.widget.EditText;

import butterknife.ButterKnife;
import butterknife.InjectView;

import velrato.android.common.ui.dialog.base.OkCancelDialog;
import velrato.android.virtuagym.pro.goetfit.R;

public class EditWorkoutDetailsDialog extends OkCancelDialog {
    /**
     * Public so that code outside the dialog can read the edited values after OK. Both fields are
     * null until initContent has run.
     */
    @InjectView(R.id.name) public EditText mWorkoutNameField;
    @InjectView(R.id.description) public EditText mWorkoutDescriptionField;
    private String workoutDescription;
    private String workoutName;

    /**
     * Only keeps the initial values. They are copied into the fields later in initContent, because
     * the fields are not bound at construction time.
     */
    public EditWorkoutDetailsDialog(Context context, String workoutName, String workoutDescription) {
        super(context);
        this.workoutName = workoutName;
        this.workoutDescription = workoutDescription;
        setTitle(R.string.editworkout_title_edit);
    }

    @Override
    protected final int getBodyLayoutId() {
        return R.layout.dialog_edit_workout_details;
    }

    @Override
    protected final void initContent() {
        // Binds against this dialog's own view, so the body layout from getBodyLayoutId has to be
        // in place by now. The setText calls below depend on this binding.
        ButterKnife.inject(this);

        mWorkoutDescriptionField.setText(workoutDescription);
        mWorkoutNameField.setText(workoutName);
    }

    @NonNull
    public static String getTextOrEmpty(EditText mWorkoutNameField) {
        Editable srcText = mWorkoutNameField.getText();
        return (srcText == null) ? "" : srcText.toString();
    }
}
