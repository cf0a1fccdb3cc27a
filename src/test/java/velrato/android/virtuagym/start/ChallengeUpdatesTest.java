/*
 * Drives a logged-in user through a challenge. Setup reaches home and gives the user an avatar on
 * the server through a direct API call. The test then joins the challenge, writes a post from the
 * post screen and reopens the challenge to find that post in its stream. Each step settles the app
 * so server replies and screen changes land before the texts on screen are read.
 */
package velrato.android.virtuagym.start;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static velrato.android.virtuagym.start.AppSession.texts;

import android.app.Activity;
import android.widget.EditText;

import java.util.List;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import velrato.android.virtuagym.Virtuagym;
import velrato.android.virtuagym.pro.goetfit.R;

/** A joined challenge's Activity tab shows the updates of its participants. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Virtuagym.class)
public class ChallengeUpdatesTest {
    /**
     * Deep-link path opened twice: once to join, and once to read the stream again after posting.
     */
    private static final String CHALLENGE = "challenge/1";
    @Rule
    public final AppSession app = new AppSession();

    @Before
    public void signIn() throws Exception {
        app.home();
        // The participant has a profile photo of their own (the stream keeps no post without an avatar).
        app.call(AppSession.EMAIL, "POST", "user/current", "{\"avatar_url\": \"challenger.jpg\"}");
    }

    @Test
    public void theActivityTabOfAJoinedChallengeShowsAParticipantsPost() throws Exception {
        Activity detail = app.open(CHALLENGE);
        detail.findViewById(R.id.join_challenge_button).performClick();
        app.host.settle();
        List<String> shown = texts(detail.getWindow().getDecorView());
        // The error-text check is needed too: without it, a join whose server call failed but
        // still shows the tab label would pass.
        assertTrue(shown.toString(), shown.contains("Activity") && !shown.contains("Could not connect to the server."));

        Activity post = app.open("writepost");
        ((EditText) post.findViewById(R.id.post)).setText("Ran my first 5 km");
        shadowOf(post).clickMenuItem(R.id.send_post);
        app.host.settle();

        // The challenge is reopened after the send, so the check reads its stream as it stands
        // once the post has gone out.
        shown = texts(app.open(CHALLENGE).getWindow().getDecorView());
        assertTrue(shown.toString(), shown.contains("Ran my first 5 km"));
        assertFalse(shown.contains("Could not connect to the server."));
    }
}
