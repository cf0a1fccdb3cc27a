/*
 * Loads the clubs for the club switcher off the main thread and delivers them to the UI. The clubs
 * come from the ClubReader's loadAll, then pass through three map steps in a fixed order. First
 * the current club is removed, then the rest are sorted by name, then they become ClubSwitchItem
 * rows. The resulting list reaches the callback on the main thread. Its four fields are filled by
 * MenuLoaderMembersInjector before use.
 */
package velrato.android.virtuagym.structure.presentation.widget.navigationmenu.items;

import velrato.android.common.structure.domain.UserProfile2;
import velrato.android.common.structure.domain.club.ClubReader;
import velrato.android.common.structure.domain.sync.profile.UserProfileLoader;
import velrato.android.common.structure.domain.model.club.ClubFeatures;
import velrato.android.virtuagym.structure.presentation.widget.navigationmenu.view.ClubSwitchItem;

import java.util.List;

import rx.schedulers.Schedulers;

public final class MenuLoader {
    public ClubFeatures clubRepository;
    public UserProfile2 userSession;
    public ClubReader featureFlags;
    public UserProfileLoader clubSettings;

    public final rx.Subscription loadMenuItems(rx.functions.Action1 callback) {
        // Sorting must come before mapping because the comparator needs Club.name. Filtering first
        // gives the sort a fresh list to reorder.
        rx.Observable loadClubsObservable = featureFlags.loadAll()
                .map(new ClubFilter())
                .map(new ClubSorter())
                .map(new ClubItemMapper());

        // Because the types are raw, the callback receives the List of ClubSwitchItem as a plain
        // Object.
        return subscribeInBackground(loadClubsObservable, callback);
    }

    // Runs the work on the io scheduler and hands the result to the given action
    public static rx.Subscription subscribeInBackground(rx.Observable observable, rx.functions.Action1 action) {
        // observeOn places the callback on the Android main thread so it can touch views. An error
        // is only logged under the tag "MenuLoader", and the success action is never called. The
        // returned Subscription lets the caller unsubscribe.
        return observable.subscribeOn(Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribe(action, new rx.functions.Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                android.util.Log.e("MenuLoader", "Loading menu items failed", throwable);
            }
        });
    }
}
