/*
 * Shows at most one tooltip per show call for a given screen key. It rotates through the
 * provider's list across calls by storing the index of the last shown tooltip in preferences. The
 * list from the latest show is kept so that dismiss and dismissAll can act on it; before any show,
 * those two methods do nothing. The enabled preference is read once at construction, and while it
 * is false every public method does nothing.
 */
package velrato.android.virtuagym.structure.presentation.widget.tooltip;

import android.content.Context;
import android.graphics.Point;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;

import velrato.android.virtuagym.Virtuagym;
import velrato.android.virtuagym.pro.goetfit.R;
import velrato.android.virtuagym.structure.domain.tooltip.Tooltip;
import velrato.android.virtuagym.structure.domain.tooltip.TooltipAnalytics;
import velrato.android.virtuagym.structure.presentation.widget.tooltip.library.TooltipDisplay;
import velrato.android.virtuagym.structure.presentation.widget.tooltip.library.TooltipDisplay.Builder;
import velrato.android.virtuagym.structure.presentation.widget.tooltip.library.TooltipDisplay.Flags;
import velrato.android.virtuagym.structure.presentation.widget.tooltip.library.TooltipDisplay.TooltipPosition;

import java.util.ArrayList;

public final class TooltipManager {
    private boolean enabled;
    /**
     * Replaced on every show; this is the only list that dismiss and dismissAll see.
     */
    private ArrayList<Tooltip> tooltips;

    public TooltipManager() {
        this.enabled = Virtuagym.prefs.getBoolean("profile.tooltip_enalbled", true);
    }

    private static String getIndexKey(String str) {
        // Example: the key home gives tooltip.home.current_index.
        return String.format("%s%s%s", "tooltip.", str, ".current_index");
    }

    public final void show(TooltipProvider tooltipProvider, String s) {
        if (this.enabled) {
            this.tooltips = tooltipProvider.getTooltips();
            int last_displayed = Virtuagym.prefs.getInt(getIndexKey(s), -1);
            // Continue after the tooltip shown last, starting over at the first one
            int current_tooltip_iterator = last_displayed + 1 < this.tooltips.size() ? last_displayed + 1 : 0;
            Tooltip tooltip = null;
            // The scan does not wrap. If no tooltip from the start index to the end should show,
            // nothing is shown and the stored index stays the same.
            for (int i = current_tooltip_iterator; i < this.tooltips.size(); i++) {
                Tooltip candidate = this.tooltips.get(i);
                if (candidate.shouldShow()) {
                    // The index is stored as soon as a tooltip is picked, so the next call starts
                    // after it.
                    Virtuagym.prefs.putInt(getIndexKey(s), i);
                    tooltip = candidate;
                    break;
                }
            }
            if (tooltip != null) {
                // The view event is tracked before the anchor check, so it is recorded even when
                // there is no anchor to show against.
                TooltipAnalytics.trackTooltipEvent("view", tooltip.key, tooltip.timesShown);
                if (tooltip.anchor != null) {
                    Context context = tooltip.anchor.getContext();
                    Builder builder = new Builder(tooltip.anchor.getId());
                    View view = tooltip.anchor;
                    TooltipPosition tooltipPosition = tooltip.placement;
                    builder.ensureOpen();
                    builder.anchorPoint = null;
                    builder.anchorView = view;
                    builder.tooltipPosition = tooltipPosition;
                    Flags flags = new Flags();
                    // Bits 2 and 8 are always set, bit 4 only for showOnce tooltips, and bit 0x10
                    // is always cleared.
                    flags.value |= 2;
                    flags.value |= 8;
                    flags.value = tooltip.showOnce ? flags.value | 4 : flags.value & ~4;
                    flags.value &= ~0x10;
                    builder.ensureOpen();
                    builder.flags = flags.value;
                    builder.showDuration = 0L;
                    builder.ensureOpen();
                    builder.listener = tooltip;
                    builder.ensureOpen();
                    builder.showDelay = 200L;
                    Display display = ((WindowManager) tooltip.anchor.getContext().getSystemService("window")).getDefaultDisplay();
                    Point screenSize = new Point();
                    display.getSize(screenSize);
                    // The width cap is 80% of the screen width: a screen 1080 pixels wide gives
                    // 864.
                    int round = (int) Math.round(((double) screenSize.x) * 0.8d);
                    builder.ensureOpen();
                    builder.maxWidth = round;
                    String str = tooltip.hint;
                    builder.ensureOpen();
                    builder.text = str;
                    builder.ensureOpen();
                    builder.overlay = false;
                    builder.ensureOpen();
                    builder.showArrow = false;
                    builder.ensureOpen();
                    builder.defStyleAttr = 0;
                    builder.defStyleRes = R.style.TooltipLayout;
                    builder.ensureOpen();
                    // Closing the builder fails while a dependant builder is still open.
                    if (builder.dependantBuilder != null && !builder.dependantBuilder.closed) {
                        throw new IllegalStateException("Builder not closed");
                    }
                    builder.closed = true;
                    // showArrow was set to false just above, so it stays false for every position.
                    builder.showArrow = builder.showArrow && builder.tooltipPosition != TooltipPosition.CENTER;
                    tooltip.callback = TooltipDisplay.create(context, builder);
                    tooltip.callback.show();
                }
            }
        }
    }

    public final void dismiss(String str) {
        if (this.enabled && this.tooltips != null) {
            // The action event is tracked with a count of 0 even when no tooltip has this key.
            TooltipAnalytics.trackTooltipEvent("action", str, 0L);
            // Every tooltip with this key is marked done and dismissed, not only the first.
            for (Tooltip tooltip : this.tooltips) {
                if (tooltip.key.equals(str)) {
                    tooltip.markActionDone();
                    tooltip.dismiss();
                }
            }
        }
    }

    public final void dismissAll() {
        if (this.enabled && this.tooltips != null) {
            // Unlike dismiss, this marks no action done.
            for (Tooltip tooltip : this.tooltips) {
                tooltip.dismiss();
            }
        }
    }

    public interface TooltipProvider {
        ArrayList<Tooltip> getTooltips();
    }
}
