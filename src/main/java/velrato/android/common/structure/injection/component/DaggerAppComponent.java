/*
 * Builds the app-wide object graph from the modules in its Builder and serves each dependency
 * through the AppComponent accessors. initialize creates every provider once, and creates each one
 * before any provider that takes it. The speed and distance units take the unit system, and the
 * weight unit takes the weight unit system. The API request takes the HTTP client, and the auth
 * API and club list take the API request provider. The bus and the ApiRequest are wrapped in
 * ScopedProvider and kept after their first get, while every other accessor calls its provider's
 * get() on each call. Several accessors with different names share one provider and so return the
 * same kind of value.
 */
package velrato.android.common.structure.injection.component;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.pm.PackageManager;
import android.database.sqlite.SQLiteDatabase;

import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.ScopedProvider;
import javax.inject.Provider;

import velrato.android.common.structure.component.AppComponent;
import velrato.android.common.structure.data.Label;
import velrato.android.common.structure.data.api.ApiRequest;
import velrato.android.common.structure.data.api.service.ApiRepositoryMembersInjector;
import velrato.android.common.structure.data.auth.AuthProvider;
import velrato.android.common.structure.domain.api.auth.AuthApiImplFactory;
import velrato.android.common.structure.domain.api.auth.AuthApiImplMembersInjector;
import velrato.android.common.structure.domain.api.auth.contract.AuthApi;
import velrato.android.common.structure.domain.api.club.inject.ClubListSource;
import velrato.android.common.structure.domain.api.club.inject.ClubListUseCaseFactory;
import velrato.android.common.structure.domain.api.club.inject.ClubListUseCaseMembersInjector;
import velrato.android.common.structure.domain.api.club.response.ClubV0ApiResponseFactory;
import velrato.android.common.structure.domain.model.club.ClubMapperFactory;
import velrato.android.common.structure.domain.model.club.ClubMembersInjector;
import velrato.android.common.structure.domain.model.club.feature.ClubFeatureMapperFactory;
import velrato.android.common.structure.injection.providers.ClubFactory;
import velrato.android.common.structure.domain.count.CountSource;
import velrato.android.common.structure.domain.api.user.response.UserCurrentApiRequestFactory;
import velrato.android.common.structure.domain.auth.IpLookupFactory;
import velrato.android.common.structure.domain.auth.IpLookupInjector;
import velrato.android.common.structure.domain.model.user.UserMapperFactory;
import velrato.android.common.structure.injection.providers.ActivityApiProvider;
import velrato.android.common.structure.injection.providers.DataSourceFactory;
import velrato.android.common.structure.injection.providers.DataStoreFactory;
import velrato.android.common.structure.data.units.DistanceUnit;
import velrato.android.common.structure.data.units.SpeedUnit;
import velrato.android.common.structure.data.units.WeightUnit;
import velrato.android.common.structure.domain.branding.Analytics;
import velrato.android.common.structure.domain.branding.Brand;
import velrato.android.common.structure.domain.branding.ColorProvider;
import velrato.android.common.structure.domain.sync.SyncStatsProvider;
import velrato.android.common.structure.domain.tier.Tier;
import velrato.android.common.structure.domain.unitsystem.UnitSystem;
import velrato.android.common.structure.domain.unitsystem.WeightUnitSystem;
import velrato.android.common.structure.injection.Injector;
import velrato.android.common.structure.injection.providers.ApiClientFactory;
import velrato.android.common.structure.injection.providers.ApiRequestProvider;
import velrato.android.common.structure.injection.providers.AppContextFactory;
import velrato.android.common.structure.injection.providers.BaseApiModule;
import velrato.android.common.structure.injection.providers.BluetoothAdapterProvider;
import velrato.android.common.structure.injection.providers.BluetoothModule;
import velrato.android.common.structure.injection.providers.BrandingModule;
import velrato.android.common.structure.injection.providers.DatabaseModule;
import velrato.android.common.structure.injection.providers.DatabaseProvider;
import velrato.android.common.structure.injection.providers.DistanceUnitProvider;
import velrato.android.common.structure.injection.providers.DistanceUnitSystemProvider;
import velrato.android.common.structure.injection.providers.FirstUseCaseProvider;
import velrato.android.common.structure.injection.providers.HttpClientHolder;
import velrato.android.common.structure.injection.providers.OkHttpClientProvider;
import velrato.android.common.structure.injection.providers.PackageManagerFactory;
import velrato.android.common.structure.injection.providers.PlanTypeFactory;
import velrato.android.common.structure.injection.providers.PresenterFactory;
import velrato.android.common.structure.injection.providers.RepositoryFactory;
import velrato.android.common.structure.injection.providers.SecondUseCaseProvider;
import velrato.android.common.structure.injection.providers.SpeedUnitProvider;
import velrato.android.common.structure.injection.providers.SyncManagerFactory;
import velrato.android.common.structure.injection.providers.ThirdUseCaseProvider;
import velrato.android.common.structure.injection.providers.UnitsModule;
import velrato.android.common.structure.injection.providers.UseCaseHolder;
import velrato.android.common.structure.injection.providers.WeightUnitProvider;
import velrato.android.common.structure.injection.providers.WeightUnitSystemProvider;
import velrato.android.common.structure.presentation.resource.ResourceProvider;

/**
 * The application's top-level component. The Application fills the Builder's module fields itself
 * and calls the (Builder, byte) constructor, which also makes the new component the one that the
 * static holders hand out. Each provider is created once, in dependency order; only the bus is
 * kept as a single instance.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Each provider field is assigned once in initialize and only read afterwards, by the accessors
   * below.
   */
  private Provider<Context> provideContextProvider;
  private Provider<SQLiteDatabase> databaseProvider;
  private Provider<UnitSystem> unitSystemProvider;
  private Provider<SpeedUnit> speedUnitProvider;
  private Provider<DistanceUnit> distanceUnitProvider;
  private Provider<WeightUnitSystem> weightUnitSystemProvider;
  private Provider<WeightUnit> weightUnitProvider;
  /**
   * Fully qualified because the data.units DistanceUnit import already takes the simple name; this
   * is the domain DistanceUnit served by domainDistanceUnit and getDistanceUnit.
   */
  private Provider<velrato.android.common.structure.domain.unitsystem.DistanceUnit> domainDistanceUnitProvider;
  private Provider<Tier> tierProvider;
  private Provider<ColorProvider> colorProvider;
  private Provider<Brand> brandProvider;
  private Provider<Analytics> analyticsProvider;
  private Provider<ResourceProvider> resourceProvider;
  private Provider<PackageManager> packageManagerProvider;
  private Provider<BluetoothAdapter> bluetoothAdapterProvider;
  private Provider<Bus> busProvider;
  private Provider<SyncStatsProvider> syncStatsProvider;
  private Provider<okhttp3.OkHttpClient> okHttpClientProvider;
  private Provider<ApiRequest> apiRequestProvider;
  private Provider<Label> labelProvider;
  private Provider<AuthApi> authApiProvider;
  private Provider<AuthProvider> authProvider;
  private Provider<CountSource> countSourceProvider;
  private Provider<ClubListSource> clubListSourceProvider;

  // Entry point for callers that fill in the builder themselves; the byte is unused.
  public DaggerAppComponent(Builder builder, byte unused) {
    // Runs the whole initialize first, so the component that Injector.install receives already has
    // every provider field set.
    this(builder);
    // The byte parameter only keeps this public signature apart from the private one-argument
    // constructor, which does not install the component.
    Injector.install(this);
  }

  private DaggerAppComponent(Builder builder) {
    // With assertions disabled, a null builder instead fails with a NullPointerException at the
    // first builder field read in initialize.
    assert builder != null;
    initialize(builder);
  }

  /**
   * Returns a Builder with every module field null; the caller sets the fields directly before
   * passing it to the public constructor.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * The unchecked warning comes from the raw MembersInjector casts of MembersInjectors.noOp() in
   * the auth API and club list wiring below.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Context, tier, resources, package manager, bus, sync stats, API request, label, auth API,
    // auth source, count source and club list all take builder.applicationModule.
    this.provideContextProvider = AppContextFactory.create(builder.applicationModule);
    this.databaseProvider = DatabaseProvider.create(builder.databaseModule);
    // The unit system is read from the settings on each get(), so the units below follow a
    // changed setting without a new component.
    this.unitSystemProvider = DistanceUnitSystemProvider.create(builder.unitsModule);
    // unitSystemProvider is assigned on the line above because both the speed and distance unit
    // providers receive it here; created in the other order they would be handed null.
    this.speedUnitProvider = SpeedUnitProvider.create(builder.unitsModule, unitSystemProvider);
    this.distanceUnitProvider = DistanceUnitProvider.create(builder.unitsModule, unitSystemProvider);
    this.weightUnitSystemProvider = WeightUnitSystemProvider.create(builder.unitsModule);
    // Likewise weightUnitSystemProvider must already be set when the weight unit provider is
    // created from it.
    this.weightUnitProvider = WeightUnitProvider.create(builder.unitsModule, weightUnitSystemProvider);
    // Built inline rather than from a module: the domain distance unit is chosen from the weight
    // unit system, not from unitSystemProvider.
    this.domainDistanceUnitProvider =
        new Factory<velrato.android.common.structure.domain.unitsystem.DistanceUnit>() {
          @Override
          public velrato.android.common.structure.domain.unitsystem.DistanceUnit get() {
            // The field is read through the outer instance each time get runs. Example: a weight
            // system of IMPERIAL gives DistanceUnit.IMPERIAL, and any other value, null included,
            // gives METRIC.
            return weightUnitSystemProvider.get() == WeightUnitSystem.IMPERIAL
                ? velrato.android.common.structure.domain.unitsystem.DistanceUnit.IMPERIAL
                : velrato.android.common.structure.domain.unitsystem.DistanceUnit.METRIC;
          }
        };
    this.tierProvider = PlanTypeFactory.create(builder.applicationModule);
    // The colour provider, brand and analytics providers all read from builder.brandingModule.
    this.colorProvider = FirstUseCaseProvider.create(builder.brandingModule);
    this.brandProvider = SecondUseCaseProvider.create(builder.brandingModule);
    this.analyticsProvider = ThirdUseCaseProvider.create(builder.brandingModule);
    this.resourceProvider = PresenterFactory.create(builder.applicationModule);
    this.packageManagerProvider = PackageManagerFactory.create(builder.applicationModule);
    this.bluetoothAdapterProvider = BluetoothAdapterProvider.create(builder.bluetoothModule);
    // ApiClientFactory supplies the Bus from applicationModule; ScopedProvider creates it on the
    // first getBus call and returns that same Bus afterwards.
    this.busProvider = ScopedProvider.create(ApiClientFactory.create(builder.applicationModule));
    this.syncStatsProvider = SyncManagerFactory.create(builder.applicationModule);
    // One HTTP client and one API service for the whole app.
    this.okHttpClientProvider = OkHttpClientProvider.create(new HttpClientHolder());
    // Because this provider is scoped, ApiRequestProvider's get runs once, so the hostname from
    // BaseApplication is read only when the first ApiRequest is built. The auth API and club list
    // chains below both take this same provider.
    this.apiRequestProvider = ScopedProvider.create(ApiRequestProvider.create(builder.applicationModule, okHttpClientProvider));
    // Must be assigned before the auth API wiring, which passes labelProvider into
    // AuthApiImplMembersInjector.
    this.labelProvider = DataStoreFactory.create(builder.applicationModule);
    // The application module's auth API wins; the plain AuthApiImpl is the default when it has none.
    this.authApiProvider = ActivityApiProvider.create(builder.applicationModule, AuthApiImplFactory.create(
        AuthApiImplMembersInjector.create(
            ApiRepositoryMembersInjector.create(apiRequestProvider),
            apiRequestProvider,
            UserCurrentApiRequestFactory.create((MembersInjector) MembersInjectors.noOp()),
            UserMapperFactory.create((MembersInjector) MembersInjectors.noOp()),
            labelProvider,
            IpLookupFactory.create(new IpLookupInjector()))));
    // The auth source and count source come straight from applicationModule, with no default
    // provider passed in.
    this.authProvider = DataSourceFactory.create(builder.applicationModule);
    this.countSourceProvider = RepositoryFactory.create(builder.applicationModule);
    // The application module's club list wins; the plain club list use case is the default.
    this.clubListSourceProvider = ClubFactory.create(builder.applicationModule, ClubListUseCaseFactory.create(
        ClubListUseCaseMembersInjector.create(
            ApiRepositoryMembersInjector.create(apiRequestProvider),
            ClubV0ApiResponseFactory.create((MembersInjector) MembersInjectors.noOp()),
            ClubMapperFactory.create(ClubMembersInjector.create((MembersInjector) MembersInjectors.noOp(),
                ClubFeatureMapperFactory.create((MembersInjector) MembersInjectors.noOp()))))));
  }

  @Override
  public Context provideContext() {
    return provideContextProvider.get();
  }

  @Override
  public Context getContext() {
    return provideContextProvider.get();
  }

  @Override
  public Context context() {
    return provideContextProvider.get();
  }

  @Override
  public Context activityContext() {
    // Returns the same provider's value as the three accessors above, the context that
    // applicationModule supplies.
    return provideContextProvider.get();
  }

  /**
   * Both database accessors read databaseProvider.
   */
  @Override
  public SQLiteDatabase database() {
    return databaseProvider.get();
  }

  @Override
  public SQLiteDatabase getDatabase() {
    return databaseProvider.get();
  }

  @Override
  public SpeedUnit speedUnit() {
    return speedUnitProvider.get();
  }

  @Override
  public SpeedUnit getSpeedUnit() {
    return speedUnitProvider.get();
  }

  @Override
  public SpeedUnit provideSpeedUnit() {
    return speedUnitProvider.get();
  }

  @Override
  public DistanceUnit distanceUnit() {
    return distanceUnitProvider.get();
  }

  /**
   * Returns the data.units DistanceUnit, while getDistanceUnit below returns the domain one, so
   * the two similar names give different types.
   */
  @Override
  public DistanceUnit getDataDistanceUnit() {
    return distanceUnitProvider.get();
  }

  @Override
  public DistanceUnit provideDistanceUnit() {
    return distanceUnitProvider.get();
  }

  @Override
  public WeightUnit weightUnit() {
    return weightUnitProvider.get();
  }

  @Override
  public WeightUnit getWeightUnit() {
    return weightUnitProvider.get();
  }

  @Override
  public WeightUnit provideWeightUnit() {
    return weightUnitProvider.get();
  }

  @Override
  public UnitSystem unitSystem() {
    return unitSystemProvider.get();
  }

  @Override
  public UnitSystem getUnitSystem() {
    return unitSystemProvider.get();
  }

  /**
   * Both domain distance accessors go through the inline factory, so each call re-reads the weight
   * unit system.
   */
  @Override
  public velrato.android.common.structure.domain.unitsystem.DistanceUnit domainDistanceUnit() {
    return domainDistanceUnitProvider.get();
  }

  @Override
  public velrato.android.common.structure.domain.unitsystem.DistanceUnit getDistanceUnit() {
    return domainDistanceUnitProvider.get();
  }

  @Override
  public Tier tier() {
    return tierProvider.get();
  }

  @Override
  public Tier getTier() {
    return tierProvider.get();
  }

  /**
   * provideUserProfile returns the same Tier provider's value as tier and getTier.
   */
  @Override
  public Tier provideUserProfile() {
    return tierProvider.get();
  }

  @Override
  public ColorProvider colorProvider() {
    return colorProvider.get();
  }

  @Override
  public ColorProvider getColorProvider() {
    return colorProvider.get();
  }

  /**
   * provideResource returns the ColorProvider, not the ResourceProvider served by resourceProvider
   * below.
   */
  @Override
  public ColorProvider provideResource() {
    return colorProvider.get();
  }

  @Override
  public Brand brand() {
    return brandProvider.get();
  }

  @Override
  public Brand getBrand() {
    return brandProvider.get();
  }

  @Override
  public Brand provideToolbarBrand() {
    return brandProvider.get();
  }

  @Override
  public ResourceProvider resourceProvider() {
    return resourceProvider.get();
  }

  @Override
  public ResourceProvider getResourceProvider() {
    return resourceProvider.get();
  }

  @Override
  public PackageManager getPackageManager() {
    return packageManagerProvider.get();
  }

  @Override
  public BluetoothAdapter getBluetoothAdapter() {
    return bluetoothAdapterProvider.get();
  }

  @Override
  public Bus getBus() {
    return busProvider.get();
  }

  @Override
  public SyncStatsProvider provideSyncStatsProvider() {
    return syncStatsProvider.get();
  }

  @Override
  public ApiRequest apiRequest() {
    return apiRequestProvider.get();
  }

  @Override
  public Label label() {
    return labelProvider.get();
  }

  @Override
  public AuthApi authApi() {
    return authApiProvider.get();
  }

  @Override
  public AuthProvider authProvider() {
    return authProvider.get();
  }

  @Override
  public CountSource countSource() {
    return countSourceProvider.get();
  }

  @Override
  public ClubListSource clubListSource() {
    return clubListSourceProvider.get();
  }

  @Override
  public Analytics analytics() {
    // Analytics comes from brandingModule through ThirdUseCaseProvider.
    return analyticsProvider.get();
  }

  /**
   * The Application sets the fields directly and checks them itself: applicationModule,
   * brandingModule, databaseModule and bluetoothModule are required, the other two have defaults.
   */
  public static final class Builder {
    /**
     * These public fields are set by the caller, since the Builder has no setter methods.
     */
    public BaseApiModule applicationModule;
    public BrandingModule brandingModule;
    public DatabaseModule databaseModule;
    public BluetoothModule bluetoothModule;
    /**
     * Passed to all five unit providers in initialize.
     */
    public UnitsModule unitsModule;
    public UseCaseHolder useCaseHolder;

    /**
     * Private, so code outside this class gets a Builder only through builder().
     */
    private Builder() {
    }
  }
}
