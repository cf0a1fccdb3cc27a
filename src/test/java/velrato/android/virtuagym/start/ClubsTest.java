/*
 * Runs club flows against the API server from a logged-in home screen. Membership changes either
 * through direct API calls or by tapping through the side menu and the club finder, and results
 * are checked on screen as well as through the server or the local database. The finder flows
 * grant location and fake a GPS fix near the target club so its list can load, and several tests
 * poll the shared ClubFinderState singleton until that list opens. Contact taps go through
 * app.sentOut, and the action and data of the outgoing intent are compared. Map checks read the
 * Google Maps fragment through getMapAsync callbacks.
 */
package velrato.android.virtuagym.start;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Looper;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLocationManager;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.Marker;

import velrato.android.virtuagym.Virtuagym;
import velrato.android.virtuagym.club.ui.clubFinder.ClubFinder;
import velrato.android.virtuagym.club.ui.clubFinder.ClubFinderState;
import velrato.android.virtuagym.club.ui.clubSchedule.ClubSchedule;
import velrato.android.virtuagym.club.ui.clubSwitcher.ClubSwitcher;
import velrato.android.virtuagym.club.ui.myClub.ClubDetailMyClub;
import velrato.android.virtuagym.pro.goetfit.R;
import velrato.android.virtuagym.ui.MainActivity;

/** Clubs after a login: switching between the user's clubs, adding a found one, the club page's contacts and schedule. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Virtuagym.class)
public class ClubsTest {
    /** A club of the stand-in's catalogue, with its own colours, that a new account is not a member of. */
    private static final String NORTH = "Harbour Gym North";

    @Rule
    public final AppSession app = new AppSession();

    @Test
    public void aMemberOfTwoClubsSwitchesToTheOtherOneInTheSideMenu() throws Exception {
        // Adds club 3 to the account before home loads, so the switcher lists a second club; the
        // asserts below expect that club to be NORTH.
        app.call(AppSession.EMAIL, "PUT", "user/current/clubs", "{\"club_id\":3}");
        MainActivity home = app.home();
        app.openMenu(home);
        home.findViewById(R.id.switch_button).performClick();
        app.host.settle();
        app.tap(NORTH);

        // The switch must be stored as the current club id in the app's preferences.
        assertEquals(3L, Virtuagym.prefs.getCurrentClubId());
        assertEquals(NORTH, AppSession.text(home, R.id.club_name));
        CollapsingToolbarLayout bars = home.findViewById(R.id.collapsing_toolbar);
        // Masking with 0xFFFFFF drops the alpha byte, so only the club's colour is compared,
        // whatever opacity the scrim has.
        assertEquals(0x66BB6A, ((ColorDrawable) bars.getContentScrim()).getColor() & 0xFFFFFF);
    }

    @Test
    public void addingAFoundClubShowsItsHeaderAsAMember() throws Exception {
        Activity finder = openNorthInTheFinder();
        app.tap(finder.getString(R.string.lay_add_to_my_clubs));

        // Once the club is added, the add button hides and the member's schedule entry is shown.
        assertFalse(finder.findViewById(R.id.club_detail_add_to_my_clubs).isShown());
        assertTrue(finder.findViewById(R.id.club_schedule_container).isShown());
        // Reads the account back from the server: club_ids must now hold the original club 1 and
        // the added club 3, in that order.
        assertEquals("[1,3]", app.call(AppSession.EMAIL, "GET", "user/current", null).getJSONObject("result").getJSONArray("club_ids").toString());
    }

    @Test
    public void backFromAFoundClubsScheduleShowsItsPageAndBackAgainLeavesIt() throws Exception {
        Activity finder = openNorthInTheFinder();
        app.tap(finder.getString(R.string.lay_add_to_my_clubs));
        finder.findViewById(R.id.club_schedule_container).performClick();
        app.host.settle();

        // The first back leaves the schedule and must bring back the found club's page;
        // getGlobalVisibleRect returns false for a view that is not visible in its window.
        app.host.back();
        assertTrue(finder.findViewById(R.id.club_phone_container).getGlobalVisibleRect(new Rect()));
        app.host.back();
        // The second back leaves the club page but stays in the same activity, the finder, whose
        // phone row is then off screen.
        assertSame(finder, app.host.top());
        assertFalse(finder.findViewById(R.id.club_phone_container).getGlobalVisibleRect(new Rect()));
    }

    @Test
    public void theClubPagesPhoneMailAndWebsiteTapsFireTheirIntents() throws Exception {
        app.home();
        // Declares telephony on the device before the club page opens, so the phone row has a
        // dialer to hand its intent to.
        shadowOf(app.application.getPackageManager()).setSystemFeature(PackageManager.FEATURE_TELEPHONY, true);
        Activity club = app.open("club");

        Intent dial = app.sentOut(club.findViewById(R.id.club_phone_container));
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // The number is trimmed because only the digits, not any spacing around them in the dial
        // URI, are compared.
        assertEquals("+31 20 000 0000", dial.getData().getSchemeSpecificPart().trim());
        Intent mail = app.sentOut(club.findViewById(R.id.club_email_container));
        // The mail tap sends a chooser, and the wrapped intent it carries holds the recipient
        // addresses.
        Intent draft = mail.getParcelableExtra(Intent.EXTRA_INTENT);
        assertArrayEquals(new String[] {"portal@localhost"}, draft.getStringArrayExtra(Intent.EXTRA_EMAIL));
        Intent site = app.sentOut(club.findViewById(R.id.club_website_container));
        assertEquals("http://localhost:8089/site/portal", site.getDataString());
    }

    @Test
    public void aFoundClubsPageStaysAfterItsPhoneMailAndWebsiteAppsComeOnTopAndGo() throws Exception {
        shadowOf(app.application.getPackageManager()).setSystemFeature(PackageManager.FEATURE_TELEPHONY, true);
        Activity finder = openNorthInTheFinder();
        // The two arrays line up by index: each contact row with the action its outgoing intent
        // must have.
        String[] actions = {Intent.ACTION_DIAL, Intent.ACTION_CHOOSER, Intent.ACTION_VIEW};
        int[] contacts = {R.id.club_phone_container, R.id.club_email_container, R.id.club_website_container};
        for (int i = 0; i < contacts.length; i++) {
            assertEquals(actions[i], app.sentOut(finder.findViewById(contacts[i])).getAction());
            // Between taps another app comes on top and goes away; the finder must still be the
            // top activity and still show the club page.
            app.host.awayAndBack();
            assertSame(finder, app.host.top());
            assertTrue(finder.findViewById(R.id.club_phone_container).getGlobalVisibleRect(new Rect()));
        }
    }

    @Test
    public void theClubPageShowsTheStoredClubsCoverImage() throws Exception {
        app.home();
        // Writes a cover image straight into the local club table for club 1 before the page
        // opens, so the page has a stored cover to show.
        Virtuagym.database.getWritableDatabase().execSQL("update club set club_info_cover_image = ? where id = ?", new Object[] {"group-1.jpg", 1});
        Activity club = app.open("club");
        // The extra settle lets the image load finish before the drawable is read.
        app.host.settle();

        assertNotNull(((ImageView) club.findViewById(R.id.cover_image)).getDrawable());
    }

    @Test
    public void theSideMenusScheduleOpensTheClassesPageThroughTheAutoLogin() {
        MainActivity home = app.home();
        app.openMenu(home);
        RecyclerView menu = home.findViewById(R.id.menu_list);
        String row = home.getString(R.string.menu_app_schedule);
        // The menu is a RecyclerView that only lays out the rows in view, so it scrolls one
        // position at a time until the schedule row is on screen or every position has been tried.
        for (int i = 0; i < menu.getAdapter().getItemCount() && app.onScreen(row) == null; i++) {
            menu.scrollToPosition(i);
            app.host.settle();
        }
        app.tap(row);

        ClubSchedule schedule = (ClubSchedule) home.getSupportFragmentManager().findFragmentById(R.id.content);
        // Robolectric's WebView shadow records the last URL given to loadUrl.
        Uri page = Uri.parse(shadowOf(schedule.webView).getLastLoadedUrl());
        // The page must be the live host's autologin path once its query is removed; the redirect
        // parameter carries the classes page for club 1 in single-club mode.
        assertEquals(app.application.getString(R.string.hostname_live) + "/site/portal/autologin", page.buildUpon().clearQuery().toString());
        assertEquals("/site/portal/classes?club_id=1&single_club=1", page.getQueryParameter("redirect"));
    }

    @Test
    public void theClubPagesButtonOpensTheMembersClubsWhoseButtonOpensTheFinderEachButtonWithItsIcon() throws Exception {
        app.home();
        // Location is granted up front because the chain of buttons ends at the finder.
        shadowOf(app.application).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        FragmentActivity main = (FragmentActivity) app.open("club");
        button(main, ClubDetailMyClub.class).performClick();
        app.host.settle();
        button(main, ClubSwitcher.class).performClick();
        app.host.settle();
        // The finder's button is only checked for its screen and icon; it is not tapped.
        button(main, ClubFinder.class);
    }

    /** The floating button of the screen shown, after checking that screen and the icon on the button. */
    private static View button(FragmentActivity main, Class<? extends Fragment> screen) {
        // Screens are swapped as fragments in R.id.content, and the class must match exactly, so a
        // subclass fails.
        Fragment content = main.getSupportFragmentManager().findFragmentById(R.id.content);
        assertEquals(screen, content.getClass());
        View fab = content.getView().findViewById(R.id.fab);
        // The screen's simple name labels the failure if the button has no icon.
        assertNotNull(screen.getSimpleName(), AppSession.icon(fab));
        return fab;
    }

    @Test
    public void theFindersListSlidesTheMapAlongAndKeepsItsZoom() throws Exception {
        FragmentActivity main = (FragmentActivity) openNorthInTheFinder(false);
        // The list opens once the clubs around are loaded, sliding the map along.
        waitForTheList();
        SupportMapFragment map = map(main);
        float[] zoom = new float[1];
        // The one-element array lets the lambda hand the zoom out; the assertion relies on the
        // callback having run before the next line.
        map.getMapAsync(googleMap -> zoom[0] = googleMap.getCameraPosition().zoom);
        // A delta of 0 demands exactly the zoom of 14 that the map must keep after the list slides
        // it.
        assertEquals(14f, zoom[0], 0f);
    }

    @Test
    public void aFoundClubTappedInTheListGetsItsMarkerSelectedAfterTheFinderComesBack() throws Exception {
        FragmentActivity main = (FragmentActivity) openNorthInTheFinder(false);
        waitForTheList();
        // Leaving and coming back before the tap makes the finder rebuild its map and list, which
        // is the case where the selected marker must still be set.
        app.host.awayAndBack();
        app.tap(NORTH);

        SupportMapFragment map = map(main);
        List<Integer> icons = new ArrayList<>();
        map.getMapAsync(googleMap -> {
            for (Marker marker : googleMap.getMarkers()) {
                // Markers are told apart only by their icon resource; the selected icon must be
                // among them.
                icons.add(marker.getIcon().getResourceId());
            }
        });
        assertTrue(icons.toString(), icons.contains(R.drawable.club_marker_selected));
    }

    @Test
    public void backOnAFinderOpenedAgainClosesItsListAfterTheLastOneWasLeftWhileItsClubsLoaded() throws Exception {
        FragmentActivity main = (FragmentActivity) openNorthInTheFinder(false);
        waitForTheList();
        // The first back closes the list but keeps the finder open, so its map can still be
        // reached.
        app.host.back();
        SupportMapFragment map = map(main);
        // A pan reloads the clubs of the area a moment later; the member leaves before they arrive.
        map.getMapAsync(googleMap -> googleMap.moveCamera(CameraUpdateFactory.scrollBy(0f, 100f)));
        // Advances the main looper by 250 ms, so the pan's reload is under way when the next back
        // leaves the finder.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
        app.host.back();

        // A fresh finder is opened; its list must open, and a back must close only that list,
        // leaving ClubFinder as the content despite the previous finder's unfinished load.
        FragmentActivity again = (FragmentActivity) app.open("club/finder");
        waitForTheList();
        app.host.back();
        assertEquals(ClubFinder.class, again.getSupportFragmentManager().findFragmentById(R.id.content).getClass());
    }

    /** Settles until the finder's list has opened, which it does once the clubs around are loaded. */
    private void waitForTheList() {
        // The state lives in a singleton shared by every finder, and 1 is the list-open state
        // waited for here; after 20 settles the loop gives up and the caller's asserts report the
        // failure.
        for (int i = 0; i < 20 && ClubFinderState.getInstance().state != 1; i++) {
            app.host.settle();
        }
    }

    /** The map of the club finder shown in main. */
    private static SupportMapFragment map(FragmentActivity main) {
        Fragment finder = main.getSupportFragmentManager().findFragmentById(R.id.content);
        // The map lives in the finder's child fragment manager, not the activity's.
        return (SupportMapFragment) finder.getChildFragmentManager().findFragmentById(R.id.map);
    }

    private Activity openNorthInTheFinder() throws Exception {
        // Defaults to tapping the club in the list.
        return openNorthInTheFinder(true);
    }

    /** Logs in, opens the club finder next to {@link #NORTH} and taps it in the list if asked; gives the finder. */
    private Activity openNorthInTheFinder(boolean tap) throws Exception {
        app.home();
        shadowOf(app.application).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        // A GPS fix near NORTH, set as the last known location on an enabled provider, gives the
        // finder a place to search around.
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(52.40);
        here.setLongitude(4.91);
        ShadowLocationManager locations = shadowOf((LocationManager) app.application.getSystemService(Context.LOCATION_SERVICE));
        locations.setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        locations.setLastKnownLocation(LocationManager.GPS_PROVIDER, here);
        Activity finder = app.open("club/finder");
        if (tap) {
            app.tap(NORTH);
        }
        return finder;
    }
}
