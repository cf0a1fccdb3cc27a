/*
 * Tracks how often one tooltip has been shown and whether the user acted on it, keeping both in
 * Virtuagym.prefs under keys built from the tooltip key. The display layer calls onShown and
 * onFinished through TooltipDisplay.Callback. shouldShow allows display only while the stored
 * count is below three and no action has been recorded.
 */
package velrato.android.virtuagym.structure.domain.tooltip;

import android.view.View;

import velrato.android.virtuagym.Virtuagym;
import velrato.android.virtuagym.structure.presentation.widget.tooltip.library.TooltipDisplay;

public final class Tooltip implements TooltipDisplay.Callback {

    public String key;
    public String hint;
    public TooltipDisplay.TooltipPosition placement;
    public boolean showOnce;
    public View anchor;
    public TooltipDisplay.Display callback;
    public int timesShown;
    private boolean actionDone;

    public Tooltip(String key, String hint, View anchor, TooltipDisplay.TooltipPosition placement,
            boolean showOnce) {
        this.key = key;
        this.hint = hint;
        this.placement = placement;
        this.anchor = anchor;
        // Both stored values are read during construction, so key must be assigned before these
        // calls.
        actionDone = Virtuagym.prefs.getBoolean(actionDoneKey(), false);
        timesShown = getTimesShown();
        this.showOnce = showOnce;
    }

    public void dismiss() {
        if (callback != null) {
            callback.hide();
        }
    }

    @Override
    public void onFinished(boolean interacted) {
        if (interacted) {
            markActionDone();
        }
    }

    @Override
    public void onShown() {
        timesShown++;
        Virtuagym.prefs.setInt(timesShownKey(), timesShown);
    }

    public void markActionDone() {
        actionDone = true;
        Virtuagym.prefs.setBoolean(actionDoneKey(), actionDone);
    }

    public boolean shouldShow() {
        // The count is read from prefs again rather than from the field. For example, counts of 0,
        // 1 and 2 allow display; after the third onShown stores 3, display stops.
        return getTimesShown() < 3 && !actionDone;
    }

    private int getTimesShown() {
        return Virtuagym.prefs.getInt(timesShownKey(), 0);
    }

    private String timesShownKey() {
        return "tooltip." + key + ".times_shown";
    }

    private String actionDoneKey() {
        return "tooltip." + key + ".action_done";
    }
}
