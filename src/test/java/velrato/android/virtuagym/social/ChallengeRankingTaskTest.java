/*
 * Feeds canned ranking responses straight into the task's onPostExecute, without running the task
 * in the background, and records every list its listener is given. A body with statuscode 200 and
 * a result array should reach the listener once, as ranked users. Any other shape should not reach
 * it at all.
 */
package velrato.android.virtuagym.social;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import velrato.android.common.network.ApiRequester;
import velrato.android.virtuagym.db.RankedUser;

/** A challenge's ranking tab lists the ranked users that the ranking call returns. */
@RunWith(RobolectricTestRunner.class)
public class ChallengeRankingTaskTest {
    /**
     * Holds one element per listener call, so its size shows how often the task reported.
     */
    private final List<List<RankedUser>> loaded = new ArrayList<>();

    private ChallengeRankingTask task() {
        return new ChallengeRankingTask(new ChallengeRankingTask.RankingListener() {
            @Override
            public void onRankingLoaded(List<RankedUser> rankedUsers) {
                loaded.add(rankedUsers);
            }
        }, 4, "ranking");
    }

    /**
     * Wraps the body as the requester's response with the given HTTP status and a fixed status
     * message.
     */
    private static ApiRequester.Response response(String body, int status) {
        return new ApiRequester.Response(new StringBuilder(body), status, "OK");
    }

    @Test
    public void rankedUsersAreReadWithTheirProgressAndUnknownKeysAreSkipped() {
        // The first entry carries an extra key holding a nested object and array, which the parser
        // must skip; the second leaves out name, avatar, progress and unit; the last is a JSON
        // null.
        task().onPostExecute(response("{\"statuscode\":200,\"result\":["
                + "{\"user_id\":5,\"user_displayname\":\"Anna\",\"user_avatar\":\"a.png\",\"ranking\":1,"
                + "\"dif_since_start\":\"12.5\",\"unit\":\"km\",\"in_progress\":true,\"extra\":{\"x\":[1,2]}},"
                + "{\"user_id\":9,\"ranking\":2,\"in_progress\":false},"
                + "null]}", 200));

        assertEquals(1, loaded.size());
        List<RankedUser> users = loaded.get(0);
        assertEquals(3, users.size());
        RankedUser first = users.get(0);
        assertEquals(5, first.userId);
        assertEquals("Anna", first.userDisplayname);
        assertEquals("a.png", first.userAvatar);
        assertEquals(1, first.ranking);
        assertEquals("12.5", first.difSinceStart);
        assertEquals("km", first.unit);
        assertTrue(first.inProgress);
        RankedUser second = users.get(1);
        assertEquals(2, second.ranking);
        // Keys that are missing leave their fields at null or false.
        assertNull(second.userDisplayname);
        assertFalse(second.inProgress);
        // a JSON null entry stays a null user
        assertNull(users.get(2));
    }

    @Test
    public void aFailedCallOrAMissingResultLoadsNothing() {
        // Three failures: a 403 statuscode inside an HTTP 200 body, a 200 statuscode with no
        // result, and an empty body with HTTP 503; none may call the listener.
        task().onPostExecute(response("{\"statuscode\":403,\"statusmessage\":\"not joined\"}", 200));
        task().onPostExecute(response("{\"statuscode\":200}", 200));
        task().onPostExecute(response("", 503));
        assertTrue(loaded.isEmpty());
    }
}
