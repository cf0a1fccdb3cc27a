/*
 * Checks the sync layer's request rules and its error path. Each request builds its URL from a
 * base address and puts the time last stored under its own SyncKey into sync_from;
 * StoringSyncTimer writes such a time and ClearSyncTimer resets it. BasicAuthRequest is checked
 * for its URL and Authorization header. SyncErrorHandler is fed API errors and its effect is
 * captured with RecordingSubscriber: a plain failure becomes a single 0 value, while a 401 or 503
 * reaches the subscriber as the same exception and leaves a message under latest_api_error. Every
 * test starts from a cleared preference store that serves as both BaseApplication.prefs and
 * BaseApplication.settings.
 */
package velrato.android.common.structure.domain.sync;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.content.Context;
import android.content.SharedPreferences;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import fenterix.android.common.encoding.BasicAuth;
import rx.Subscriber;
import velrato.android.common.AppPreferences;
import velrato.android.common.BaseApplication;
import velrato.android.common.structure.data.api.error.ApiException;
import velrato.android.common.structure.data.api.response.TimestampedApiResponse;
import velrato.android.common.structure.component.AppComponent;
import velrato.android.common.structure.data.units.DateTime;
import velrato.android.common.structure.domain.api.achievementinstance.request.AchievementInstanceDownload;
import velrato.android.common.structure.domain.api.activity.request.ActivityPageRequest;
import velrato.android.common.structure.domain.api.activitydefinition.request.ActivityDefinitionRequest;
import velrato.android.common.structure.domain.api.banner.request.BannerRequest;
import velrato.android.common.structure.domain.api.clubsettings.request.ClubSettingsRequest;
import velrato.android.common.structure.domain.api.user.credentials.BasicAuthCredentials;
import velrato.android.common.structure.domain.api.user.request.BasicAuthRequest;
import velrato.android.common.structure.domain.sync.SyncTimestamps.SyncKey;
import velrato.android.common.structure.injection.AppModule;
import velrato.android.common.structure.presentation.resource.ResourceProvider;

/**
 * A sync asks only for what changed since the time its key last stored, and a failed step reaches
 * the sync's subscriber as the API error or as an empty step.
 */
@RunWith(RobolectricTestRunner.class)
public class SyncRequestRulesTest {
    /**
     * Base address passed to every buildUrl call; the assertions check only the path and query
     * each request appends to it.
     */
    private static final String API = "https://host/api";

    @Before
    public void setUp() {
        // A file of its own, cleared and committed synchronously, so times stored by one test
        // never reach the next.
        SharedPreferences store = RuntimeEnvironment.getApplication().getSharedPreferences("sync.prefs", Context.MODE_PRIVATE);
        store.edit().clear().commit();
        AppPreferences prefs = new AppPreferences(store, null);
        // The same AppPreferences object backs prefs and settings, so a time put through settings
        // is what the requests read.
        BaseApplication.prefs = prefs;
        BaseApplication.settings = prefs;
    }

    @Test
    public void storedSyncTimeBecomesTheNextSyncFrom() {
        // No time is stored yet for the banner key, so sync_from starts at 0.
        assertEquals(API + "/v0/content_banners?sync_from=0&club_id=mine", new BannerRequest().buildUrl(API));

        // Stores 1500 seconds under BANNER; the banner URL then shows 1500000, the same time in
        // milliseconds.
        new StoringSyncTimer(null, "banners", SyncKey.BANNER, DateTime.ofSeconds(1500)).call();

        assertEquals(API + "/v0/content_banners?sync_from=1500000&club_id=mine", new BannerRequest().buildUrl(API));
        // Other keys keep their own time.
        assertEquals(API + "/v0/activity?sync_from=0&max_results=50&page=2", new ActivityPageRequest(2, 50).buildUrl(API));
    }

    @Test
    public void eachRequestReadsItsOwnKeyAndVersion() {
        // Times are put straight into settings here, bypassing the timers, to show each request
        // reading its own key.
        BaseApplication.settings.putLong(SyncKey.ACTIVITY.prefKey, 2000L);
        BaseApplication.settings.putLong(SyncKey.ACTIVITY_DEFINITION_CLUB.prefKey, 3000L);
        BaseApplication.settings.putLong(SyncKey.CLUB_APP_SETTINGS.prefKey, 4000L);
        BaseApplication.settings.putLong(SyncKey.ACHIEVEMENT_INSTANCE.prefKey, 5000L);

        // Paging values below 1 are raised to 1.
        assertEquals(API + "/v0/activity?sync_from=2000&max_results=1&page=1", new ActivityPageRequest(0, -5).buildUrl(API));
        assertEquals(API + "/v0/activity/definition?sync_from=3000&club_id=mine", new ActivityDefinitionRequest().buildUrl(API));
        // The v1 settings request carries the club in its path and only sync_from in its query.
        assertEquals(API + "/v1/club/mine/mobile_app/settings?sync_from=4000", new ClubSettingsRequest().buildUrl(API));
        // The stored 5000 is sent as 5, so this request divides the time by a thousand while the
        // others above send it unchanged.
        assertEquals(API + "/v0/achievement/instance?sync_from=5", new AchievementInstanceDownload().buildUrl(API));

        // Resets ACTIVITY to 0; the no-argument ActivityPageRequest then sends no paging
        // parameters.
        new ClearSyncTimer(null, "clubs", SyncKey.ACTIVITY).call();
        assertEquals(API + "/v0/activity?sync_from=0", new ActivityPageRequest().buildUrl(API));
    }

    @Test
    public void loginRequestCarriesTypedCredentialsAndAddress() {
        // Credentials are email, password and IP address, in that order.
        BasicAuthRequest request = new BasicAuthRequest(new BasicAuthCredentials("ann@example.com", "s3cret", "10.0.0.7"));

        // Only the IP address goes into the URL; email and password travel in the header checked
        // next.
        assertEquals(API + "/v0/user/current?ip_address=10.0.0.7", request.buildUrl(API));
        assertEquals("Basic " + BasicAuth.basicAuthHeader("ann@example.com", "s3cret"), request.getAuthorization());
    }

    /**
     * A 404 counts as neither an auth nor a server error.
     */
    @Test
    public void failedStepOtherThanAuthOrServerErrorEndsAsEmptyStep() {
        RecordingSubscriber subscriber = new RecordingSubscriber();

        // The handler is called directly with the exception, as the error step of a sync would be.
        new SyncErrorHandler(subscriber).call(new ApiException(new TimestampedApiResponse(404, "Not Found", "{}", "GET", API + "/v0/activity/1")));

        assertEquals(1, subscriber.values.size());
        // The single value is 0, standing for a step that synced nothing.
        assertEquals(Long.valueOf(0L), subscriber.values.get(0));
        assertNull(subscriber.error);
        // No error message is stored for this kind of failure.
        assertNull(BaseApplication.prefs.getString("latest_api_error", null));
    }

    @Test
    public void authOrServerFailureReachesTheSubscriberAsTheApiException() {
        // Fake resource provider that answers every getString call with "text" and any other
        // method with null.
        final ResourceProvider resources = (ResourceProvider) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{ResourceProvider.class}, new InvocationHandler() {
                    @Override
                    public Object invoke(Object proxy, Method method, Object[] args) {
                        return "getString".equals(method.getName()) ? "text" : null;
                    }
                });
        // Fake component that hands out that provider from resourceProvider and null for
        // everything else; installed in AppModule.appComponent so code reaching the component
        // through that holder gets the fake strings.
        AppModule.appComponent = (AppComponent) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{AppComponent.class}, new InvocationHandler() {
                    @Override
                    public Object invoke(Object proxy, Method method, Object[] args) {
                        return "resourceProvider".equals(method.getName()) ? resources : null;
                    }
                });
        ApiException unauthorized = new ApiException(new TimestampedApiResponse(401, "Unauthorized", "{}", "GET", API + "/v0/user/current"));
        ApiException unavailable = new ApiException(new TimestampedApiResponse(503, "Unavailable", "{}", "GET", API + "/v0/activity"));
        RecordingSubscriber first = new RecordingSubscriber();
        RecordingSubscriber second = new RecordingSubscriber();

        // Separate subscribers so each exception is checked on its own.
        new SyncErrorHandler(first).call(unauthorized);
        new SyncErrorHandler(second).call(unavailable);

        // assertSame shows the exception is passed on as is, not wrapped.
        assertSame(unauthorized, first.error);
        assertSame(unavailable, second.error);
        assertEquals(0, first.values.size() + second.values.size());
        // The stored message joins two "text" lookups with the 503's status text.
        assertEquals("text: Unavailable text", BaseApplication.prefs.getString("latest_api_error", null));
    }

    /**
     * Keeps every onNext value in order and the last error; completion is ignored.
     */
    static final class RecordingSubscriber extends Subscriber<Long> {
        final List<Long> values = new ArrayList<>();
        Throwable error;

        @Override
        public void onCompleted() {
        }

        @Override
        public void onError(Throwable e) {
            error = e;
        }

        @Override
        public void onNext(Long value) {
            values.add(value);
        }
    }
}
