/*
 * Rx action that closes the navigation menu when it receives an empty list. Otherwise it clicks
 * the menu's switch button.
 */
package velrato.android.virtuagym.structure.presentation.widget.navigationmenu.presenter;

import velrato.android.virtuagym.structure.presentation.widget.navigationmenu.NavigationMenuEvents;

import java.util.List;

public final class EmptyClubListAction implements rx.functions.Action1 {

    final NavigationMenuHolder holder;

    public EmptyClubListAction(NavigationMenuHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void call(Object clubs) {
        // The argument is cast to a raw List, so any other type throws ClassCastException.
        // holder.menuView must already be set.
        if (((List) clubs).isEmpty()) {
            NavigationMenuEvents.getInstance();
            NavigationMenuEvents.close();
        } else {
            holder.menuView.mSwitchButton.performClick();
        }
    }
}
