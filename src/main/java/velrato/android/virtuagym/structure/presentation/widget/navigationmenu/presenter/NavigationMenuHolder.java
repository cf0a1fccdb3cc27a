/*
 * Shared state for the navigation menu's actions. presenter and switchHelper are injected, while
 * the view is set separately.
 */
package velrato.android.virtuagym.structure.presentation.widget.navigationmenu.presenter;

import velrato.android.virtuagym.structure.analytics.tracking.events.AnalyticsTracker;
import velrato.android.virtuagym.structure.presentation.widget.navigationmenu.items.MenuLoader;
import velrato.android.virtuagym.structure.presentation.widget.navigationmenu.view.NavigationMenuView;

public final class NavigationMenuHolder {
    public MenuLoader presenter;
    public AnalyticsTracker switchHelper;

    /**
     * Not filled by the injector and must be assigned before the actions that read it run.
     */
    public NavigationMenuView menuView;
}
