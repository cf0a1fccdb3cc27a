/*
 * A list row holder with one checkbox field, bound by id through its view injector.
 */
package velrato.android.virtuagym.structure.presentation.screen.workout.editor.view;

import android.support.design.R;
import android.support.v7.widget.RecyclerView;
import android.widget.CheckBox;

import butterknife.InjectView;

public class WorkoutEditorViewHolder extends RecyclerView.ViewHolder {

    /**
     * Filled from the design library's checkbox id, not from an app resource id.
     */
    @InjectView(R.id.checkbox)
    protected CheckBox mCheckBox;

    protected WorkoutEditorViewHolder() {
        super(null);
    }
}
