package velrato.android.virtuagym.start;

import android.content.Intent;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import stubs.server.ApiServer;
import velrato.android.virtuagym.Virtuagym;

/**
 * The app's start (README "Start"), not a test: Surefire runs it only when asked,
 * {@code mvn -B -o test -Dtest=AppStart [-Dstart=<deep link URI or activity class>]}.
 * It starts the API server stand-in, then the app as Android does (the manifest's Application, then
 * the launcher activity, or the given intent), runs it until it is idle, draws each window on
 * screen to target/start/ and prints the texts on it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Virtuagym.class, qualifiers = "w360dp-h640dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {
    @Test
    public void start() throws Exception {
        AppHost host = new AppHost();
        ApiServer server = host.startServer();
        String argument = System.getProperty("start", "").trim();
        Intent intent = argument.isEmpty() ? host.launcherIntent() : host.intentFor(argument);
        System.out.println("== start: " + intent);
        File pictures = new File("target/start");
        File[] old = pictures.listFiles();
        for (int i = 0; old != null && i < old.length; i++) {
            old[i].delete();
        }
        host.start(intent);
        host.show(pictures, System.out);
        host.close();
        server.stop();
    }
}
