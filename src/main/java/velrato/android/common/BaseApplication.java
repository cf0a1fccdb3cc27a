/*
 * Abstract Application base whose onCreate publishes the app object and one AppPreferences, built
 * from the subclass's store name and key, into many static fields that the rest of the app reads.
 * Static helpers build on these: current user id, the auto-login URL, network state, web view
 * reset, the auto-sync decision, and hostnames that switch with test mode. Last-sync times live in
 * a separate preference file. These statics are null until onCreate runs, and
 * RequesterLoginListener also needs helper to be assigned before a login is reported.
 */
package velrato.android.common;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.AssetManager;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.facebook.AccessToken;

import java.net.URLEncoder;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import velrato.android.common.network.ApiRequester;
import fenterix.android.common.encoding.BasicAuth;
import fenterix.android.common.flags.AppLog;

public abstract class BaseApplication extends Application {
	public static BaseApplication instance;
	public static AssetManager assets;
	public static AppPreferences prefs;
	public static ApiRequester helper;
	/** The same preferences as prefs, under the names other classes read them by. */
	public static AppPreferences settings, preferences, appSettings, AppSettings, flavor, session, currentUser, user, userSession, clubSession, clubHolder, clubInfo;
	/** The same requester as helper. */
	public static ApiRequester ApiClient, apiUrlBuilder;
	/** The running application, read for its hostnames, sync times and database. */
	public static BaseApplication ApiConfig, apiConfig, server, syncTimes, databaseHelper, app;
	public static Context context;
	/** Told when a login stores new credentials, so requests use them from then on. */
	public static LoginListener loginListener = new RequesterLoginListener();
	private final String prefsName;
	private final String encryptionKey;

	public BaseApplication(final String prefsName, final String encryptionKey) {
		this.prefsName = prefsName;
		this.encryptionKey = encryptionKey;
	}

	public static final List<String> readPermissions = Arrays.asList("email", "user_birthday", "user_location");
	public static final List<String> publishPermissions = Arrays.asList("publish_actions");
	public static Drawable drawable;

	@Override
	public void onCreate() {
		super.onCreate();

		new StringBuilder().append("onCreate: locale=").append(Locale.getDefault());
		new StringBuilder().append("onCreate: timezone=").append(TimeZone.getDefault());

		instance = this;
		assets = getAssets();
		assets = getAssets();
		// A private store named by the subclass; a null encryption key makes AppPreferences store
		// encrypted strings as plain text.
		prefs = new AppPreferences(getSharedPreferences(prefsName, Context.MODE_PRIVATE), encryptionKey);
		// Every alias points at the same object, so reassigning prefs later would not update them.
		settings = preferences = appSettings = AppSettings = flavor = session = currentUser = user = userSession = clubSession = clubHolder = clubInfo = prefs;
		ApiConfig = apiConfig = server = syncTimes = databaseHelper = app = this;
		context = this;
		// Fully qualified because the nested AppSettings class hides the top-level class's name;
		// this fills that other class's statics with the same preferences.
		velrato.android.common.AppSettings.prefs = velrato.android.common.AppSettings.INSTANCE = velrato.android.common.AppSettings.preferences = prefs;
	}

	/** Static reads of the preferences, for callers that import BaseApplication.AppSettings. */
	public static final class AppSettings {
		private AppSettings() {
		}

		public static long getLong(final String key) {
			return prefs.getLong(key);
		}

		public static boolean getBoolean(final String key, final boolean defaultValue) {
			return prefs.getBoolean(key, defaultValue);
		}

		public static boolean hasCustomColor() {
			return prefs.hasCustomColors();
		}
	}

	/** Static reads of the hostnames, for callers that import BaseApplication.ApiConfig. */
	public static final class ApiConfig {
		private ApiConfig() {
		}

		public static String getStaticHostname() {
			return instance.getStaticHostname();
		}
	}

	public interface LoginListener {
		void onBasicAuthLogin(String username, String password);

		void onFacebookLogin();
	}

	/** Puts the newly stored credentials on the API requester. */
	static final class RequesterLoginListener implements LoginListener {
		@Override
		public void onBasicAuthLogin(final String username, final String password) {
			helper.setBasicAuth(username, password);
		}

		@Override
		public void onFacebookLogin() {
			helper.setFacebookAuth();
		}
	}

	public static boolean hasNetworkConnection() {
		return isNetworkConnected();
	}

	/** The host that serves images and thumbnails. */
	public final String getBaseUrl() {
		return getStaticHostname();
	}

	public abstract SQLiteDatabase getDatabase();

	public static int getCurrentUserId() {
		// Logged out gives 1. Logged in with no stored id stores 1 and returns it.
		return prefs.isLoggedIn() ? prefs.getIntOrSet("profile.userid", 1) : 1;
	}

	public static String getUserEmail() {
		return prefs.getEncryptedString("profile.email");
	}

	@Deprecated
	public static String getUserPassword() {
		return prefs.getEncryptedString("profile.password");
	}

	public final long getLastSyncTime(final String key) {
		// Sync times are kept in their own "VelratoApp.LastSync" file, and a key never synced
		// reads as 0. The setters below commit synchronously.
		final SharedPreferences lastSync = getSharedPreferences("VelratoApp.LastSync", Context.MODE_PRIVATE);
		return lastSync.getLong(key, 0);
	}

	public final void setLastSync(final String key, final long value) {
		getSharedPreferences("VelratoApp.LastSync", Context.MODE_PRIVATE).edit().putLong(key, value).commit();
	}

	public final void clearLastSync(final String key) {
		getSharedPreferences("VelratoApp.LastSync", Context.MODE_PRIVATE).edit().remove(key).commit();
	}

	public static int getFirstDayOfWeek() {
		return Calendar.getInstance().getFirstDayOfWeek();
	}

	public static void clearPrimaryClub() {
		// Drops the cached drawable and every "primary_club." key, so buildAutoLoginUrl falls back
		// to the default domain.
		drawable = null;
		prefs.removeWithPrefix("primary_club.");
	}

	/**
	 * Basic auth adds "key=" plus the URL-encoded Basic header built from the stored email and
	 * password. Facebook adds the token only when a current token exists. Otherwise the auth part
	 * is empty. The domain is the primary club's if one is stored, else the test or live default.
	 */
	public static String buildAutoLoginUrl(final Context context, final String redir) {
		String authPart = "";
		if ("authtype.basicauth".equals(prefs.getAuthType())) {
			authPart = "key=" + URLEncoder.encode(BasicAuth.basicAuthHeader(prefs.getEncryptedString("profile.email"), prefs.getEncryptedString("profile.password")));
		}
		else {
			if ("authtype.facebook".equals(prefs.getAuthType())) {
				if (AccessToken.getCurrentAccessToken() != null) {
					authPart = "fb_access_token=" + URLEncoder.encode(AccessToken.getCurrentAccessToken().getToken());
				}
			}
		}

		return context.getString(AppResources.String.autologin_url,
				prefs.hasKey("primary_club.domain") ?
						prefs.getString("primary_club.domain", null) :
						instance.getString(prefs.isTestMode() ? AppResources.String.default_domain_test : AppResources.String.default_domain), authPart, URLEncoder.encode(redir));
	}

	public static int activeNetworkType() {
		final ConnectivityManager cm = (ConnectivityManager) instance.getSystemService(Context.CONNECTIVITY_SERVICE);
		final NetworkInfo networkInfo = cm.getActiveNetworkInfo();

		// Returns -1 when there is no active network or it is not connected. -1 is used because
		// the ConnectivityManager type constants start at 0 (TYPE_MOBILE).
		return networkInfo == null ? -1 : networkInfo.isConnected() ? networkInfo.getType() : -1;
	}

	public static void resetWebView(final Context context, final WebView webView) {
		configureWebView(context, webView, true);
	}

	public static void configureWebView(final Context context, final WebView webView, final boolean enableJavascript) {
		// Each call clears the cache and removes all cookies, so any earlier web session is
		// dropped while cookies stay accepted for the next one.
		webView.clearCache(true);

		final WebSettings settings = webView.getSettings();
		settings.setJavaScriptEnabled(enableJavascript);
		settings.setSupportMultipleWindows(false);

		CookieSyncManager.createInstance(context);
		final CookieManager cookieManager = CookieManager.getInstance();
		cookieManager.removeAllCookie();
		cookieManager.setAcceptCookie(true);
	}

	/**
	 * Syncs only when logged in, connected, and the "acount_error" flag is not set.
	 */
	public static boolean shouldTriggerAutoSync() {
		boolean shouldSync = false;

		if (prefs.isLoggedIn() && BaseApplication.isNetworkConnected()) {
			if (prefs.getBool("acount_error")) {
				AppLog.warn("VelratoAppBase", "triggerAutoSync: NO: account-error flag was set");
			}
			else {
				shouldSync = true;
			}
		}

		return shouldSync;
	}

	public static boolean isNetworkConnected() {
		return activeNetworkType() != -1;
	}

	public static boolean isFacebookLogin() {
		return "authtype.facebook".equals(prefs.getAuthType());
	}

	public static void logError(final Throwable ex) {
		com.crashlytics.android.Crashlytics.logException(ex);
	}

	public final String getHostname() {
		// Test hosts need isTestMode, which means devMode and "dev.usetest" must both be on.
		return getString(prefs.isTestMode() ? AppResources.String.hostname_test : AppResources.String.hostname_live);
	}

	public final String getStaticHostname() {
		return getString(prefs.isTestMode() ? AppResources.String.hostname_static_test : AppResources.String.hostname_static_live);
	}
}
