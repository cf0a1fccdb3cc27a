package velrato.android.virtuagym.structure.presentation.widget.tooltip;

import dagger.internal.Factory;

/**
 * Each get() call builds a new TooltipManager, which rereads the enabled preference.
 */
public enum TooltipManagerFactory implements Factory<TooltipManager> {
    INSTANCE;

    @Override
    public final TooltipManager get() {
        return new TooltipManager();
    }

    public static Factory<TooltipManager> getInstance() {
        return INSTANCE;
    }
}
