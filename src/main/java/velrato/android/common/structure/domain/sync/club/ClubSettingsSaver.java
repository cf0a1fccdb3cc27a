/*
 * Saves downloaded club settings. For each club it writes the primary club's style into app
 * settings, then stores the style for the home screen and replaces the club's navigation items
 * with its visible ones. Each club's two writes are wrapped in one ListSizeEmitter, and all clubs'
 * emitters are wrapped again into the returned observable. Navigation replacement is ordered: the
 * delete runs first and the insert is chained on its result by flatMap.
 */
package velrato.android.common.structure.domain.sync.club;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import velrato.android.common.BaseApplication;
import velrato.android.common.structure.data.ListSizeEmitter;
import velrato.android.common.structure.domain.api.clubsettings.service.ClubSettingsApiResponse;
import velrato.android.common.structure.domain.db.homescreen.HomeScreenHolder;
import velrato.android.common.structure.domain.db.homescreen.operation.HomeScreenPut;
import velrato.android.common.structure.domain.navigation.NavigationItemStore;
import velrato.android.common.structure.domain.navigationitem.DeleteClubNavigationItems;
import velrato.android.common.structure.domain.navigationitem.NavigationItemInsert;
import velrato.android.common.structure.domain.model.club.navigationitem.NavigationItem;
import velrato.android.common.structure.domain.model.club.settings.ClubWithNavigation;
import velrato.android.common.structure.domain.model.club.style.ClubStyle;

import rx.Observable;
import rx.functions.Func1;

/**
 * Stores the style and the visible navigation items of each club.
 */
final class ClubSettingsSaver implements Func1<List<ClubWithNavigation>, Observable<Integer>> {

    ClubSettingsApiResponse clubSettingsRepository;
    HomeScreenHolder clubRepository;
    NavigationItemStore navigationRepository;

    /**
     * No-argument constructor so the object can be built first and have its fields filled by the
     * members injector.
     */
    public ClubSettingsSaver() {}

    @Override
    public Observable<Integer> call(List<ClubWithNavigation> clubsList) {
        List<Observable<Integer>> modifications = new ArrayList<>();

        for (ClubWithNavigation clubWithNavigation : clubsList) {
            // Collects this club's writes only, so they are grouped per club before joining the
            // outer list.
            List<Observable<Integer>> clubModifications = new ArrayList<>();
            ClubStyle clubStyle = clubWithNavigation.style;

            // These settings writes happen at once while call runs, before anyone subscribes to
            // the returned observable.
            if (clubStyle.clubId == BaseApplication.settings.getPrimaryClubId()) {
                putClubSetting("primary_club.homescreen_background_color", clubStyle.backgroundColor);
                putClubSetting("primary_club.horizontal_text_alignment", clubStyle.horizontalTextAlignment);
                // Boolean and int values go straight to settings, without the empty-key check
                // putClubSetting applies to strings.
                BaseApplication.settings.setBoolean("primary_club.text_shadow_enabled", clubStyle.textShadowEnabled);
                BaseApplication.settings.setInt("primary_club.items_per_row", clubStyle.itemsPerRow);
                putClubSetting("primary_club.homescreen_items_shape", clubStyle.shape);
            }

            // HomeScreenPut takes a list, so the single style is wrapped in a one-element
            // fixed-size list.
            List<ClubStyle> style = Arrays.asList(clubStyle);
            clubModifications.add(new HomeScreenPut(style).observe());
            clubModifications.add(saveNavigationItems(clubWithNavigation));
            // Nests the per-club emitter; with two clubs the outer emitter wraps two inner
            // emitters of two observables each.
            modifications.add(Observable.create(new ListSizeEmitter(clubModifications)));
        }


        // An empty clubsList yields an emitter over an empty list and writes nothing.
        return Observable.create(new ListSizeEmitter(modifications));
    }

    private Observable<Integer> saveNavigationItems(ClubWithNavigation clubWithNavigation) {
        List<NavigationItem> clubNavigationItems = clubWithNavigation.navigationItems;
        // TODO do we just want to filter this on the endpoint instead?
        List<NavigationItem> navigationItems = new ArrayList<>();
        // Keeps the visible items in their order; if none are visible the club's items are still
        // deleted and an empty list is inserted.
        for (NavigationItem navigationItem : clubNavigationItems) {
            if (navigationItem.isVisible) {
                navigationItems.add(navigationItem);
            }
        }

        // Every value the delete emits triggers an insert, and the delete's own Integer result is
        // dropped.
        return new DeleteClubNavigationItems(clubWithNavigation.id).observe().flatMap(new NavigationItemsFunc(navigationItems));
    }

    /**
     * Carries the filtered items into the flatMap step so the insert runs only after the delete.
     */
    final class NavigationItemsFunc implements Func1<Integer, Observable<Integer>> {

        private List<NavigationItem> navigationItems;

        public NavigationItemsFunc(List<NavigationItem> navigationItems) {
            this.navigationItems = navigationItems;
        }

        @Override
        public Observable<Integer> call(Integer o) {
            // Ignores the delete result o and inserts the list fixed at construction.
            return new NavigationItemInsert(navigationItems).observe();
        }
    }

    /**
     * Writes only when the key is non-null and non-empty; the value is passed on unchanged, even
     * if null or empty.
     */
    private static void putClubSetting(String key, String value) {
        if (!TextUtils.isEmpty(key)) {
            BaseApplication.settings.setString(key, value);
        }
    }
}
