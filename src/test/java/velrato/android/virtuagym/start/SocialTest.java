package velrato.android.virtuagym.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.SearchView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Base64;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import stubs.server.ApiServer;
import velrato.android.common.BaseApplication;
import velrato.android.virtuagym.Virtuagym;
import velrato.android.virtuagym.pro.goetfit.R;
import velrato.android.virtuagym.structure.presentation.screen.imageZoom.ImageZoomActivity;

/**
 * The social jobs from the app's start against the stand-in: "me" uses the app, Bea Bold is another
 * member; neither has set a picture of their own.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Virtuagym.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SocialTest {
    private static final String ME = "me@example.org", BEA = "bea@example.org", PASSWORD = "secret-1";
    private static final String IMAGES = "stubs/server/images/";
    private AppHost host;
    private ApiServer server;
    private int me, bea;

    @Before
    public void startServerWithTwoMembers() throws Exception {
        host = new AppHost();
        server = host.startServer();
        me = api(null, "POST", "user/register", "{\"email\":\"" + ME + "\",\"password\":\"" + PASSWORD
                + "\",\"firstname\":\"Max\",\"lastname\":\"Mint\"}").getJSONObject("result").getInt("user_id");
        bea = api(null, "POST", "user/register", "{\"email\":\"" + BEA + "\",\"password\":\"" + PASSWORD
                + "\",\"firstname\":\"Bea\",\"lastname\":\"Bold\"}").getJSONObject("result").getInt("user_id");
    }

    @After
    public void closeAppAndServer() {
        host.close();
        server.stop();
    }

    @Test
    public void postsGroupMessagesAndLikersOfMembersWithoutAPictureShow() throws Exception {
        long update = api(BEA, "POST", "user/" + bea + "/message", "{\"message\":\"Hello from Bea\"}").getJSONObject("result").getLong("update_id");
        api(BEA, "POST", "group/1/join", "{\"join\":1}");
        api(BEA, "POST", "group/1/message", "{\"message\":\"Bea in the group\"}");
        api(BEA, "POST", "update/" + update + "/like", "{\"like\":1}");
        api(ME, "POST", "update/" + update + "/like", "{\"like\":1}");
        api(ME, "POST", "user/" + bea + "/follow", "{\"follow\":1}");
        logIn();

        host.top().findViewById(R.id.menu_item_post).performClick();
        host.settle();
        Activity post = host.top();
        ((EditText) post.findViewById(R.id.post)).setText("My first post");
        shadowOf(post).clickMenuItem(R.id.send_post);
        host.settle();
        // After posting the app shows the own profile.
        assertTrue(screen(), screen().contains("My first post"));
        host.back();
        ((ViewPager) host.top().findViewById(R.id.pager)).setCurrentItem(1);
        host.settle();
        String stream = screen();
        assertTrue(stream, stream.contains("My first post") && stream.contains("Hello from Bea"));

        open("/fitness/group/1");
        assertTrue(screen(), screen().contains("Bea in the group"));

        open("/fitness/user/" + bea).findViewById(R.id.card).performClick();
        host.settle();
        host.top().findViewById(R.id.likers_btn).performClick();
        host.settle();
        String likers = topWindow();
        assertTrue(likers, likers.contains("People who like this") && likers.contains("Bea Bold") && likers.contains("Max Mint"));
    }

    @Test
    public void ownProfileOpensWithItsCountsStreamAchievementsAndFollowLists() throws Exception {
        api(ME, "POST", "user/" + bea + "/follow", "{\"follow\":1}");
        api(BEA, "POST", "user/" + me + "/follow", "{\"follow\":1}");
        api(ME, "POST", "user/" + me + "/message", "{\"message\":\"Note to self\"}");
        api(BEA, "POST", "user/" + bea + "/message", "{\"message\":\"Hello from Bea\"}");
        logIn();

        Activity profile = open("/fitness/user/" + me);
        assertEquals("1", ((TextView) profile.findViewById(R.id.following_nr)).getText().toString());
        assertEquals("1", ((TextView) profile.findViewById(R.id.followers_nr)).getText().toString());
        String own = screen();
        assertTrue(own, own.contains("Note to self") && !own.contains("Hello from Bea"));
        assertTrue(profile.findViewById(R.id.achievements).isShown());
        profile.findViewById(R.id.followers_holder).performClick();
        host.settle();
        String followers = topWindow();
        assertTrue(followers, followers.contains("Followers") && followers.contains("Bea Bold"));
        profile.findViewById(R.id.following_holder).performClick();
        host.settle();
        String following = topWindow();
        assertTrue(following, following.contains("Following") && following.contains("Bea Bold"));
    }

    @Test
    public void followOnAnotherProfileFollowsAndASecondTapUnfollows() throws Exception {
        logIn();

        View follow = open("/fitness/user/" + bea).findViewById(R.id.follow_button);
        assertTrue(follow.isShown());
        follow.performClick();
        host.settle();
        assertEquals(1, api(BEA, "GET", "user/" + bea + "/followers", null).getJSONArray("result").length());
        follow.performClick();
        host.settle();
        assertEquals(0, api(BEA, "GET", "user/" + bea + "/followers", null).getJSONArray("result").length());
    }

    @Test
    public void postImagesGroupCoversAndZoomedAvatarsLoad() throws Exception {
        RequestBody image = RequestBody.create(MediaType.parse("image/jpeg"), Files.readAllBytes(Paths.get(IMAGES + "group-2.jpg")));
        String file = send(BEA, new Request.Builder().url(apiUrl("upload/image")).post(new MultipartBody.Builder()
                .setType(MultipartBody.FORM).addFormDataPart("image", "photo.jpg", image).build()))
                .getJSONObject("result").getString("filename");
        api(BEA, "POST", "user/" + bea + "/message", "{\"message\":\"A photo\",\"image\":\"" + file + "\"}");
        api(ME, "POST", "user/" + bea + "/follow", "{\"follow\":1}");
        api(ME, "POST", "group/1/join", "{\"join\":1}");
        logIn();

        ((ViewPager) host.top().findViewById(R.id.pager)).setCurrentItem(1);
        host.settle();
        assertShows(file, host.top().findViewById(R.id.image));
        Activity group = open("/fitness/group/1");
        assertShows("group-1.jpg", group.findViewById(R.id.cover_image));
        assertTrue(group.findViewById(R.id.fab).isShown());
        open("/fitness/user/" + bea).findViewById(R.id.user_profileimg).performClick();
        host.settle();
        assertTrue(String.valueOf(host.top()), host.top() instanceof ImageZoomActivity);
        assertShows("default-profile-picture-male.jpg", host.top().findViewById(R.id.zoom_image));
    }

    @Test
    public void memberSearchListsMatchesAndTheGroupsTabMatchingGroups() throws Exception {
        api(ME, "POST", "user/" + bea + "/follow", "{\"follow\":1}");
        api(ME, "POST", "group/1/join", "{\"join\":1}");
        logIn();

        Activity home = host.top();
        ((ViewPager) home.findViewById(R.id.pager)).setCurrentItem(1);
        shadowOf(home).clickMenuItem(R.id.search);
        host.settle();
        Activity search = host.top();
        search.findViewById(R.id.search).performClick();
        SearchView query = find(search.getWindow().getDecorView(), SearchView.class);
        query.setQuery("bea", false);
        host.settle();
        assertTrue(screen(), screen().contains("Bea Bold"));
        query.setQuery("zz", false);
        host.settle();
        assertFalse(screen(), screen().contains("Bea Bold"));
        ((ViewPager) search.findViewById(R.id.pager)).setCurrentItem(1);
        query.setQuery("run", false);
        host.settle();
        assertTrue(screen(), screen().contains("Runners"));
    }

    @Test
    public void aNewProfilePhotoBecomesTheAvatarAndTheBirthdayStaysADate() throws Exception {
        logIn();
        // As Settings' date picker stores it.
        BaseApplication.prefs.setString("profile.birthdate", "1990-05-17");

        Activity profile = open("/fitness/user/" + me);
        profile.findViewById(R.id.user_profileimg).performClick();
        host.settle();
        ListView options = find(host.windows().get(host.windows().size() - 1), ListView.class);
        options.performItemClick(options.getChildAt(0), 0, 0);
        // The gallery, another app, hands back a picture (Robolectric's media store makes its bitmap).
        Intent pick = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        shadowOf(profile).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://gallery/photos/1")));
        host.settle();

        String avatar = BaseApplication.prefs.getString("profile.avatar", null);
        assertEquals(avatar, api(BEA, "GET", "user/" + me, null).getJSONObject("result").getString("user_avatar"));
        assertEquals("1990-05-17", BaseApplication.prefs.getString("profile.birthdate", null));
        assertShows(avatar, open("/fitness/user/" + me).findViewById(R.id.user_profileimg));
    }

    /** Logs "me" in from the launcher and leaves onboarding for the home screen. */
    private void logIn() {
        // Shown the drawer once already, so the home page doesn't open and close it by itself a few seconds on.
        BaseApplication.appSettings.setBoolean("peeked", true);
        Activity access = host.start(host.launcherIntent());
        ((EditText) access.findViewById(R.id.email)).setText(ME);
        ((EditText) access.findViewById(R.id.password)).setText(PASSWORD);
        access.findViewById(R.id.login_button).performClick();
        host.settle();
        host.back();
    }

    /** Follows a deep link of the app, e.g. "/fitness/user/100". */
    private Activity open(String path) {
        return host.start(new Intent(Intent.ACTION_VIEW, Uri.parse("https://example.org" + path)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    /** The texts on screen; the windows are drawn to target/social. */
    private String screen() throws Exception {
        ByteArrayOutputStream texts = new ByteArrayOutputStream();
        host.show(new File("target/social"), new PrintStream(texts, true, "UTF-8"));
        return texts.toString("UTF-8");
    }

    /** The texts of the window on top, such as a dialog. */
    private String topWindow() throws Exception {
        String screen = screen();
        return screen.substring(screen.lastIndexOf("== "));
    }

    /** The image view shows the stand-in's picture of that file name. */
    private static void assertShows(String name, View view) throws Exception {
        byte[] picture = new OkHttpClient().newCall(new Request.Builder().url(onServer("/static/uploads/" + name)).build()).execute().body().bytes();
        Bitmap shown = ((BitmapDrawable) ((ImageView) view).getDrawable()).getBitmap();
        assertEquals(BitmapFactory.decodeByteArray(picture, 0, picture.length).getPixel(0, 0),
                shown.getPixel(shown.getWidth() / 2, shown.getHeight() / 2));
    }

    private static <T> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            T found = find(((ViewGroup) view).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** A call to the stand-in's API as a member (or, with no member, as no one); gives its answer. */
    private static JSONObject api(String member, String method, String path, String json) throws Exception {
        RequestBody body = json == null ? null : RequestBody.create(MediaType.parse("application/json"), json);
        return send(member, new Request.Builder().url(apiUrl(path)).method(method, body));
    }

    private static JSONObject send(String member, Request.Builder request) throws Exception {
        if (member != null) {
            request.header("Authorization", "Basic " + Base64.getEncoder().encodeToString((member + ":" + PASSWORD).getBytes("UTF-8")));
        }
        String answer = new OkHttpClient().newCall(request.build()).execute().body().string();
        return new JSONObject(answer);
    }

    private static String apiUrl(String path) {
        return onServer("/api/v0/" + path);
    }

    private static String onServer(String path) {
        return RuntimeEnvironment.getApplication().getString(R.string.hostname_live) + path;
    }
}
