package velrato.android.common.structure.component;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.pm.PackageManager;
import android.database.sqlite.SQLiteDatabase;

import com.squareup.otto.Bus;

import velrato.android.common.structure.data.Label;
import velrato.android.common.structure.data.api.ApiRequest;
import velrato.android.common.structure.data.auth.AuthProvider;
import velrato.android.common.structure.domain.api.auth.contract.AuthApi;
import velrato.android.common.structure.domain.api.club.inject.ClubListSource;
import velrato.android.common.structure.domain.count.CountSource;
import velrato.android.common.structure.data.units.DistanceUnit;
import velrato.android.common.structure.data.units.SpeedUnit;
import velrato.android.common.structure.data.units.WeightUnit;
import velrato.android.common.structure.domain.branding.Analytics;
import velrato.android.common.structure.domain.branding.Brand;
import velrato.android.common.structure.domain.branding.ColorProvider;
import velrato.android.common.structure.domain.sync.SyncStatsProvider;
import velrato.android.common.structure.domain.tier.Tier;
import velrato.android.common.structure.domain.unitsystem.UnitSystem;
import velrato.android.common.structure.presentation.resource.ResourceProvider;

/**
 * The application-wide objects that the child components take from the top-level component. The
 * child components ask for the same object under several names; each group below is one binding.
 */
public interface AppComponent {

    // The application context.
    Context provideContext();

    Context getContext();

    Context context();

    Context activityContext();

    // The app's database.
    SQLiteDatabase database();

    SQLiteDatabase getDatabase();

    // Display units, read from the settings on every call.
    SpeedUnit speedUnit();

    SpeedUnit getSpeedUnit();

    SpeedUnit provideSpeedUnit();

    DistanceUnit distanceUnit();

    DistanceUnit getDataDistanceUnit();

    DistanceUnit provideDistanceUnit();

    WeightUnit weightUnit();

    WeightUnit getWeightUnit();

    WeightUnit provideWeightUnit();

    UnitSystem unitSystem();

    UnitSystem getUnitSystem();

    velrato.android.common.structure.domain.unitsystem.DistanceUnit domainDistanceUnit();

    velrato.android.common.structure.domain.unitsystem.DistanceUnit getDistanceUnit();

    // The user's account tier and profile.
    Tier tier();

    Tier getTier();

    Tier provideUserProfile();

    // Branding.
    ColorProvider colorProvider();

    ColorProvider getColorProvider();

    ColorProvider provideResource();

    Brand brand();

    Brand getBrand();

    Brand provideToolbarBrand();

    // Android services and resources.
    ResourceProvider resourceProvider();

    ResourceProvider getResourceProvider();

    PackageManager getPackageManager();

    BluetoothAdapter getBluetoothAdapter();

    // The app-wide event bus.
    Bus getBus();

    SyncStatsProvider provideSyncStatsProvider();

    // The service that sends the API request builders.
    ApiRequest apiRequest();

    // The application module's own API objects: the app label, the auth API and the auth state.
    Label label();

    AuthApi authApi();

    AuthProvider authProvider();

    CountSource countSource();

    ClubListSource clubListSource();

    Analytics analytics();
}
