/*
 * Exercises registration and login end to end through RegisterRequester and BasicAuthRequest,
 * using the server handle and helpers inherited from ApiServerFixture. Each test registers a new
 * address, then logs in the way the access screen does and checks either the HTTP status or the
 * user the server returns. A login has two possible outcomes, a response or an ApiException, and
 * loginStatus folds both into one status code so that the refusal cases can be compared with plain
 * equality.
 */
package velrato.android.common.structure.domain.auth.email;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.bluelinelabs.logansquare.LoganSquare;

import java.io.IOException;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import velrato.android.common.structure.data.api.ApiServerFixture;
import velrato.android.common.structure.data.api.error.ApiException;
import velrato.android.common.structure.data.api.response.TimestampedApiResponse;
import velrato.android.common.structure.domain.api.user.credentials.BasicAuthCredentials;
import velrato.android.common.structure.domain.api.user.jsonmodel.UserJsonModel;
import velrato.android.common.structure.domain.api.user.request.BasicAuthRequest;
import velrato.android.common.structure.domain.api.user.response.UserCurrentApiResponse;

/** Registration and login (jobs 1 and 3) through the app's request code against the API server stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class EmailRegistrationServerTest extends ApiServerFixture {
    /**
     * Built fresh before each test from the fixture.
     */
    private RegisterRequester registerRequester;

    @Before
    public void setUp() {
        registerRequester = registerRequester();
    }

    /**
     * Delegates to the inherited overload with "member"; the first test needs this address to be
     * unregistered, since its registration must succeed.
     */
    private static String newEmail() {
        return newEmail("member");
    }

    /** Logs in as the access screen does: the typed credentials are stored, then user/current is asked for. */
    private TimestampedApiResponse login(String email, String password) {
        storeLogin(email, password);
        // single() blocks for the one response and throws if the request fails.
        return api.executeRequest(new BasicAuthRequest(new BasicAuthCredentials(email, password, "127.0.0.1")))
                .toBlocking().single();
    }

    /**
     * A refused login may arrive as an ApiException instead of a response; the exception's
     * response carries the status, so a code comes back either way.
     */
    private int loginStatus(String email, String password) {
        try {
            return login(email, password).getStatusCode();
        } catch (ApiException e) {
            return e.response.getStatusCode();
        }
    }

    @Test
    public void registeredAccountLogsInAndIsServedAsTheCurrentUser() throws IOException {
        String email = newEmail();
        // isSuccess on the registration response must hold before a login is tried.
        assertTrue(registerRequester.register(email, "s3cret pass").toBlocking().single().isSuccess());

        TimestampedApiResponse response = login(email, "s3cret pass");

        // The login body is a current-user answer, and its result is the account just registered.
        UserJsonModel user = LoganSquare.parse(response.body, UserCurrentApiResponse.class).result;
        assertEquals(email, user.email);
        assertTrue(user.userId > 0);
        // A newly registered account is not premium.
        assertEquals(0, user.premium);
    }

    @Test
    public void registeringAnAddressInUseIsRefusedWith406AlreadyInUse() {
        String email = newEmail();
        registerRequester.register(email, "first").toBlocking().single();
        // Second registration of the same address, with a different password.
        TimestampedApiResponse refused = registerRequester.register(email, "second").toBlocking().single();
        // What LoginPresenter.SignupResponseHandler looks for before offering to log in.
        assertEquals(406, refused.getStatusCode());
        assertTrue(refused.getStatusMessage().contains("already in use"));
        // The second password is refused, so the refused registration left the first account's
        // password in place.
        assertEquals(401, loginStatus(email, "second"));
    }

    @Test
    public void wrongPasswordGives401AndTooManyFailedLoginsGive450EvenWithTheRightOne() {
        String email = newEmail();
        registerRequester.register(email, "right").toBlocking().single();

        // Runs four times, for i from 1 to 4: each of the first four wrong passwords gets an
        // ordinary 401.
        for (int i = 1; i < 5; i++) {
            assertEquals(401, loginStatus(email, "wrong"));
        }
        // The fifth failure gets 450, and so does the right password afterwards, so the lock holds
        // whatever password is sent.
        assertEquals(450, loginStatus(email, "wrong"));
        assertEquals(450, loginStatus(email, "right"));
        // An address that was never registered and had no failures gets the plain 401, not 450.
        assertEquals(401, loginStatus("nobody@example.org", "right"));
    }
}
