/*
 * The app's Application class. The constructor fixes static settings before anything else runs.
 * onCreate then sets up crash reporting, analytics, the database, the injection component, the
 * Facebook SDK and the API requester with any stored login. The static helpers read branding
 * colours, user height and feature flags from the shared prefs. They and the injected views depend
 * on state that onCreate fills in, so they only work once it has run.
 */
package velrato.android.virtuagym;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.support.multidex.MultiDex;
import android.support.v7.app.ActionBar;

import com.crashlytics.android.Crashlytics;
import com.facebook.FacebookSdk;

import velrato.android.common.AnalyticsUtils;
import velrato.android.common.AppPreferences;
import velrato.android.common.BaseApplication;
import velrato.android.common.api.ApiRequester;
import velrato.android.common.structure.injection.Injector;
import velrato.android.common.structure.injection.component.DaggerAppComponent;
import velrato.android.common.structure.injection.providers.BluetoothModule;
import velrato.android.common.structure.injection.providers.BrandingModule;
import velrato.android.common.structure.injection.providers.DatabaseModule;
import velrato.android.common.structure.injection.providers.UnitsModule;
import velrato.android.common.structure.injection.providers.UseCaseHolder;
import velrato.android.virtuagym.db.VelratoDbHelper;
import velrato.android.virtuagym.injection.ComponentProvider;
import velrato.android.virtuagym.injection2.DataModule;
import velrato.android.virtuagym.pro.goetfit.R;
import io.fabric.sdk.android.Fabric;

import fenterix.android.common.flags.AppLog;

/**
 * The custom Android Application. Sets up crash reporting, the database, the injection
 * component and the API requester, and offers helpers for branding colors.
 */
@SuppressWarnings("deprecation")
public class Virtuagym extends BaseApplication {

    public String signupUrl;

    /**
     * The superclass gets the preferences file name and key; the AppConfig values set here replace
     * its defaults.
     */
    public Virtuagym() {
        super("VirtuaGym.prefs", "YOUR_PREFS_KEY");

        AppLog.verboseLogging = false;
        AppPreferences.devMode = false;
        AppConfig.appId = "goetfit";
        AppConfig.enabled = true;
        AppConfig.apiVersion = 16337;
    }

    @Override
    protected void attachBaseContext(Context context) {
        super.attachBaseContext(context);
        // attachBaseContext is the earliest hook, so classes in secondary dex files can load
        // before onCreate.
        MultiDex.install(this);
    }

    /**
     * Null until onCreate opens it; getDatabase and the aliases below read this helper.
     */
    public static VelratoDbHelper database;

    /** The same helper as database, under the names other classes read it by. */
    public static VelratoDbHelper dbHelper, db, updateDb;

    /**
     * Untyped session slot, set only through setSession.
     */
    public static Object sessionHolder;

    public static void setSession(Object session) {
        sessionHolder = session;
    }

    public static String getUserLength() {
        String value = "";
        // A NaN value yields an empty string.
        float length = prefs.getFloat("profile.length");
        if (!Float.isNaN(length)) {
            if (prefs.isLengthMetric()) {
                // In metric mode the value is divided by 100: 182 gives 1.82.
                value = instance.getString(
                        R.string.user_length_metric,
                        length / 100f);
            } else {
                // Casts truncate: 70 gives 5 feet and 70 - 60 = 10 inches; 70.9 gives the same.
                int foot = (int) (length / 12f); // Feet.
                int inch = (int) (length - (foot * 12)); // Inches.
                value = instance.getString(
                        R.string.user_length_imperial,
                        foot,
                        inch);
            }
        }
        return value;
    }

    public static boolean canShowPlans() {
        // Challenges are checked first and only gate the club-plans flag.
        boolean hasSyncedChallenges = VelratoDbHelper.hasSyncedChallenges();
        Resources resources = instance.getResources();

        boolean planFeaturesVisible = prefs.getBoolOrSet("feature.enable_club_plans",
                resources.getBoolean(R.bool.feature_enable_club_plans_default)) && hasSyncedChallenges;

        // Because of ||, later flags are not read once an earlier one is true; platform plans or
        // plan creation enable plans even without synced challenges.
        planFeaturesVisible = planFeaturesVisible ||
                prefs.getBoolOrSet("feature.enable_platform_plans",
                        resources.getBoolean(R.bool.feature_enable_platform_plans_default));

        planFeaturesVisible = planFeaturesVisible ||
                prefs.getBoolOrSet("feature.enable_plan_creation",
                        resources.getBoolean(R.bool.feature_enable_plan_creation_default));

        return planFeaturesVisible;
    }

    public static int getStatusBarColor(Context context) {
        // -1 means no club gradient end. A stored colour equal to -1, opaque white, is treated the
        // same way.
        int gradientEnd = prefs.getIntOrSet("primary_club.gradient_end", -1);
        if (gradientEnd != -1) {
            // Masking drops the alpha byte, so the parsed colour is always opaque: 0x80336699
            // becomes #336699.
            String webFormat = String.format("#%06X", 0xFFFFFF & gradientEnd);
            return Color.parseColor(webFormat);
        } else {
            // Without a club colour, the status bar resource depends on whether a primary club
            // exists.
            if (prefs.hasPrimaryClub()) {
                return context.getResources().getColor(R.color.bg_status_bar_clubs);
            } else {
                return context.getResources().getColor(R.color.bg_status_bar);
            }
        }
    }

    public static int getActionBarColor(Context context) {
        // Same sentinel and masking as the status bar colour, using the gradient start.
        int gradientStart = prefs.getIntOrSet("primary_club.gradient_start", -1);
        if (gradientStart != -1) {
            String webFormat = String.format("#%06X", 0xFFFFFF & gradientStart);
            return Color.parseColor(webFormat);
        } else {
            return context.getResources().getColor(R.color.bg_action_bar);
        }
    }

    public static int getAccentColor(Context context) {
        // Same -1 sentinel and opaque masking as the other brand colours.
        int accentColor = prefs.getIntOrSet("primary_club.accent_color", -1);
        if (accentColor != -1) {
            String webFormat = String.format("#%06X", 0xFFFFFF & accentColor);
            return Color.parseColor(webFormat);
        } else {
            return context.getResources().getColor(R.color.accent);
        }
    }

    @Override
    public void onCreate() {
        // Crash reporting starts before any other setup, so failures later in onCreate are
        // reported.
        Fabric.with(this, new Crashlytics());

        super.onCreate();

        // Set early because the static helpers and the requester below use instance.
        instance = this;

        MultiDex.install(this);

        Context baseContext = getBaseContext();

        // Enable Analytics
        AnalyticsUtils.initTracker(baseContext);

        // Setup database
        database = new VelratoDbHelper(baseContext, "virtuagym.db");
        // Opening for writing now creates or upgrades the database before anything queries it.
        database.getWritableDatabase();
        // All the aliases point to one helper, so any of them reach the same database.
        dbHelper = db = updateDb = database;

        // Setup components
        Context appContext = getApplicationContext();
        DataModule dataModule = ComponentProvider.createDataModule(appContext);
        ComponentProvider.AccentColorProvider firstBrandingProvider = new ComponentProvider.AccentColorProvider(appContext);
        ComponentProvider.ActionBarBrand secondBrandingProvider = new ComponentProvider.ActionBarBrand(appContext);
        ComponentProvider.BrandingAnalytics thirdBrandingProvider = new ComponentProvider.BrandingAnalytics(appContext);
        // The three branding providers are combined into the module that views such as BasePicker
        // get their colours from.
        BrandingModule brandingModule = new BrandingModule(firstBrandingProvider, secondBrandingProvider, thirdBrandingProvider);
        DaggerAppComponent.Builder builder = DaggerAppComponent.builder();
        builder.applicationModule = dataModule;
        builder.brandingModule = brandingModule;
        builder.databaseModule = new DatabaseModule(database.getWritableDatabase());
        builder.bluetoothModule = new BluetoothModule(appContext);
        builder.unitsModule = new UnitsModule();
        if (builder.applicationModule == null) {
            throw new IllegalStateException("applicationModule must be set");
        }
        if (builder.brandingModule == null) {
            throw new IllegalStateException("brandingModule must be set");
        }
        // useCaseHolder is never set above, so it always gets this default with null parts.
        if (builder.useCaseHolder == null) {
            builder.useCaseHolder = new UseCaseHolder(null, null, null);
        }
        if (builder.databaseModule == null) {
            throw new IllegalStateException("databaseModule must be set");
        }
        if (builder.bluetoothModule == null) {
            throw new IllegalStateException("bluetoothModule must be set");
        }
        // unitsModule is set above, so this default does not fire here.
        if (builder.unitsModule == null) {
            builder.unitsModule = new UnitsModule();
        }
        // Must be assigned before any view that injects itself, such as BasePicker, is created.
        Injector.component = new DaggerAppComponent(builder, (byte) 0);

        // Initialize Facebook sdk
        FacebookSdk.sdkInitialize(getApplicationContext());

        // Disable test server
        prefs.prefs.edit().putBoolean("dev.usetest", false).apply();

        // Setup REST API requester
        String hostname = instance.getHostname();
        // The requester is also exposed under the two alias fields; the QR mapping lookup reads
        // helper.
        helper = new ApiRequester(instance, hostname);
        ApiClient = apiUrlBuilder = helper;

        // Prepare authentication
        if ("authtype.facebook".equals(prefs.getAuthType())) {
            // Any auth type other than these two leaves the requester without credentials.
            helper.setFacebookAuth();
        } else if ("authtype.basicauth".equals(prefs.getAuthType())) {
            String user = prefs.getEncryptedString("profile.email");
            String pass = prefs.getEncryptedString("profile.password");
            // Stored email and password are decrypted before being passed on as basic auth.
            helper.setBasicAuth(user, pass);
        }

        // Prepare signup url
        signupUrl = instance.getString(R.string.signup_pro_url, hostname);
    }

    /**
     * For category c and src x.png the result is the static host followed by /thumb/c/x.png.
     */
    public static String getThumbnailUrl(String category, String src) {
        return instance.getStaticHostname() + "/thumb/" + category + "/" + src;
    }

    public static void openFacebookPage(Activity activity) {
        prefs.hasPrimaryClub();

        String url = prefs.getString("primary_club.facebook_url", null);

        // With no stored page URL the call does nothing.
        if (url == null) {
            return;
        }

        Intent facebookIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        // If no app can open the URL, startActivity throws ActivityNotFoundException, and it is
        // not caught here.
        activity.startActivity(facebookIntent);
    }

    public static Drawable getActionBarDrawable(Context context) {
        // A new drawable each call, so changing one, as the transparent variant does, leaves
        // others untouched.
        return new ColorDrawable(getActionBarColor(context));
    }

    public static void styleActionBar(ActionBar actionBar, Context context) {
        actionBar.setBackgroundDrawable(getActionBarDrawable(context));
        // The title is turned off and back on, so it ends up shown.
        actionBar.setDisplayShowTitleEnabled(false);
        actionBar.setDisplayShowTitleEnabled(true);
    }

    @Override
    public final SQLiteDatabase getDatabase() {
        // Reads through the same helper opened in onCreate.
        return database.getReadableDatabase();
    }

    public static String getImageUrl(String category, String src) {
        return getThumbnailUrl(category, src);
    }

    /**
     * The primary colour is the action bar colour.
     */
    public static int getPrimaryColor(Context context) {
        return getActionBarColor(context);
    }

    /** The brand colour as a drawable that starts fully transparent, for views that fade it in. */
    public static Drawable getTransparentBrandDrawable(Context context) {
        Drawable drawable = getActionBarDrawable(context);
        drawable.setAlpha(0);
        return drawable;
    }

    public static void connectFacebook(Activity activity) {
        openFacebookPage(activity);
    }

    /** The workouts (plans) screen is offered when plans can be shown. */
    public static boolean isWorkoutsEnabled() {
        return canShowPlans();
    }
}
