package velrato.android.virtuagym.start;

import android.app.Activity;
import android.widget.EditText;

import java.io.IOException;

import okhttp3.OkHttpClient;

import org.junit.rules.ExternalResource;
import org.robolectric.RuntimeEnvironment;

import stubs.server.ApiServer;
import velrato.android.common.structure.data.api.ApiRequest;
import velrato.android.common.structure.domain.auth.email.RegisterRequester;
import velrato.android.virtuagym.pro.goetfit.R;

/**
 * One test's run of the app: the API server stand-in and the app's host, started before the test
 * and ended after it, and a member who has an account on the stand-in and logs in as a user would.
 */
final class AppSession extends ExternalResource {
    static final String EMAIL = "member@example.org", PASSWORD = "secret-1";

    AppHost host;
    ApiServer server;

    @Override
    protected void before() throws IOException {
        host = new AppHost();
        server = host.startServer();
    }

    @Override
    protected void after() {
        host.close();
        server.stop();
    }

    /** Makes the member's account through the app's own register request, then logs in on the access screen. */
    void logIn(Activity access) {
        RegisterRequester accounts = new RegisterRequester();
        accounts.api = new ApiRequest(new OkHttpClient(), RuntimeEnvironment.getApplication().getString(R.string.hostname_live) + "/api");
        accounts.register(EMAIL, PASSWORD).toBlocking().single();
        ((EditText) access.findViewById(R.id.email)).setText(EMAIL);
        ((EditText) access.findViewById(R.id.password)).setText(PASSWORD);
        access.findViewById(R.id.login_button).performClick();
        host.settle();
    }

    /** From the launcher to the home screen: the access screen, the login, and leaving the onboarding that follows it. */
    Activity home() {
        logIn(host.start(host.launcherIntent()));
        host.back();
        return host.top();
    }
}
