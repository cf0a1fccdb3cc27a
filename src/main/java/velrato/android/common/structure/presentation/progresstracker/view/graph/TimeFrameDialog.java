package velrato.android.common.structure.presentation.progresstracker.view.graph;

import android.content.Context;

import velrato.android.common.AppResources;
import velrato.android.common.ui.dialog.base.ChoiceDialog;

import java.util.List;

/**
 * Users can select a timeframe to use for the graph views. This dialog displays the available options and
 * accepts a callback to invoke when the user makes their selection.
 */
public final class TimeFrameDialog extends ChoiceDialog {
    /**
     * Index into choices of the item to check when the dialog opens.
     */
    private final int selectedPosition;

    public TimeFrameDialog(Context context, List<String> choices, ChoiceListener listener, int selectedPosition) {
        super(context);
        this.listener = listener;
        setTitle(context.getString(AppResources.String.time_frame));
        this.choices = choices;
        this.selectedPosition = selectedPosition;
    }

    @Override
    protected void initContent() {
        super.initContent();
        // Runs after the base content setup and pre-checks the caller's current choice. It must be
        // a valid index into choices.
        checkItem(selectedPosition);
    }
}
