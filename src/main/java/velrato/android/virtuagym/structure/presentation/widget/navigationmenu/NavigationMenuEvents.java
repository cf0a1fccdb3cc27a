package velrato.android.virtuagym.structure.presentation.widget.navigationmenu;

import velrato.android.common.structure.data.RxUtils;
import velrato.android.virtuagym.structure.presentation.widget.navigationmenu.items.MenuItemModel;
import velrato.android.virtuagym.structure.presentation.widget.navigationmenu.view.ClubSwitchItem;

import rx.b.b_2;
import rx.f.a_2;
import rx.h;

/**
 * Static entry points for navigation menu events. Every channel is a static field shared across
 * the whole process.
 */
public final class NavigationMenuEvents extends RxUtils {
    private static NavigationMenuEvents instance;
    private static final a_2<MenuItemModel> itemSubject = a_2.c();
    private static final a_2 resetSubject = a_2.c();
    private static final a_2 openSubject = a_2.c();
    public static final a_2<MenuItemModel> selectedSubject = a_2.c();
    private static final a_2<ClubSwitchItem> viewSubject = a_2.c();
    private static final a_2 closeSubject = a_2.c();

    /**
     * The instance is created on the first call. None of the static methods below need it.
     */
    public static NavigationMenuEvents getInstance() {
        if (instance == null) {
            instance = new NavigationMenuEvents();
        }
        return instance;
    }

    public static void postItem(MenuItemModel item) {
        itemSubject.a(item);
    }

    public static h subscribeItems(b_2<MenuItemModel> onNext) {
        return subscribeOnMain(itemSubject, onNext);
    }

    public static void reset() {
        // Reset, open and close always post null, so subscribers must not use the value passed to
        // them.
        resetSubject.a((Object) null);
    }

    public static h subscribeReset(b_2 onNext) {
        return subscribeOnMain(resetSubject, onNext);
    }

    /**
     * selectedSubject is public, so code outside this class can also post to it. This method posts
     * null to clear the selection.
     */
    public static void clearSelected() {
        selectedSubject.a((MenuItemModel) null);
    }

    public static void postClubSwitchItem(ClubSwitchItem item) {
        viewSubject.a(item);
    }

    public static h subscribeView(b_2<ClubSwitchItem> onNext) {
        return subscribeOnMain(viewSubject, onNext);
    }

    public static h subscribeClose(b_2 onNext) {
        return subscribeOnMain(closeSubject, onNext);
    }

    public static void close() {
        closeSubject.a((Object) null);
    }

    public static void open() {
        openSubject.a((Object) null);
    }

    public static h subscribeOpen(b_2 onNext) {
        return subscribeOnMain(openSubject, onNext);
    }
}
