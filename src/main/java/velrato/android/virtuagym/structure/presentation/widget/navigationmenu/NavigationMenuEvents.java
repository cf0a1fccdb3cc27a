/*
 * Static event bus for the navigation menu. Each kind of event has its own PublishSubject with a
 * static post method and a subscribe method, which passes the subject to the inherited
 * subscribeOnMain. A PublishSubject delivers only events posted after subscription, so a
 * subscriber must register before the post it needs. Reset, open and close carry no data and post
 * null as a bare signal.
 */
package velrato.android.virtuagym.structure.presentation.widget.navigationmenu;

import velrato.android.common.structure.data.RxUtils;
import velrato.android.virtuagym.structure.presentation.widget.navigationmenu.items.MenuItemModel;
import velrato.android.virtuagym.structure.presentation.widget.navigationmenu.view.ClubSwitchItem;

import rx.functions.Action1;
import rx.subjects.PublishSubject;
import rx.Subscription;

public final class NavigationMenuEvents extends RxUtils {
    /**
     * Created on the first getInstance call; the subjects are static, so events flow through them
     * no matter which instance is used.
     */
    private static NavigationMenuEvents instance;
    private static final PublishSubject<MenuItemModel> itemSubject = PublishSubject.create();
    /**
     * Untyped subjects like this one are observed with a raw Action1, whose argument is always the
     * null signal.
     */
    private static final PublishSubject resetSubject = PublishSubject.create();
    private static final PublishSubject openSubject = PublishSubject.create();
    /**
     * Public, unlike the others, and no subscribe method is offered for it here, so callers
     * subscribe to it directly.
     */
    public static final PublishSubject<MenuItemModel> transferSubject = PublishSubject.create();
    private static final PublishSubject<ClubSwitchItem> viewSubject = PublishSubject.create();
    private static final PublishSubject closeSubject = PublishSubject.create();

    public static NavigationMenuEvents getInstance() {
        if (instance == null) {
            instance = new NavigationMenuEvents();
        }
        return instance;
    }

    public static void postItem(MenuItemModel item) {
        itemSubject.onNext(item);
    }

    /**
     * The subjects are static and keep a subscriber until it unsubscribes, so callers hold the
     * returned Subscription and unsubscribe when they go away.
     */
    public static Subscription subscribeItems(Action1<MenuItemModel> onNext) {
        return subscribeOnMain(itemSubject, onNext);
    }

    public static void reset() {
        resetSubject.onNext((Object) null);
    }

    public static Subscription subscribeReset(Action1 onNext) {
        return subscribeOnMain(resetSubject, onNext);
    }

    /**
     * transferSubject is public, so code outside this class can also subscribe to it. This method posts
     * null once a club switch is done.
     */
    public static void setClubSwitchGroup() {
        transferSubject.onNext((MenuItemModel) null);
    }

    public static void postClubSwitchItem(ClubSwitchItem item) {
        viewSubject.onNext(item);
    }

    public static Subscription subscribeView(Action1<ClubSwitchItem> onNext) {
        return subscribeOnMain(viewSubject, onNext);
    }

    public static Subscription subscribeClose(Action1 onNext) {
        return subscribeOnMain(closeSubject, onNext);
    }

    public static void close() {
        closeSubject.onNext((Object) null);
    }

    public static void open() {
        openSubject.onNext((Object) null);
    }

    public static Subscription subscribeOpen(Action1 onNext) {
        return subscribeOnMain(openSubject, onNext);
    }

    /**
     * Casts its argument to Throwable, so passing any other object fails with a
     * ClassCastException.
     */
    public static final class ErrorAction implements Action1 {
        final NavigationMenuEvents navigationMenuEvents;

        public ErrorAction(NavigationMenuEvents navigationMenuEvents) {
            this.navigationMenuEvents = navigationMenuEvents;
        }

        @Override
        public final void call(Object object) {
            ((Throwable)object).getMessage();
        }
    }
}
