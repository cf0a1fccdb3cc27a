/*
 * Exercises ApiRequester against the server that ApiServerFixture provides. Two members are
 * registered and signed in before each test, and Ann's requester is installed as
 * BaseApplication.helper. The tests post and follow, like and comment, join groups, join a
 * challenge and log an activity, then read back streams, feeds, comments and rankings, parsing the
 * JSON data with LoganSquare. Failed calls are checked for their status codes, and an equipment QR
 * code is resolved through an Observable.
 */
package velrato.android.common.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.bluelinelabs.logansquare.LoganSquare;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import rx.Observable;
import velrato.android.common.BaseApplication;
import velrato.android.common.structure.data.api.ApiServerFixture;
import velrato.android.common.structure.data.units.DateTime;
import velrato.android.common.structure.data.units.Distance;
import velrato.android.common.structure.data.units.DistanceUnit;
import velrato.android.common.structure.data.units.Speed;
import velrato.android.common.structure.data.units.SpeedUnit;
import velrato.android.common.structure.domain.api.activity.body.ActivityBody;
import velrato.android.common.structure.domain.conversion.Duration;
import velrato.android.common.structure.domain.model.activity.ActivitySet;
import velrato.android.virtuagym.QrCodeUtils;
import velrato.android.virtuagym.QrCodeUtils$3;
import velrato.android.virtuagym.db.Comment;
import velrato.android.virtuagym.db.Message;
import velrato.android.virtuagym.db.RankedUser;
import velrato.android.virtuagym.db.SocialUpdate;
import velrato.android.virtuagym.pro.goetfit.R;
import velrato.android.virtuagym.social.ChallengeRankingTask;
import velrato.android.virtuagym.social.JoinGroupTask;

/**
 * The social screens' calls (jobs 43-51, 79) through ApiRequester, the URLs the screens build and
 * their tasks, against the API server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ApiRequesterServerTest extends ApiServerFixture {
    /** Two members, each with their own requester. */
    private ApiRequester ann;
    /**
     * Bob's requester; annId and bobId are the ids register returned for each member.
     */
    private ApiRequester bob;
    private int annId;
    private int bobId;

    @Before
    public void setUp() throws JSONException {
        ann = new ApiRequester(app, app.getString(R.string.hostname_live));
        annId = signUp(ann, "Ann");
        bob = new ApiRequester(app, app.getString(R.string.hostname_live));
        bobId = signUp(bob, "Bob");
        // With Ann's requester installed here, the tasks below act for Ann: after JoinGroupTask
        // she can post to group 2 and Bob cannot.
        BaseApplication.helper = ann;
    }

    /** A new account, registered through the app's register call; the requester then signs in with it. */
    private int signUp(ApiRequester requester, String firstName) throws JSONException {
        String email = newEmail(firstName.toLowerCase());
        int userId = register(email, "pw");
        // Credentials are set before the profile call, whose JSON sets the first name other
        // members later see as userDisplayName.
        requester.setBasicAuth(email, "pw");
        requester.sendJson(requester.buildApiUrl("user/current", 0), new JSONObject().put("firstname", firstName).toString());
        return userId;
    }

    private static List<SocialUpdate> stream(ApiRequester requester, int userId) throws IOException {
        // Reads the first page of up to ten updates of all content from the member's stream; a
        // failed call stops the test with the server's status message.
        ApiRequester.Response response = requester.get(requester.buildUrl("/user/" + userId + "/updates", 0, "max_results=10", "page=1", "content=all"));
        assertTrue(response.statusMessage, response.isSuccess());
        return LoganSquare.parseList(response.data.toString(), SocialUpdate.class);
    }

    /** Runs an AsyncTask of the app to its end, onPostExecute included. */
    private static void run(android.os.AsyncTask<Object, Object, Object> task) throws Exception {
        // get waits up to ten seconds for the background work; idling the main looper then
        // delivers onPostExecute, which Robolectric queues there.
        task.execute();
        task.get(10, TimeUnit.SECONDS);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void postReachesFollowersWhoLikeAndCommentOnIt() throws Exception {
        ApiRequester.Response sent = ann.post(ann.buildUrl("user/" + annId + "/message", 0), new JSONObject().put("message", "Morning run done").toString());
        assertTrue(sent.isSuccess());
        // Bob does not follow Ann yet, so her post is not in his stream.
        assertTrue(stream(bob, bobId).isEmpty());

        assertTrue(bob.info(bob.buildUrl("/user/" + annId + "/follow", 0), new JSONObject().put("follow", 1).toString()).isSuccess());
        // Once Bob follows Ann, her post appears in his stream with her id and first name.
        List<SocialUpdate> bobsStream = stream(bob, bobId);
        assertEquals(1, bobsStream.size());
        SocialUpdate update = bobsStream.get(0);
        assertEquals("Morning run done", update.message);
        assertEquals(annId, update.userId);
        assertEquals("Ann", update.userDisplayName);

        // The like goes to the API URL form through sendJson, the comment to the buildUrl form
        // through post; both must succeed.
        assertTrue(bob.sendJson(bob.buildApiUrl("update/" + update.updateId + "/like", 0), new JSONObject().put("like", 1).toString()).isSuccess());
        assertTrue(bob.post(bob.buildUrl("/update/" + update.updateId + "/comment", 0), new JSONObject().put("comment", "Well done").toString()).isSuccess());

        SocialUpdate seenByAnn = stream(ann, annId).get(0);
        // Ann's view counts Bob's like and comment, and userLiked stays 0 because the like was
        // Bob's.
        assertEquals(1, seenByAnn.likeCount);
        assertEquals(1, seenByAnn.commentCount);
        assertEquals(0, seenByAnn.userLiked);
        // The update's comment list holds Bob's text and id.
        ApiRequester.Response comments = ann.get(ann.buildUrl("/update/" + update.updateId + "/comments", 0, "max_results=50", "page=1"));
        List<Comment> list = LoganSquare.parseList(comments.data.toString(), Comment.class);
        assertEquals("Well done", list.get(0).comment);
        assertEquals(bobId, list.get(0).userId);
    }

    @Test
    public void failedCallsKeepTheirStatus() throws JSONException {
        ApiRequester stranger = new ApiRequester(app, app.getString(R.string.hostname_live));
        stranger.setBasicAuth("nobody@example.org", "pw");
        // 401 keeps the HTTP status; other failures come with the statuscode of the body.
        assertEquals(401, stranger.get(stranger.buildUrl("/user/" + annId, 0)).statusCode);
        // A missing user and a missing update both come back as 404.
        assertEquals(404, ann.get(ann.buildUrl("/user/999999", 0)).statusCode);
        assertEquals(404, ann.sendJson(ann.buildApiUrl("update/999999/like", 0), new JSONObject().put("like", 1).toString()).statusCode);
        // A message of only a space is refused with 400.
        assertEquals(400, ann.post(ann.buildUrl("user/" + annId + "/message", 0), new JSONObject().put("message", " ").toString()).statusCode);
    }

    @Test
    public void joinedMembersPostToTheGroupFeedAndClosedGroupsStayClosed() throws Exception {
        final List<String> joined = new ArrayList<>();
        // Group 2 lets Ann in; group 3 does not, so its callback never runs and only harbour is
        // recorded.
        JoinGroupTask join = new JoinGroupTask(2, true);
        join.callback = () -> joined.add("harbour");
        run(join);
        JoinGroupTask closed = new JoinGroupTask(3, true);
        closed.callback = () -> joined.add("staff");
        run(closed);
        assertEquals(Collections.singletonList("harbour"), joined);

        String post = new JSONObject().put("message", "Who joins the circuit class?").toString();
        // As a member Ann may post to group 2 with act_as_club; Bob, who never joined, gets 403.
        assertTrue(ann.post(ann.buildUrl("group/2/message", 0, "act_as_club=1"), post).isSuccess());
        assertEquals(403, bob.post(bob.buildUrl("group/2/message", 0, "act_as_club=1"), post).statusCode);

        // Bob can still read the group feed, which holds only Ann's message.
        ApiRequester.Response feed = bob.get(bob.buildUrl("/group/2/messages", 0, "max_results=10", "page=1"));
        List<Message> messages = LoganSquare.parseList(feed.data.toString(), Message.class);
        assertEquals(1, messages.size());
        assertEquals("Who joins the circuit class?", messages.get(0).message);
        assertEquals(annId, messages.get(0).userId);
    }

    @Test
    public void challengeRankingFollowsWhatTheParticipantsDid() throws Exception {
        String join = new JSONObject().put("join", 1).toString();
        assertTrue(ann.post(ann.buildUrl("/challenge/1/join", 0), join).isSuccess());
        assertTrue(bob.post(bob.buildUrl("/challenge/1/join", 0), join).isSuccess());
        DateTime now = DateTime.ofSeconds(System.currentTimeMillis() / 1000);
        // Bob logs a run dated now: 1800 seconds, 5 km at 10 km/h. Ann logs nothing.
        ActivityBody run = new ActivityBody(5, null, 0, 0, 1, now, now, true, 300, new Duration(1800, TimeUnit.SECONDS),
                new Distance(5f, DistanceUnit.KM), new Speed(10f, SpeedUnit.KPH), Collections.<ActivitySet>emptyList(), 0, 0, 0, null, null, null);
        assertTrue(bob.put(bob.buildUrl("activity", 0), run.toString()).isSuccess());

        final List<RankedUser> ranking = new ArrayList<>();
        // For challenge 1 with the "all" selection, the task fills ranking through the method
        // reference it gets.
        run(new ChallengeRankingTask(ranking::addAll, 1, "all"));

        assertEquals(2, ranking.size());
        // Bob, the only one with an activity, ranks first with "300" since the start, and Ann
        // comes second.
        assertEquals(bobId, ranking.get(0).userId);
        assertEquals(1, ranking.get(0).ranking);
        assertEquals("300", ranking.get(0).difSinceStart);
        assertEquals(annId, ranking.get(1).userId);
    }

    @Test
    public void scannedEquipmentCodeMapsToItsExercise() {
        List<Object> found = new ArrayList<>();
        // An Observable built on QrCodeUtils$3 with a known equipment code emits exactly one
        // QrPayload, for activity 1.
        Observable.create(new QrCodeUtils$3("EQ-0001")).subscribe(found::add);
        assertEquals("activity", ((QrCodeUtils.QrPayload) found.get(0)).type);
        assertEquals(1, ((QrCodeUtils.QrPayload) found.get(0)).id);
        assertEquals(1, found.size());

        List<Object> unknown = new ArrayList<>();
        // An unknown code emits a single null instead of a payload.
        Observable.create(new QrCodeUtils$3("EQ-9999")).subscribe(unknown::add);
        assertEquals(Collections.singletonList(null), unknown);
    }
}
