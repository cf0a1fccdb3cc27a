package velrato.android.virtuagym.start;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import okhttp3.OkHttpClient;

import org.robolectric.RuntimeEnvironment;

import stubs.server.ApiServer;
import velrato.android.common.structure.data.api.ApiRequest;
import velrato.android.common.structure.domain.auth.email.RegisterRequester;
import velrato.android.virtuagym.pro.goetfit.R;

/**
 * The app started from its launcher against the API server stand-in, with a newly registered user
 * logged in on the access screen and onboarding left, as a user gets to the home screen.
 */
final class SignedInUser {
    final AppHost host = new AppHost();
    private final ApiServer server;

    SignedInUser(String email) throws Exception {
        server = host.startServer();
        Activity access = host.start(host.launcherIntent());
        RegisterRequester accounts = new RegisterRequester();
        accounts.api = new ApiRequest(new OkHttpClient(), RuntimeEnvironment.getApplication().getString(R.string.hostname_live) + "/api");
        accounts.register(email, "secret-1").toBlocking().single();
        ((EditText) access.findViewById(R.id.email)).setText(email);
        ((EditText) access.findViewById(R.id.password)).setText("secret-1");
        access.findViewById(R.id.login_button).performClick();
        host.settle();
        host.back();
    }

    /** Opens a deep link as a browser or a message would, and returns the activity it shows. */
    Activity open(String link) throws Exception {
        return host.start(host.intentFor(link));
    }

    /** The view with this id in the windows on screen (the top activity's, dialogs), or null. */
    View find(int id) {
        for (View root : host.windows()) {
            View found = root.findViewById(id);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * Draws the windows on screen a few times with the app running in between, as the display does
     * frame by frame, so animations that advance while drawing (a drawer sliding in) come to an end.
     */
    void drawFrames() {
        for (int frame = 0; frame < 3; frame++) {
            for (View root : host.windows()) {
                root.draw(new Canvas(Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888)));
            }
            host.settle();
        }
    }

    /** The texts shown in a view and its children, as the start runner prints them. */
    static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        if (view.isShown() && view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
        }
        return texts;
    }

    void close() {
        host.close();
        server.stop();
    }
}
