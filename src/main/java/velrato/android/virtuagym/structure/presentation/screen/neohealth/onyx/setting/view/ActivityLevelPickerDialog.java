/*
 * Shows a single-choice list of every ActivityLevel constant, labelled with its string resource,
 * and reports the picked constant to an OnLevelSelectedListener. The constructor builds the labels
 * in the same order as levels and makes the dialog its own choice listener, so a chosen row index
 * maps straight back to a level. initContent pre-checks the row that matches selectedLevel, which
 * callers assign after construction.
 */
package velrato.android.virtuagym.structure.presentation.screen.neohealth.onyx.setting.view;

import android.content.Context;

import velrato.android.common.ui.dialog.base.ChoiceDialog;
import velrato.android.virtuagym.pro.goetfit.R;
import velrato.android.virtuagym.structure.presentation.screen.neohealth.onyx.setting.model.ActivityLevel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class ActivityLevelPickerDialog extends ChoiceDialog implements ChoiceDialog.ChoiceListener {

    private final Context context;
    private OnLevelSelectedListener listener;
    private List<ActivityLevel> levels = Arrays.asList(ActivityLevel.values());
    public ActivityLevel selectedLevel;

    public ActivityLevelPickerDialog(Context context, OnLevelSelectedListener listener) {
        super(context);
        this.context = context;
        this.listener = listener;

        List<String> choices = new ArrayList<>();
        for (int i = 0; i < levels.size(); i++) {
            choices.add(this.context.getString(levels.get(i).labelRes));
        }
        this.choices = choices;
        setTitle(R.string.device_setting_activity_level);
        super.listener = this;
    }

    @Override protected void initContent() {
        super.initContent();

        // Pre-check the currently selected level
        if (selectedLevel != null) {
            for (int j = 0; j < levels.size(); j++) {
                // Matches on the value field rather than on identity, so every constant that
                // shares that value gets checked.
                if (levels.get(j).value == selectedLevel.value) {
                    checkItem(j);
                }
            }
        }
    }

    @Override public void onChoiceSelected(int choice) {
        // The choice indexes levels directly: an index outside 0..size-1 throws
        // IndexOutOfBoundsException, and a null listener passed to the constructor fails only
        // here.
        listener.onLevelSelected(levels.get(choice));
    }

    public interface OnLevelSelectedListener {
        void onLevelSelected(ActivityLevel level);
    }
}
