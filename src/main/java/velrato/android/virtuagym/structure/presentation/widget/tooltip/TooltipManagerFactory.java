package velrato.android.virtuagym.structure.presentation.widget.tooltip;

import b.a.a_2;

/**
 * Each a() call builds a new TooltipManager, which rereads the enabled preference.
 */
public enum TooltipManagerFactory implements a_2<TooltipManager> {
    INSTANCE;

    @Override
    public final TooltipManager a() {
        return new TooltipManager();
    }

    public static a_2<TooltipManager> getInstance() {
        return INSTANCE;
    }
}
