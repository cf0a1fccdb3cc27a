/*
 * Tests AppPreferences over a cleared SharedPreferences file. It covers encrypted strings stored
 * as hex, login state derived from the stored username and password, the thirty-day limit on pro
 * status, defaults written on first read, and removal of keys by prefix. The instance is also
 * installed as BaseApplication.prefs, so static accessors read the same store.
 */
package velrato.android.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import java.util.Arrays;
import java.util.HashSet;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Login state, credentials and profile defaults all live in AppPreferences. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AppPreferencesTest {
    private SharedPreferences store;
    private AppPreferences prefs;

    @Before
    public void setUp() {
        store = RuntimeEnvironment.getApplication().getSharedPreferences("test.prefs", Context.MODE_PRIVATE);
        store.edit().clear().commit();
        // A non-null key turns on encryption; the instance made later with a null key stores such
        // strings as given.
        prefs = new AppPreferences(store, "secret-key");
        BaseApplication.prefs = prefs;
    }

    @Test
    public void encryptedStringsAreStoredAsHexAndReadBackPlain() {
        prefs.setEncryptedString("profile.password", "p4ss word");

        String stored = store.getString("profile.password", null);
        assertNotEquals("p4ss word", stored);
        // The stored form is lower-case hex, two digits per byte, and differs from the plain text.
        assertTrue(stored.matches("([0-9a-f]{2})+"));
        assertEquals("p4ss word", prefs.getEncryptedString("profile.password"));
        // A key never written reads back as null.
        assertNull(prefs.getEncryptedString("profile.email"));

        AppPreferences plain = new AppPreferences(store, null);
        // With no key, setSecureString writes the plain text and getEncryptedString returns it
        // unchanged.
        plain.setSecureString("profile.email", "a@b.c");
        assertEquals("a@b.c", store.getString("profile.email", null));
        assertEquals("a@b.c", plain.getEncryptedString("profile.email"));
    }

    @Test
    public void loginStateFollowsStoredCredentialsAndUserIdDefaultsToOne() {
        // With no credentials the user is logged out, the stored auth type is authtype.none and
        // getUserId returns 1.
        assertFalse(prefs.isLoggedIn());
        assertEquals("authtype.none", store.getString("profile.authtype", null));
        assertEquals(1, prefs.getUserId());

        store.edit().clear().commit();
        // A username and an encrypted password are enough to count as logged in with basic auth.
        prefs.setUsername("a@b.c");
        prefs.setEncryptedString("profile.password", "pw");
        assertTrue(prefs.isLoggedIn());
        assertEquals("authtype.basicauth", prefs.getAuthType());
        // Logged in without a stored id: 1 is stored and returned.
        assertEquals(1, prefs.getUserId());
        assertEquals(1, store.getInt("profile.userid", 0));
        prefs.putInt("profile.userid", 42);
        assertEquals(42, BaseApplication.getCurrentUserId());
    }

    @Test
    public void proStatusLastsThirtyDaysAfterTheProfileUpdate() {
        // The 29-day case passes and the 31-day case fails, so pro status ends between them,
        // counted from profile.lastupdate.
        prefs.putString("profile.authtype", "authtype.facebook");
        prefs.putBoolean("profile.prouser", true);
        prefs.putLong("profile.lastupdate", System.currentTimeMillis() - 29L * 24 * 3600 * 1000);
        assertTrue(prefs.isPro());
        prefs.putLong("profile.lastupdate", System.currentTimeMillis() - 31L * 24 * 3600 * 1000);
        assertFalse(prefs.isPro());
    }

    @Test
    public void defaultsAreStoredOnFirstReadAndStoredValuesWin() {
        // The default given on first read is stored, so later defaults such as 9 or false are
        // ignored.
        assertEquals(5, prefs.getIntOrSet("restperiod.betweensets", 5));
        assertEquals(5, prefs.getIntOrSet("restperiod.betweensets", 9));
        assertTrue(prefs.getBoolOrSet("feature.enable_club_plans", true));
        assertTrue(prefs.getBoolOrSet("feature.enable_club_plans", false));

        // With nothing stored, the selected metrics default to weight, waist and fat, and that set
        // is written to the store.
        assertEquals(new HashSet<>(Arrays.asList("weight", "waist", "fat")), prefs.getSelectedBodyMetrics());
        assertEquals(3, store.getStringSet("profile.selected_metrics", null).size());
        prefs.setSelectedBodyMetrics(new HashSet<>(Arrays.asList("bmi")));
        assertEquals(new HashSet<>(Arrays.asList("bmi")), prefs.getBodyMetricTypes());

        prefs.setSelectedEquipment(new HashSet<>(Arrays.asList("bench")));
        assertEquals(new HashSet<>(Arrays.asList("bench")), prefs.getEquipmentFilter());
    }

    @Test
    public void prefixRemovalDropsOnlyMatchingKeys() {
        prefs.putString("primary_club.name", "Gym");
        prefs.putLong("primary_club.superclub_id", 3);
        prefs.putString("profile.primary_club", "x");
        // profile.primary_club contains the prefix text but does not start with it, so it stays.
        prefs.deleteKeysWithPrefix("primary_club.");
        assertFalse(prefs.contains("primary_club.name"));
        assertFalse(prefs.contains("primary_club.superclub_id"));
        assertTrue(prefs.contains("profile.primary_club"));
    }
}
