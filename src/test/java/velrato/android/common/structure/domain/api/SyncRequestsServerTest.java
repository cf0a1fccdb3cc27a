/*
 * Runs the app's request builders against the API server that ApiServerFixture starts, parsing the
 * answers with LoganSquare into the app's response classes. Before each test a new account is
 * registered and its login stored in the preferences, so every request carries that account's
 * credentials. send blocks for a successful answer, and statusOf turns an ApiException into its
 * status code for expected failures. The tests also write sync timestamps into the shared
 * preferences, which changes what the next download returns. The expected catalogue values are
 * those of the server's data.
 */
package velrato.android.common.structure.domain.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.graphics.Bitmap;

import com.bluelinelabs.logansquare.LoganSquare;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import velrato.android.common.structure.data.api.ApiServerFixture;
import velrato.android.common.structure.data.api.error.ApiException;
import velrato.android.common.structure.data.api.request.ApiRequestBuilder;
import velrato.android.common.structure.data.api.response.TimestampedApiResponse;
import velrato.android.common.structure.data.units.DateTime;
import velrato.android.common.structure.data.units.Distance;
import velrato.android.common.structure.data.units.DistanceUnit;
import velrato.android.common.structure.data.units.Speed;
import velrato.android.common.structure.data.units.SpeedUnit;
import velrato.android.common.structure.data.units.Weight;
import velrato.android.common.structure.data.units.WeightUnit;
import velrato.android.common.structure.domain.api.achievementdefinition.request.AchievementDefinitionDownload;
import velrato.android.common.structure.domain.api.achievementdefinition.response.AchievementDefinitionApiResponse;
import velrato.android.common.structure.domain.api.activity.body.ActivityBody;
import velrato.android.common.structure.domain.api.activity.jsonmodel.ActivityJsonModel;
import velrato.android.common.structure.domain.api.activity.request.ActivityByIdRequest;
import velrato.android.common.structure.domain.api.activity.request.ActivityInstanceRequest;
import velrato.android.common.structure.domain.api.activity.request.ActivityPageRequest;
import velrato.android.common.structure.domain.api.activity.request.ActivityPostRequest;
import velrato.android.common.structure.domain.api.activity.response.ActivityApiResponse;
import velrato.android.common.structure.domain.api.activitydefinition.jsonmodel.ActivityDefinitionJsonModel;
import velrato.android.common.structure.domain.api.activitydefinition.request.ActivityDefinitionGetRequest;
import velrato.android.common.structure.domain.api.activitydefinition.response.ActivityDefinitionApiResponse;
import velrato.android.common.structure.domain.api.banner.request.BannerRequest;
import velrato.android.common.structure.domain.api.banner.response.BannerApiResponse;
import velrato.android.common.structure.domain.api.bodymetric.jsonmodel.BodyMetricJsonModel;
import velrato.android.common.structure.domain.api.bodymetric.payload.BodyMetricBody;
import velrato.android.common.structure.domain.api.bodymetric.request.BodyMetricRequest;
import velrato.android.common.structure.domain.api.bodymetric.request.BodyMetricSyncUrl;
import velrato.android.common.structure.domain.api.bodymetric.response.parser.BodyMetricApiResponseJsonModel;
import velrato.android.common.structure.domain.api.bodymetricdefinition.request.BodyMetricDefinitionSyncRequest;
import velrato.android.common.structure.domain.api.bodymetricdefinition.response.BodyMetricDefinitionApiResponse;
import velrato.android.common.structure.domain.api.club.jsonmodel.ClubV0JsonModel;
import velrato.android.common.structure.domain.api.club.request.ClubSyncRequest;
import velrato.android.common.structure.domain.api.club.response.ClubV0ApiResponse;
import velrato.android.common.structure.domain.api.iabpayment.GoogleIabPaymentRequest;
import velrato.android.common.structure.domain.api.image.ImageUploadRequest;
import velrato.android.common.structure.domain.api.inapppurchase.InAppPurchaseRequest;
import velrato.android.common.structure.domain.api.plandefinition.json.PlanDefinitionJson;
import velrato.android.common.structure.domain.api.plandefinition.jsonmodel.PlanDefinitionJsonModel;
import velrato.android.common.structure.domain.api.plandefinition.mine.MinePlanDefinitionRequest;
import velrato.android.common.structure.domain.api.plandefinition.request.PlanDefinitionPostRequest;
import velrato.android.common.structure.domain.api.plandefinition.request.PlanDefinitionRequest;
import velrato.android.common.structure.domain.api.plandefinition.response.PlanDefinitionApiResponse;
import velrato.android.common.structure.domain.api.user.request.UserAuthRequest;
import velrato.android.common.structure.domain.api.user.response.UserCurrentApiResponse;
import velrato.android.common.structure.domain.conversion.Duration;
import velrato.android.common.structure.domain.model.activity.Activity2;
import velrato.android.common.structure.domain.model.activity.ActivitySet;
import velrato.android.common.structure.domain.model.plandefinition.PlanGoal;
import velrato.android.virtuagym.pro.goetfit.R;

/**
 * The sync after login (job 66) and the uploads it makes, through the app's request builders and
 * response classes against the API server stand-in and its catalogue (stubs/server/catalogue.json).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SyncRequestsServerTest extends ApiServerFixture {
    /** Where SyncTimestamps keeps the last syncs of SyncKey.ACTIVITY and ACTIVITY_DEFINITION. */
    private static final String ACTIVITY_SYNC = "actinst";
    private static final String ACTIVITY_DEFINITION_SYNC = "activitydef";

    @Before
    public void setUp() throws JSONException {
        // A fresh account per test keeps one test's uploads out of another's downloads.
        signUpAndLogIn();
    }

    /** A new account, signed in the way the login stores it. */
    private void signUpAndLogIn() throws JSONException {
        String email = newEmail("sync");
        register(email, "pw");
        storeLogin(email, "pw");
    }

    /**
     * Throws ApiException for any non-success status, which aborts the test unless statusOf
     * catches it.
     */
    private TimestampedApiResponse send(ApiRequestBuilder request) {
        return api.executeRequest(request).toBlocking().single();
    }

    /**
     * Yields the status from a success or from the exception alike, so tests can assert 400, 402
     * or 404.
     */
    private int statusOf(ApiRequestBuilder request) {
        try {
            return send(request).getStatusCode();
        } catch (ApiException e) {
            return e.response.getStatusCode();
        }
    }

    /**
     * Every body has the same two sets, 12 reps at 20 kg and 10 at 22.5 kg. A null instanceId is
     * used for a new activity, and an existing id for an update.
     */
    private static ActivityBody activity(Long instanceId, long definitionId, boolean done, int kcal, DateTime when) {
        List<ActivitySet> sets = Arrays.asList(new ActivitySet(12, new Weight(20f, WeightUnit.KG)), new ActivitySet(10, new Weight(22.5f, WeightUnit.KG)));
        return new ActivityBody(definitionId, instanceId, 0, 0, 1, when, when, done, kcal, new Duration(600, TimeUnit.SECONDS),
                new Distance(0f, DistanceUnit.KM), new Speed(0f, SpeedUnit.KPH), sets, 0, 60, 90, null, null, null);
    }

    private List<ActivityJsonModel> syncActivities() throws IOException {
        // Page 1 with up to 100 results, enough for the few activities these tests create.
        return LoganSquare.parse(send(new ActivityPageRequest(1, 100)).body, ActivityApiResponse.class).getItems();
    }

    /**
     * Linear search by instance id; null when the id is absent.
     */
    private static ActivityJsonModel withId(List<ActivityJsonModel> activities, long id) {
        for (ActivityJsonModel activity : activities) {
            if (activity.act_inst_id == id) {
                return activity;
            }
        }
        return null;
    }

    @Test
    public void fullSyncAfterLoginGetsTheCatalogueOfTheUsersClub() throws IOException {
        // Preferences were cleared in setup, so no definition sync is stored and the whole
        // catalogue comes back.
        TimestampedApiResponse definitions = send(new ActivityDefinitionGetRequest());
        List<Long> ids = new ArrayList<>();
        for (ActivityDefinitionJsonModel definition : LoganSquare.parse(definitions.body, ActivityDefinitionApiResponse.class).getItems()) {
            ids.add(definition.id);
        }
        // Club 2's own class (6) is not a platform definition.
        assertEquals(Arrays.asList(1L, 2L, 3L, 4L, 5L, 511L, 161L, 512L, 22467L, 517L, 145L), ids);
        // v0 answers count in seconds, which getTimestamp turns into the server's time.
        assertTrue(Math.abs(definitions.getTimestamp().toMillis() - System.currentTimeMillis()) < 5000);

        List<String> metrics = new ArrayList<>();
        for (Object definition : LoganSquare.parse(send(new BodyMetricDefinitionSyncRequest()).body, BodyMetricDefinitionApiResponse.class).getItems()) {
            metrics.add(((velrato.android.common.structure.domain.api.bodymetricdefinition.jsonmodel.BodyMetricDefinitionJsonModel) definition).type);
        }
        assertTrue(metrics.contains("weight"));
        // Exactly 19 metric types, one of which is weight.
        assertEquals(19, metrics.size());

        List<String> plans = new ArrayList<>();
        for (PlanDefinitionJsonModel plan : LoganSquare.parse(send(new PlanDefinitionRequest()).body, PlanDefinitionApiResponse.class).getItems()) {
            plans.add(plan.name);
        }
        assertEquals(Arrays.asList("Full body starter", "Dumbbell strength"), plans);

        List<ClubV0JsonModel> clubs = LoganSquare.parse(send(new ClubSyncRequest()).body, ClubV0ApiResponse.class).getItems();
        assertEquals(1, clubs.size());
        assertEquals("Portal", clubs.get(0).name);
        // The club's features must come back with community enabled.
        assertTrue(clubs.get(0).features.community);

        assertEquals(2, LoganSquare.parse(send(new BannerRequest()).body, BannerApiResponse.class).getItems().size());
        assertEquals(2, LoganSquare.parse(send(new AchievementDefinitionDownload()).body, AchievementDefinitionApiResponse.class).getItems().size());

        // Once synced, nothing of the catalogue has changed since.
        prefs.setLong(ACTIVITY_DEFINITION_SYNC, definitions.getTimestamp().toMillis());
        assertTrue(LoganSquare.parse(send(new ActivityDefinitionGetRequest()).body, ActivityDefinitionApiResponse.class).getItems().isEmpty());
    }

    @Test
    public void activitiesSentAreServedBackSinceTheLastSyncPageByPageAndOnlyToTheirOwner() throws Exception {
        // Whole seconds, as DateTime.ofSeconds expects.
        DateTime today = DateTime.ofSeconds(System.currentTimeMillis() / 1000);
        // With a null instance id the post creates an activity, and its new act_inst_id is read
        // from result.
        long first = new JSONObject(send(new ActivityPostRequest(activity(null, 1, false, 0, today))).body).getJSONObject("result").getLong("act_inst_id");
        long second = new JSONObject(send(new ActivityPostRequest(activity(null, 2, true, 120, today))).body).getJSONObject("result").getLong("act_inst_id");

        ActivityJsonModel synced = withId(syncActivities(), second);
        assertNotNull(synced);
        assertEquals(2, synced.act_id);
        assertEquals(1, synced.done);
        // Reps come back in set order, from the 12- and 10-rep sets of activity().
        assertEquals(Arrays.asList(12, 10), synced.reps);
        // Page size 1: page 2 holds one item and page 3 none, so the account has exactly the two
        // activities posted.
        assertEquals(1, LoganSquare.parse(send(new ActivityPageRequest(2, 1)).body, ActivityApiResponse.class).getItems().size());
        assertEquals(0, LoganSquare.parse(send(new ActivityPageRequest(3, 1)).body, ActivityApiResponse.class).getItems().size());

        // After a sync, only what changed later comes back: the first one marked done, the second deleted.
        Thread.sleep(1100);
        // The timestamp of this answer becomes the last activity sync for the next download.
        prefs.setLong(ACTIVITY_SYNC, send(new ActivityPageRequest()).getTimestamp().toMillis());
        // Updates the first activity to done with 80 kcal.
        send(new ActivityInstanceRequest(activity(first, 1, true, 80, today)));
        // Built for the second activity's instance id and sent by id; the next sync must report it
        // as deleted.
        Activity2 deleted = new Activity2(null, second, 2, 60, 90, 0, new Duration(0, TimeUnit.SECONDS), true, 0,
                new Speed(0f, SpeedUnit.KPH), new Distance(0f, DistanceUnit.KM), null, null, null, null, 1, today, today,
                Collections.<ActivitySet>emptyList(), null, null, null, null, false, false);
        send(new ActivityByIdRequest(deleted));
        List<ActivityJsonModel> changed = syncActivities();
        // Only the two activities changed after the stored timestamp come back.
        assertEquals(2, changed.size());
        assertEquals(1, withId(changed, first).done);
        assertEquals(1, withId(changed, second).deleted);

        // A second account replaces the stored login, and resetting the sync to 0 asks for
        // everything this account has.
        signUpAndLogIn();
        prefs.setLong(ACTIVITY_SYNC, 0);
        assertTrue(syncActivities().isEmpty());
        // The first account's activity cannot be updated from the second account, and the server
        // answers 404.
        assertEquals(404, statusOf(new ActivityInstanceRequest(activity(first, 1, true, 80, today))));
    }

    @Test
    public void bodyMetricsSentAreServedBackAndUnknownMetricsRefused() throws Exception {
        // A fixed second count, so the timestamp can be compared exactly when it comes back.
        DateTime morning = DateTime.ofSeconds(1765785600L);
        long id = new JSONObject(send(new BodyMetricRequest(new BodyMetricBody(morning, "weight", "kg", 80.5f, true))).body)
                .getJSONObject("result").getLong("id");
        // A second value for the same moment replaces the first.
        send(new BodyMetricRequest(new BodyMetricBody(morning, "weight", "kg", 79.5f, true)));

        List<BodyMetricJsonModel> metrics = LoganSquare.parse(send(new BodyMetricSyncUrl()).body, BodyMetricApiResponseJsonModel.class).getItems();
        assertEquals(1, metrics.size());
        // The replacing value keeps the first value's id, and only one metric exists.
        assertEquals(id, metrics.get(0).id);
        assertEquals("weight", metrics.get(0).type);
        assertEquals(79.5f, metrics.get(0).value, 0.001f);
        assertEquals(1765785600L, metrics.get(0).timestamp);

        // A metric type the server does not know is refused with 400.
        assertEquals(400, statusOf(new BodyMetricRequest(new BodyMetricBody(morning, "shoe_size", "", 44f, true))));
    }

    @Test
    public void ownWorkoutSentGetsIdsAndIsServedAsMine() throws Exception {
        DateTime now = DateTime.ofSeconds(System.currentTimeMillis() / 1000);
        Activity2 squat = new Activity2(null, null, 2, 60, 90, 0, new Duration(0, TimeUnit.SECONDS), false, 0,
                new Speed(0f, SpeedUnit.KPH), new Distance(0f, DistanceUnit.KM), null, null, null, 0, 1, null, now,
                Arrays.asList(new ActivitySet(15, new Weight(0f, WeightUnit.KG))), null, null, null, null, true, false);
        // Day one holds the same squat twice and day two is empty, giving one act_ids array per
        // day.
        List<List<Activity2>> days = Arrays.asList(Arrays.asList(squat, squat), Collections.<Activity2>emptyList());

        JSONObject result = new JSONObject(send(new PlanDefinitionPostRequest(new PlanDefinitionJson("Legs", PlanGoal.POWER, 28, "Two squat sets", days))).body)
                .getJSONObject("result");
        // Each day's array of new activity ids is as long as that day's list.
        assertEquals(2, result.getJSONArray("act_ids").getJSONArray(0).length());
        assertEquals(0, result.getJSONArray("act_ids").getJSONArray(1).length());

        List<PlanDefinitionJsonModel> mine = LoganSquare.parse(send(new MinePlanDefinitionRequest()).body, PlanDefinitionApiResponse.class).getItems();
        assertEquals(1, mine.size());
        // The returned plan_id identifies the plan served as mine. It is marked custom, and the
        // second activity of day one keeps act_id 2.
        assertEquals(result.getLong("plan_id"), mine.get(0).planId);
        assertEquals("Legs", mine.get(0).name);
        assertEquals(1, mine.get(0).isCustom);
        assertEquals(2, mine.get(0).actDays.get(0).get(1).act_id);
    }

    @Test
    public void uploadedImageIsServedUnderItsFilename() throws Exception {
        // A 4x4 bitmap is enough to give a non-empty upload.
        Bitmap bitmap = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        String filename = new JSONObject(send(new ImageUploadRequest(bitmap)).body).getJSONObject("result").getString("filename");

        // Images are fetched from the static host named in the app's resources, not from the API
        // path.
        String url = app.getString(R.string.hostname_static_live) + "/uploads/" + filename;
        // try-with-resources closes the response and its body after the checks.
        try (Response image = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute()) {
            assertEquals(200, image.code());
            assertTrue(image.body().bytes().length > 0);
        }
    }

    @Test
    public void purchaseReportIsNotConfirmedAndLeavesTheUserWithoutPro() throws IOException, JSONException {
        // The reported purchase carries no signature, and the server answers 402.
        JSONObject purchase = new JSONObject().put("productId", "virtual.subscription").put("purchaseToken", "token").put("purchaseState", 0);
        assertEquals(402, statusOf(new GoogleIabPaymentRequest(new InAppPurchaseRequest(purchase.toString()))));

        // UserAuthRequest(null) fetches the current user with the stored login, and premium must
        // still be 0 after the refused report.
        assertEquals(0, LoganSquare.parse(send(new UserAuthRequest(null)).body, UserCurrentApiResponse.class).result.premium);
        assertFalse(send(new UserAuthRequest(null)).body.contains("\"premium\":1"));
    }
}
