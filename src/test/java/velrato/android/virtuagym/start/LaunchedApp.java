package velrato.android.virtuagym.start;

import android.app.Activity;

import org.junit.After;
import org.junit.Before;

import stubs.server.ApiServer;

/** Starts the API server stand-in, then the app from the launcher, before each test; ends both after it. */
abstract class LaunchedApp {
    AppHost host;
    ApiServer server;
    /** The first screen: the access screen, as nobody is logged in yet. */
    Activity access;

    @Before
    public void launch() throws Exception {
        host = new AppHost();
        server = host.startServer();
        access = host.start(host.launcherIntent());
    }

    @After
    public void closeAppAndServer() {
        host.close();
        server.stop();
    }
}
