/*
 * Feeds hand-written JSON bodies to the response parsers and checks the parsed wire models field
 * by field. Three cases go through a parser's parseItems, with the body wrapped by the response
 * helper. The club services case hands the body straight to LoganSquare. Together the bodies cover
 * a single-object result, a list result, nested objects and lists, explicit nulls, a missing
 * result and an unknown field, so the checks pin down how each JSON shape maps to Java values.
 */
package velrato.android.common.structure.domain.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.bluelinelabs.logansquare.LoganSquare;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import velrato.android.common.structure.data.api.response.TimestampedApiResponse;
import velrato.android.common.structure.domain.api.activitydefinition.jsonmodel.ActivityDefinitionJsonModel;
import velrato.android.common.structure.domain.api.activitydefinition.response.ActivityDefinitionApiResponseProvider;
import velrato.android.common.structure.domain.api.club.response.ClubServicesApiResponse;
import velrato.android.common.structure.domain.api.clubsettings.jsonmodel.ClubAppSettingsJsonModel;
import velrato.android.common.structure.domain.api.clubsettings.response.ClubSettingsModel;
import velrato.android.common.structure.domain.api.user.jsonmodel.UserJsonModel;
import velrato.android.common.structure.domain.api.user.response.UserCurrentApiRequest;

/**
 * Server answers, as the sync and login read them: the parsers the app injects turn a response
 * body into the wire models through their LoganSquare mappers.
 */
@RunWith(RobolectricTestRunner.class)
public class WireModelParsingTest {

    /**
     * Wraps a body in a successful GET response whose URL is the api/v0 base plus the given path;
     * status, message and method are fixed, so only the body and path vary between tests.
     */
    private static TimestampedApiResponse response(String path, String body) {
        return new TimestampedApiResponse(200, "OK", body, "GET", "https://host/api/v0/" + path);
    }

    @Test
    public void currentUserAnswerGivesTheLoggedInUser() {
        // The result is one object, not a list, and carries an unknown nested not_a_field; the
        // test passes only if the parser skips that field instead of failing.
        String body = "{\"statuscode\":200,\"timestamp\":1500,\"result\":{\"user_id\":42,\"username\":\"ann\","
                + "\"email\":\"ann@example.com\",\"firstname\":\"Ann\",\"lastname\":\"Lee\",\"gender\":\"f\","
                + "\"premium\":1,\"club_ids\":[7,12],\"height\":170.5,\"height_unit\":\"cm\",\"last_updated\":1400,"
                + "\"tags\":[\"runner\"],\"deleted\":false,\"not_a_field\":{\"x\":[1,2]}}}";

        // parseItems gives a list even for a single-object result, hence the size check of one
        // below.
        List<UserJsonModel> users = new UserCurrentApiRequest().parseItems(response("user/current", body));

        assertEquals(1, users.size());
        UserJsonModel user = users.get(0);
        assertEquals(42L, user.userId);
        assertEquals("ann", user.username);
        assertEquals("f", user.gender);
        assertEquals(1, user.premium);
        // The numbers in club_ids come back as Integer elements, so the expected list is built
        // from int literals.
        assertEquals(Arrays.asList(7, 12), user.clubIds);
        // height is a float, so 170.5 is compared with a small tolerance.
        assertEquals(170.5f, user.height, 0.001f);
        assertEquals(1400L, user.lastUpdated);
        assertEquals(Arrays.asList("runner"), user.tags);
    }

    @Test
    public void currentUserAnswerWithoutResultGivesNoUser() {
        // An error answer with no result key: the parser is expected to give an empty list, not
        // throw or return null.
        String body = "{\"statuscode\":401,\"statusmessage\":\"Unauthorized\"}";

        assertTrue(new UserCurrentApiRequest().parseItems(response("user/current", body)).isEmpty());
    }

    @Test
    public void activityDefinitionsKeepListsAndNullClub() {
        // The first definition sets club_id to null explicitly; the second leaves most fields out
        // and sets equipment_keys to null.
        String body = "{\"timestamp\":1500,\"result\":["
                + "{\"id\":5,\"name\":\"Push-up\",\"type\":1,\"difficulty\":2,\"equipment_keys\":[\"mat\",\"bar\"],"
                + "\"reps\":[10,8,6],\"club_id\":null,\"met\":3.5,\"pro\":1,\"youtube_id\":\"abc\"},"
                + "{\"id\":6,\"name\":\"Club run\",\"club_id\":9,\"equipment_keys\":null}]}";

        List<ActivityDefinitionJsonModel> definitions =
                new ActivityDefinitionApiResponseProvider().parseItems(response("activity/definition?sync_from=0", body));

        assertEquals(2, definitions.size());
        ActivityDefinitionJsonModel pushUp = definitions.get(0);
        assertEquals(5L, pushUp.id);
        assertEquals(Arrays.asList("mat", "bar"), pushUp.equipmentKeys);
        assertEquals(Arrays.asList(10, 8, 6), pushUp.reps);
        // An explicit null club_id stays null, so clubId is a reference type; the second item
        // shows that it holds a Long.
        assertNull(pushUp.clubId);
        assertEquals(3.5f, pushUp.met, 0.001f);
        assertEquals(1, pushUp.pro);
        assertEquals("abc", pushUp.youtubeId);
        ActivityDefinitionJsonModel clubRun = definitions.get(1);
        assertEquals(Long.valueOf(9), clubRun.clubId);
        // A null list in the JSON stays null rather than becoming an empty list.
        assertNull(clubRun.equipmentKeys);
    }

    @Test
    public void clubAppSettingsCarryHomeScreenAndNavigationItems() {
        // One club with a nested home-screen object and two navigation items, the second hidden
        // from the home screen.
        String body = "{\"timestamp\":1500000,\"result\":[{\"club_id\":7,"
                + "\"custom_homescreen_settings\":{\"background_color\":\"#112233\",\"items_per_row\":3,\"text_shadow_enabled\":true},"
                + "\"navigation_items\":[{\"navigation_item_id\":1,\"menu_item_label\":\"Classes\",\"home_screen_visible\":true},"
                + "{\"navigation_item_id\":2,\"menu_item_label\":\"Shop\",\"home_screen_visible\":false}]}]}";

        List<ClubAppSettingsJsonModel> settings =
                new ClubSettingsModel().parseItems(response("club/mine/mobile_app/settings?sync_from=0", body));

        assertEquals(1, settings.size());
        ClubAppSettingsJsonModel club = settings.get(0);
        assertEquals(7L, club.clubId);
        // The nested object is parsed into its own model, reached through
        // customHomeScreenSettings.
        assertEquals("#112233", club.customHomeScreenSettings.backgroundColor);
        assertEquals(3, club.customHomeScreenSettings.itemsPerRow);
        assertEquals(2, club.navigationItems.size());
        assertEquals("Classes", club.navigationItems.get(0).menuItemLabel);
        assertFalse(club.navigationItems.get(1).homeScreenVisible);
    }

    @Test
    public void clubServicesAreReadFromResult() throws Exception {
        String body = "{\"result\":[{\"service_id\":\"sauna\",\"text\":\"Sauna\",\"icon\":\"https://x/s.png\"}]}";

        // No parser is involved here: LoganSquare reads the response class directly, with the list
        // under result; the icon field is parsed but not checked.
        ClubServicesApiResponse services = LoganSquare.parse(body, ClubServicesApiResponse.class);

        assertEquals(1, services.result.size());
        assertEquals("sauna", services.result.get(0).serviceId);
        assertEquals("Sauna", services.result.get(0).text);
    }
}
