/*
 * Drives the social screens from the home screen with two accounts: the signed-in user and a
 * second member registered before each test. Each test first sets up posts, likes, follows, group
 * joins or uploads through direct API calls made as either member. It then opens the home screen
 * and works the UI by taps, pager pages and deep links. Checks read the texts of all drawn windows
 * through screen(), views in the top activity or fragment, or an image view's centre pixel
 * compared with the server's copy of the file. Native graphics mode makes bitmaps decode and draw
 * with real pixels, which the image checks need.
 */
package velrato.android.virtuagym.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.SearchView;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Paths;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowChoreographer;

import velrato.android.common.BaseApplication;
import velrato.android.virtuagym.Virtuagym;
import velrato.android.virtuagym.pro.goetfit.R;
import velrato.android.virtuagym.structure.presentation.screen.imageZoom.ImageZoomActivity;
import velrato.android.virtuagym.ui.MainActivity;
import velrato.android.virtuagym.ui.search.SocialSearchActivity;

/**
 * The social jobs from the app's start against the stand-in: "me" uses the app, Bea Bold is another
 * member; neither has set a picture of their own.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Virtuagym.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SocialTest {
    /**
     * ME is the account the app is signed in with; BEA is a second address used only through API
     * calls.
     */
    private static final String ME = AppSession.EMAIL, BEA = "bea@example.org";
    /**
     * A relative path, resolved against the working directory the tests run in; it holds the JPEG
     * uploaded in the photo test.
     */
    private static final String IMAGES = "stubs/server/images/";
    @Rule
    public final AppSession app = new AppSession();
    private AppHost host;
    /**
     * The user ids the server returned in setup, used to build user/<id> paths for API calls and
     * deep links.
     */
    private int me, bea;

    @Before
    public void twoMembers() throws Exception {
        host = app.host;
        // A PUT on user/current names the own account Max Mint and returns its id; that name is
        // what the likers list must show.
        me = app.call(ME, "PUT", "user/current", "{\"firstname\":\"Max\",\"lastname\":\"Mint\"}").getJSONObject("result").getInt("user_id");
        // Registration is called with null as the caller, as no account acts yet. Bea gets the
        // shared test password, which the later calls made as BEA use.
        bea = app.call(null, "POST", "user/register", "{\"email\":\"" + BEA + "\",\"password\":\"" + AppSession.PASSWORD
                + "\",\"firstname\":\"Bea\",\"lastname\":\"Bold\"}").getJSONObject("result").getInt("user_id");
    }

    @Test
    public void postsGroupMessagesAndLikersOfMembersWithoutAPictureShow() throws Exception {
        // The update id of Bea's post is what the likes below are addressed to.
        long update = app.call(BEA, "POST", "user/" + bea + "/message", "{\"message\":\"Hello from Bea\"}").getJSONObject("result").getLong("update_id");
        app.call(BEA, "POST", "group/1/join", "{\"join\":1}");
        app.call(BEA, "POST", "group/1/message", "{\"message\":\"Bea in the group\"}");
        app.call(BEA, "POST", "update/" + update + "/like", "{\"like\":1}");
        // Both members like the post, so the likers window must name both Bea Bold and Max Mint.
        app.call(ME, "POST", "update/" + update + "/like", "{\"like\":1}");
        // Following Bea puts her post in the own stream tab next to the own post.
        app.call(ME, "POST", "user/" + bea + "/follow", "{\"follow\":1}");
        app.home();

        host.top().findViewById(R.id.menu_item_post).performClick();
        host.settle();
        Activity post = host.top();
        ((EditText) post.findViewById(R.id.post)).setText("My first post");
        // The send item is clicked on the post screen's shadow; the app then shows the own
        // profile, checked before backing out.
        shadowOf(post).clickMenuItem(R.id.send_post);
        host.settle();
        // After posting the app shows the own profile.
        assertTrue(screen(), screen().contains("My first post"));
        host.back();
        ((ViewPager) host.top().findViewById(R.id.pager)).setCurrentItem(1);
        host.settle();
        String stream = screen();
        assertTrue(stream, stream.contains("My first post") && stream.contains("Hello from Bea"));

        app.open("group/1");
        assertTrue(screen(), screen().contains("Bea in the group"));

        // On Bea's profile her post's card is clicked, and that screen's likers button opens the
        // list checked below.
        app.open("user/" + bea).findViewById(R.id.card).performClick();
        host.settle();
        host.top().findViewById(R.id.likers_btn).performClick();
        host.settle();
        // Only the last window's texts are kept, so the check reads the likers window and not the
        // screens behind it.
        String likers = topWindow();
        assertTrue(likers, likers.contains("People who like this") && likers.contains("Bea Bold") && likers.contains("Max Mint"));
    }

    @Test
    public void aPostWithOneLikerNamesThatLiker() throws Exception {
        long update = app.call(BEA, "POST", "user/" + bea + "/message", "{\"message\":\"Hello from Bea\"}").getJSONObject("result").getLong("update_id");
        app.call(BEA, "POST", "update/" + update + "/like", "{\"like\":1}");
        app.home();

        app.open("user/" + bea).findViewById(R.id.card).performClick();
        host.settle();
        // With a single liker, the button text names that liker instead of a list.
        assertEquals("Bea Bold likes this", ((TextView) app.onScreen(R.id.likers_btn)).getText().toString());
    }

    @Test
    public void theStreamsCardsOfferComments() throws Exception {
        app.call(BEA, "POST", "user/" + bea + "/message", "{\"message\":\"Hello from Bea\"}");
        app.call(ME, "POST", "user/" + bea + "/follow", "{\"follow\":1}");
        app.home();

        ((ViewPager) host.top().findViewById(R.id.pager)).setCurrentItem(1);
        host.settle();
        // The comment button must be found on the screen after the stream page settles.
        assertNotNull(app.onScreen(R.id.comment_btn));
    }

    @Test
    public void ownProfileOpensWithItsCountsStreamAchievementsAndFollowLists() throws Exception {
        app.call(ME, "POST", "user/" + bea + "/follow", "{\"follow\":1}");
        // Follows go both ways, so the own profile's following and followers counts both read 1.
        app.call(BEA, "POST", "user/" + me + "/follow", "{\"follow\":1}");
        app.call(ME, "POST", "user/" + me + "/message", "{\"message\":\"Note to self\"}");
        // Each member posts once: the own profile must show the note and not Bea's post.
        app.call(BEA, "POST", "user/" + bea + "/message", "{\"message\":\"Hello from Bea\"}");
        app.home();

        Activity profile = app.open("user/" + me);
        assertEquals("1", ((TextView) profile.findViewById(R.id.following_nr)).getText().toString());
        assertEquals("1", ((TextView) profile.findViewById(R.id.followers_nr)).getText().toString());
        String own = screen();
        assertTrue(own, own.contains("Note to self") && !own.contains("Hello from Bea"));
        assertTrue(profile.findViewById(R.id.achievements).isShown());
        // Each of the four stat images must be visible and carry an icon.
        for (int stat : new int[] {R.id.kcal_image, R.id.time_image, R.id.distance_image, R.id.points_image}) {
            assertTrue(profile.findViewById(stat).isShown() && AppSession.icon(profile.findViewById(stat)) != null);
        }
        assertNotNull(AppSession.icon(profile.findViewById(R.id.fab)));
        // Both lists open from the same profile. Each is read as the top window right after its
        // click, so the second check reads the following list.
        profile.findViewById(R.id.followers_holder).performClick();
        host.settle();
        String followers = topWindow();
        assertTrue(followers, followers.contains("Followers") && followers.contains("Bea Bold"));
        profile.findViewById(R.id.following_holder).performClick();
        host.settle();
        String following = topWindow();
        assertTrue(following, following.contains("Following") && following.contains("Bea Bold"));
    }

    /** The profile screen is reused: after Bea's (from her name in the stream) the drawer's row shows the own, then hers again. */
    @Test
    public void theDrawersOwnProfileRowShowsTheOwnProfileAfterAnotherMembers() throws Exception {
        app.call(ME, "POST", "user/" + bea + "/follow", "{\"follow\":1}");
        app.call(ME, "POST", "user/" + me + "/message", "{\"message\":\"Note to self\"}");
        app.call(BEA, "POST", "user/" + bea + "/message", "{\"message\":\"Hello from Bea\"}");
        // Bea logs one done activity of 250 kcal, which her profile's calories stat must show; the
        // own profile shows 0.
        app.call(BEA, "POST", "activity", "{\"act_id\":1,\"done\":1,\"kcal\":250}");
        MainActivity home = app.home();

        // Bea's profile, then the drawer's own-profile row, then Bea's again, all in the same home
        // screen. Each step checks name, calories and which post shows.
        openBeaFromTheStream(home);
        host.back();
        app.openMenu(home);
        app.tap(R.id.profile_inner_container);
        assertProfile(home, "Max Mint", "0", "Note to self", "Hello from Bea");
        host.back();
        openBeaFromTheStream(home);
    }

    /** Taps Bea's name in the stream tab and checks that her profile shows. */
    private void openBeaFromTheStream(MainActivity home) {
        ((ViewPager) home.findViewById(R.id.pager)).setCurrentItem(1);
        host.settle();
        app.tap("Bea Bold");
        assertProfile(home, "Bea Bold", "250", "Hello from Bea", "Note to self");
    }

    /** The profile shown has this name, calories stat and post, and not the other post. */
    private static void assertProfile(MainActivity home, String name, String kcal, String post, String notPost) {
        // The profile is the fragment in home's content container, so only its view's texts are
        // read, not the whole window.
        View profile = home.getSupportFragmentManager().findFragmentById(R.id.content).getView();
        // The collected texts serve as the failure message of every check below.
        String texts = AppSession.texts(profile).toString();
        assertEquals(texts, name, ((TextView) profile.findViewById(R.id.name)).getText().toString());
        assertEquals(texts, kcal, ((TextView) profile.findViewById(R.id.stats_profile_calories)).getText().toString());
        assertTrue(texts, texts.contains(post) && !texts.contains(notPost));
    }

    @Test
    public void followOnAnotherProfileFollowsAndASecondTapUnfollows() throws Exception {
        app.home();

        View follow = app.open("user/" + bea).findViewById(R.id.follow_button);
        assertTrue(follow.isShown());
        follow.performClick();
        host.settle();
        // The follower count is read from the server as Bea: 1 after the first tap, then 0 after a
        // second tap on the same button.
        assertEquals(1, app.call(BEA, "GET", "user/" + bea + "/followers", null).getJSONArray("result").length());
        follow.performClick();
        host.settle();
        assertEquals(0, app.call(BEA, "GET", "user/" + bea + "/followers", null).getJSONArray("result").length());
    }

    @Test
    public void postImagesGroupCoversAndZoomedAvatarsLoad() throws Exception {
        // The JPEG goes up as a multipart form part named image. The response's filename is used
        // for Bea's post and later to fetch the same file back.
        RequestBody image = RequestBody.create(MediaType.parse("image/jpeg"), Files.readAllBytes(Paths.get(IMAGES + "group-2.jpg")));
        String file = AppSession.send(BEA, new Request.Builder().url(AppSession.onServer("/api/v0/upload/image")).post(new MultipartBody.Builder()
                .setType(MultipartBody.FORM).addFormDataPart("image", "photo.jpg", image).build()))
                .getJSONObject("result").getString("filename");
        app.call(BEA, "POST", "user/" + bea + "/message", "{\"message\":\"A photo\",\"image\":\"" + file + "\"}");
        app.call(ME, "POST", "user/" + bea + "/follow", "{\"follow\":1}");
        app.call(ME, "POST", "group/1/join", "{\"join\":1}");
        app.home();

        ((ViewPager) host.top().findViewById(R.id.pager)).setCurrentItem(1);
        host.settle();
        // The first image view found in the stream must show the uploaded file.
        assertShows(file, host.top().findViewById(R.id.image));
        Activity group = app.open("group/1");
        // Group 1's cover must be the server's group-1.jpg.
        assertShows("group-1.jpg", group.findViewById(R.id.cover_image));
        assertTrue(group.findViewById(R.id.fab).isShown());
        assertNotNull(AppSession.icon(group.findViewById(R.id.fab)));
        app.open("user/" + bea).findViewById(R.id.user_profileimg).performClick();
        host.settle();
        assertTrue(String.valueOf(host.top()), host.top() instanceof ImageZoomActivity);
        // Bea set no picture of her own, so the zoomed avatar must be the male default picture.
        assertShows("default-profile-picture-male.jpg", host.top().findViewById(R.id.zoom_image));
    }

    @Test
    public void memberSearchListsMatchesAndTheGroupsTabMatchingGroups() throws Exception {
        app.call(ME, "POST", "user/" + bea + "/follow", "{\"follow\":1}");
        app.call(ME, "POST", "group/1/join", "{\"join\":1}");
        app.home();

        Activity search = openSearch();
        assertNotNull(AppSession.icon(search.findViewById(R.id.fab)));
        search.findViewById(R.id.search).performClick();
        // The SearchView is found by type in the whole window after the search item is clicked.
        SearchView query = AppSession.find(search.getWindow().getDecorView(), SearchView.class);
        // setQuery with submit false filters as typing does. bea must list Bea Bold, and zz must
        // then hide her.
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
    public void aMemberPickedInTheSearchAfterTheScreenIsRecreatedIsHandedBack() throws Exception {
        app.call(ME, "POST", "user/" + bea + "/follow", "{\"follow\":1}");
        app.home();
        openSearch();
        // As when the device turns: the screen is made again from its saved state (with frames running, as Robolectric's
        // recreate gives the new window focus at once).
        ShadowChoreographer.setPaused(false);
        // recreate replaces the search activity; the looper idle runs that work.
        host.top().recreate();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowChoreographer.setPaused(true);
        host.settle();
        // The top screen is read again because recreate made a new activity object.
        Activity search = host.top();
        search.findViewById(R.id.search).performClick();
        AppSession.find(search.getWindow().getDecorView(), SearchView.class).setQuery("bea", false);
        host.settle();
        app.tap("Bea Bold");
        // Picking a member finishes the recreated search screen, and its shadow must hold result
        // code 601.
        assertTrue(search.isFinishing());
        assertEquals(601, shadowOf(search).getResultCode());
    }

    @Test
    public void theSearchScreenShowsTheKeyboardWhenAskedTo() throws Exception {
        app.home();
        SocialSearchActivity search = (SocialSearchActivity) openSearch();
        search.findViewById(R.id.search).performClick();
        // showKeyboard is called directly; the input method manager's shadow reports whether the
        // soft keyboard is shown.
        search.showKeyboard();
        assertTrue(shadowOf((InputMethodManager) search.getSystemService(Context.INPUT_METHOD_SERVICE)).isSoftInputVisible());
    }

    @Test
    public void aNewProfilePhotoBecomesTheAvatarAndTheBirthdayStaysADate() throws Exception {
        app.home();
        // As Settings' date picker stores it.
        BaseApplication.prefs.setString("profile.birthdate", "1990-05-17");

        Activity profile = app.open("user/" + me);
        profile.findViewById(R.id.user_profileimg).performClick();
        host.settle();
        ListView options = AppSession.find(app.topWindow(), ListView.class);
        // The first option asks for a picture, which starts an ACTION_GET_CONTENT intent recorded
        // on the application's shadow.
        options.performItemClick(options.getChildAt(0), 0, 0);
        // The gallery, another app, hands back a picture (Robolectric's media store makes its bitmap).
        Intent pick = shadowOf(app.application).getNextStartedActivity();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        // receiveResult hands the profile the picked content URI as if returning from that
        // activity with RESULT_OK.
        shadowOf(profile).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://gallery/photos/1")));
        host.settle();

        String avatar = BaseApplication.prefs.getString("profile.avatar", null);
        // The locally stored avatar must equal the own user's avatar as the server reports it to
        // Bea.
        assertEquals(avatar, app.call(BEA, "GET", "user/" + me, null).getJSONObject("result").getString("user_avatar"));
        assertEquals("1990-05-17", BaseApplication.prefs.getString("profile.birthdate", null));
        // Opening the own profile again must show that same avatar file.
        assertShows(avatar, app.open("user/" + me).findViewById(R.id.user_profileimg));
    }

    /** From the home screen, opens the social tab's search; gives the search screen. */
    private Activity openSearch() {
        Activity home = host.top();
        ((ViewPager) home.findViewById(R.id.pager)).setCurrentItem(1);
        shadowOf(home).clickMenuItem(R.id.search);
        host.settle();
        return host.top();
    }

    /** The texts on screen; the windows are drawn to target/social. */
    private String screen() throws Exception {
        ByteArrayOutputStream texts = new ByteArrayOutputStream();
        // host.show draws the windows into target/social and writes their texts to the stream.
        // UTF-8 on both sides keeps non-ASCII text intact.
        host.show(new File("target/social"), new PrintStream(texts, true, "UTF-8"));
        return texts.toString("UTF-8");
    }

    /** The texts of the window on top, such as a dialog. */
    private String topWindow() throws Exception {
        String screen = screen();
        // Everything from the last "== " on is kept, the part written for the topmost window.
        // Without any marker, lastIndexOf gives -1 and substring throws.
        return screen.substring(screen.lastIndexOf("== "));
    }

    /** The image view shows the stand-in's picture of that file name. */
    private static void assertShows(String name, View view) throws Exception {
        // The file is fetched raw from the server's uploads path with a plain OkHttp client.
        byte[] picture = new OkHttpClient().newCall(new Request.Builder().url(AppSession.onServer("/static/uploads/" + name)).build()).execute().body().bytes();
        Bitmap shown = ((BitmapDrawable) ((ImageView) view).getDrawable()).getBitmap();
        // The file's top-left pixel is compared with the shown bitmap's centre pixel, so the check
        // holds when the view scales or crops, provided both points share one colour.
        assertEquals(BitmapFactory.decodeByteArray(picture, 0, picture.length).getPixel(0, 0),
                shown.getPixel(shown.getWidth() / 2, shown.getHeight() / 2));
    }
}
