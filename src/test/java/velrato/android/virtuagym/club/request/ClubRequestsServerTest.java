package velrato.android.virtuagym.club.request;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.bluelinelabs.logansquare.LoganSquare;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import velrato.android.common.BaseApplication;
import velrato.android.common.network.ApiRequester;
import velrato.android.common.structure.data.api.ApiServerFixture;
import velrato.android.common.structure.data.api.request.ApiRequestBuilder;
import velrato.android.common.structure.domain.api.activitydefinition.request.ActivityDefinitionRequest;
import velrato.android.common.structure.domain.api.activitydefinition.response.ActivityDefinitionApiResponse;
import velrato.android.common.structure.domain.api.club.jsonmodel.ClubServiceJsonModel;
import velrato.android.common.structure.domain.api.club.jsonmodel.ClubV0JsonModel;
import velrato.android.common.structure.domain.api.club.jsonmodel.ClubV1JsonModel;
import velrato.android.common.structure.domain.api.club.request.ClubSyncRequest;
import velrato.android.common.structure.domain.api.club.response.ClubV0ApiResponse;
import velrato.android.common.structure.domain.api.club.response.ClubV1ApiResponse;
import velrato.android.common.structure.domain.api.clubsettings.request.ClubSettingsRequest;
import velrato.android.common.structure.domain.api.clubsettings.response.ClubAppSettingsApiResponse;
import velrato.android.common.structure.domain.api.plandefinition.club.ClubPlanDefinitionRequest;
import velrato.android.common.structure.domain.api.plandefinition.response.PlanDefinitionApiResponse;
import velrato.android.virtuagym.api.ApiClient;
import velrato.android.virtuagym.pro.goetfit.R;

/**
 * The club finder's calls (jobs 52-53, 56) through the club screens' requests and their OkHttp
 * client, then the club sync of the app's request builders, against the API server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ClubRequestsServerTest extends ApiServerFixture {
    @Before
    public void setUp() throws JSONException {
        // The requester is built from the app's live hostname resource.
        BaseApplication.helper = new ApiRequester(app, app.getString(R.string.hostname_live));
        // A new address each test gives a new user, so club moves made by one test never show in
        // another.
        String email = newEmail("club");
        register(email, "pw");
        storeLogin(email, "pw");
    }

    /**
     * Closes the response through try-with-resources and checks 200 before reading, so a failed
     * call shows its status instead of a parse error.
     */
    private static String call(Request request) throws IOException {
        try (Response response = ApiClient.getInstance().newCall(request).execute()) {
            assertEquals(200, response.code());
            return response.body().string();
        }
    }

    /**
     * Blocks on the single response the request emits and takes its body.
     */
    private String send(ApiRequestBuilder request) {
        return api.executeRequest(request).toBlocking().single().body;
    }

    /**
     * Keeps the clubs in the order the response lists them.
     */
    private static List<String> names(String body) throws IOException {
        List<String> names = new ArrayList<>();
        for (ClubV1JsonModel club : LoganSquare.parse(body, ClubV1ApiResponse.class).getItems()) {
            names.add(club.name);
        }
        return names;
    }

    @Test
    public void finderSearchesTheMapAreaForClubsWithAllChosenServices() throws IOException {
        // Arguments are club 1, north 52.5, south 52.3, east 5.0, west 4.8 and the services; both
        // Harbour clubs lie in this area and have a sauna.
        assertEquals(Arrays.asList("Harbour Gym", "Harbour Gym North"),
                names(call(new ClubSearchRequest(1, 52.5, 52.3, 5.0, 4.8, new ArrayList<>(Arrays.asList("sauna"))).build())));
        // Adding pool leaves only the club that has both services.
        assertEquals(Arrays.asList("Harbour Gym North"),
                names(call(new ClubSearchRequest(1, 52.5, 52.3, 5.0, 4.8, new ArrayList<>(Arrays.asList("sauna", "pool"))).build())));
        // An area from latitude 51.0 to 52.0 holds no clubs, even with no service filter.
        assertTrue(names(call(new ClubSearchRequest(1, 52.0, 51.0, 5.0, 4.8, new ArrayList<String>()).build())).isEmpty());
    }

    @Test
    public void servicesToFilterOnAreThoseOfAllClubsOfTheSuperclub() throws Exception {
        // Asks for the services of superclub 3; the list is read from the response's result array.
        JSONArray result = new JSONObject(call(new ClubServicesRequest(3).build())).getJSONArray("result");
        List<String> services = new ArrayList<>();
        for (int i = 0; i < result.length(); i++) {
            services.add(LoganSquare.parse(result.getJSONObject(i).toString(), ClubServiceJsonModel.class).serviceId);
        }
        // Each service appears once, in the order the server returns them.
        assertEquals(Arrays.asList("sauna", "group_classes", "pool"), services);
    }

    @Test
    public void movingToAFoundClubBringsItsCatalogueToTheNextSync() throws Exception {
        JSONObject detail = new JSONObject(call(new ClubDetailRequest(2).build())).getJSONObject("result");
        assertEquals("Harbour Gym", LoganSquare.parse(detail.toString(), ClubV1JsonModel.class).name);
        // Before the move the user's club has no app settings.
        assertTrue(LoganSquare.parse(send(new ClubSettingsRequest()), ClubAppSettingsApiResponse.class).getItems().isEmpty());

        // Moves the user to club 2 from club 1; only the 200 status is checked.
        call(new MoveClubRequest(2, 1).build());

        // After the move the club sync lists just the new club, and its settings, plan definitions
        // and activity definitions follow.
        List<ClubV0JsonModel> clubs = LoganSquare.parse(send(new ClubSyncRequest()), ClubV0ApiResponse.class).getItems();
        assertEquals(1, clubs.size());
        assertEquals("Harbour Gym", clubs.get(0).name);
        assertEquals(2, LoganSquare.parse(send(new ClubSettingsRequest()), ClubAppSettingsApiResponse.class).getItems().get(0).clubId);
        assertEquals(201, LoganSquare.parse(send(new ClubPlanDefinitionRequest()), PlanDefinitionApiResponse.class).getItems().get(0).planId);
        assertEquals(6, LoganSquare.parse(send(new ActivityDefinitionRequest()), ActivityDefinitionApiResponse.class).getItems().get(0).id);
    }

    @Test
    public void movingToAClubThatDoesNotExistIsRefused() throws IOException {
        // Status read directly here because call would fail on anything but 200.
        try (Response response = ApiClient.getInstance().newCall(new MoveClubRequest(999, 1).build()).execute()) {
            assertEquals(404, response.code());
        }
        // The user is still in their first club, named Portal.
        assertEquals("Portal", LoganSquare.parse(send(new ClubSyncRequest()), ClubV0ApiResponse.class).getItems().get(0).name);
    }
}
