/*
 * Builds, in one constructor pass, the object graph that the Neo Health One service needs, and
 * hands it to a service instance through inject. Objects owned by the outer AppComponent (context,
 * Bluetooth adapter, event bus, database, unit settings, tier, resources and package manager) come
 * in through small Factory adapters. Each adapter calls the matching getter on every get() and
 * rejects a null result. These providers feed member injectors and factories for the Bluetooth
 * controller, the GATT connection and packet pipeline, body-metric conversion and storage, the
 * device model and activity and workout queries. The last injector gathers fourteen providers, and
 * inject runs it on a service.
 */
package velrato.android.virtuagym.injection;

import android.app.Service;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothGattCallback;
import android.content.Context;
import android.content.pm.PackageManager;
import android.database.sqlite.SQLiteDatabase;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.ScopedProvider;
import javax.inject.Provider;
import velrato.android.common.structure.data.Mappers;
import velrato.android.common.structure.data.db.DatabaseRepository;
import velrato.android.common.structure.data.db.DbEntity;
import velrato.android.common.structure.data.units.DistanceUnit;
import velrato.android.common.structure.data.units.SpeedUnit;
import velrato.android.common.structure.data.units.WeightUnit;
import velrato.android.common.structure.domain.UserProfile2;
import velrato.android.common.structure.domain.UserProfileFactory;
import velrato.android.common.structure.domain.conversion.EmptyValueFactory;
import velrato.android.common.structure.domain.conversion.KmToMilesFactory;
import velrato.android.common.structure.domain.conversion.WeightConverterFactory;
import velrato.android.common.structure.domain.activitydefinition.read.ActivityDefinitionQuery;
import velrato.android.common.structure.domain.activitydefinition.read.ActivityDefinitionQueryProvider;
import velrato.android.common.structure.domain.activitydefinition.read.ActivityDefinitionQueryInjector;
import velrato.android.common.structure.domain.activityinstance.ActivityDurationUpdaterProvider;
import velrato.android.common.structure.domain.activityinstance.ActivityDurationUpdaterMembersInjector;
import velrato.android.common.structure.domain.activityinstance.ActivityDurationUpdaterRegistrations;
import velrato.android.common.structure.domain.activityinstance.ActivityInstanceQueries;
import velrato.android.common.structure.domain.activityinstance.ActivityInstanceQueriesProvider;
import velrato.android.common.structure.domain.activityinstance.ActivityInstanceQueriesMembersInjector;
import velrato.android.common.structure.domain.activityinstance.ActivityInstanceStore;
import velrato.android.common.structure.domain.activityinstance.ActivityInstanceStoreProvider;
import velrato.android.common.structure.domain.activityinstance.ActivityInstanceStoreMembersInjector;
import velrato.android.common.structure.domain.db.bodymetric.BodyMetricsDao;
import velrato.android.common.structure.domain.db.bodymetric.BodyMetricsDaoFactory;
import velrato.android.common.structure.domain.db.bodymetric.BodyMetricsDao_MembersInjector;
import velrato.android.common.structure.domain.bodymetricdefinition.BodyMetricDefinitionLoader;
import velrato.android.common.structure.domain.bodymetricdefinition.BodyMetricDefinitionLoaderFactory;
import velrato.android.common.structure.domain.bodymetricdefinition.BodyMetricDefinitionLoaderMembersInjector;
import velrato.android.common.structure.domain.plan.PlanSqlFactory;
import velrato.android.common.structure.domain.model.activity.ActivityMapper;
import velrato.android.common.structure.domain.model.activity.ActivityMapperFactory;
import velrato.android.common.structure.domain.model.activity.ActivityMapperMembersInjector;
import velrato.android.common.structure.domain.model.activityinstance.ActivityInstanceLoader;
import velrato.android.common.structure.domain.model.activityinstance.ActivityInstanceLoaderFactory;
import velrato.android.common.structure.domain.model.activityinstance.ActivityInstanceLoaderMembersInjector;
import velrato.android.common.structure.domain.model.activitydefinition.ActivityDefinitionCursorMapper;
import velrato.android.common.structure.domain.model.activitydefinition.ActivityDefinitionMapperFactory;
import velrato.android.common.structure.domain.model.bodymetric.BodyMetricCreator;
import velrato.android.common.structure.domain.model.bodymetric.BodyMetricCreatorFactory;
import velrato.android.common.structure.domain.model.bodymetric.BodyMetricCreatorMembersInjector;
import velrato.android.common.structure.domain.model.bodymetric.BodyMetricMapper;
import velrato.android.common.structure.domain.model.bodymetric.BodyMetricMapperFactory;
import velrato.android.common.structure.domain.model.bodymetric.BodyMetricMapperMembersInjector;
import velrato.android.common.structure.domain.model.bodymetric.UnitConverter;
import velrato.android.common.structure.domain.model.bodymetric.UnitConverterFactory;
import velrato.android.common.structure.domain.model.bodymetric.UnitConverterMembersInjector;
import velrato.android.common.structure.domain.model.bodymetricdefinition.BodyMetricDefinitionMapperFactory;
import velrato.android.common.structure.domain.model.club.ClubFeatures;
import velrato.android.common.structure.domain.model.club.ClubFeaturesFactory;
import velrato.android.common.structure.domain.model.workout.WorkoutCalculator;
import velrato.android.common.structure.domain.model.workout.WorkoutCalculatorFactory;
import velrato.android.common.structure.domain.model.workout.WorkoutCalculatorMembersInjector;
import velrato.android.common.structure.domain.tier.Tier;
import velrato.android.common.structure.domain.unitsystem.UnitSystem;
import velrato.android.common.structure.component.AppComponent;
import velrato.android.common.structure.presentation.resource.ResourceProvider;
import velrato.android.virtuagym.injection2.ContextHolder;
import velrato.android.virtuagym.structure.domain.model.connection.neohealth.NeoHealthDevice;
import velrato.android.virtuagym.structure.domain.model.connection.neohealth.bluetooth.BluetoothController;
import velrato.android.virtuagym.structure.domain.model.connection.neohealth.bluetooth.BluetoothControllerFactory;
import velrato.android.virtuagym.structure.domain.model.connection.neohealth.bluetooth.BluetoothControllerMembersInjector;
import velrato.android.virtuagym.structure.domain.model.connection.neohealth.one.BodyMetricCalculator;
import velrato.android.virtuagym.structure.domain.model.connection.neohealth.one.BodyMetricCalculatorFactory;
import velrato.android.virtuagym.structure.domain.model.connection.neohealth.one.BodyMetricCalculatorMembersInjector;
import velrato.android.virtuagym.structure.domain.model.connection.neohealth.one.model.NeoHealthOneDevice;
import velrato.android.virtuagym.structure.domain.model.connection.neohealth.one.model.NeoHealthOneFactory;
import velrato.android.virtuagym.structure.domain.model.connection.neohealth.one.model.NeoHealthOneMembersInjector;
import velrato.android.virtuagym.structure.domain.model.connection.neohealth.one.service.GattCallbackFactory;
import velrato.android.virtuagym.structure.domain.model.connection.neohealth.one.service.GattCallbackMembersInjector;
import velrato.android.virtuagym.structure.domain.model.connection.neohealth.one.service.GattConnectionFactory;
import velrato.android.virtuagym.structure.domain.model.connection.neohealth.one.service.GattConnectionMembersInjector;
import velrato.android.virtuagym.structure.domain.model.connection.neohealth.one.service.NeoHealthOneService;
import velrato.android.virtuagym.structure.domain.model.connection.neohealth.one.service.NeoHealthOneServiceMembersInjector;
import velrato.android.virtuagym.structure.domain.model.connection.neohealth.one.service.PacketQueueFactory;
import velrato.android.virtuagym.structure.domain.model.connection.neohealth.one.service.PacketWriterFactory;
import velrato.android.virtuagym.structure.domain.model.connection.neohealth.one.service.PacketWriterMembersInjector;
import velrato.android.virtuagym.structure.domain.model.connection.neohealth.one.service.ServiceProviders;
import velrato.android.virtuagym.structure.domain.model.connection.neohealth.one.service.SyncSessionFactory;
import velrato.android.virtuagym.structure.domain.model.connection.neohealth.one.service.SyncSessionMembersInjector;

/**
 * Component that wires up the dependencies of {@link NeoHealthOneService} from the app component.
 */
public final class NeoHealthOneServiceComponent implements NeoHealthOneServiceInjector {

	/**
	 * Bridges AppComponent.getContext(); both the GATT connection injector and the club-features
	 * factory read it.
	 */
	private Provider<Context> contextProvider;
	private Provider<BluetoothAdapter> adapterProvider;
	/**
	 * The field names below often do not match what they hold, so go by the declared types. For
	 * example, analyticsProvider yields UserProfile2 and clubProvider yields BodyMetricsDao.
	 */
	private MembersInjector<BluetoothController> bluetoothProvider;
	/**
	 * Used only as the controller source for the GATT connection injector.
	 */
	private Provider<BluetoothController> connectionFactory;
	/**
	 * Otto bus from the app component, shared by the connection, the sync session and the service
	 * itself.
	 */
	private Provider<com.squareup.otto.Bus> busProvider;
	/**
	 * Holds the Bluetooth pipeline's injectors and providers as fields. The constructor fills them
	 * in dependency order, and they are read back only when the service injector is built.
	 */
	private final ServiceProviders neoHealthServiceModule = new ServiceProviders();
	private MembersInjector<BodyMetricDefinitionLoader> bodyMetricsRepository;
	private Provider<BodyMetricDefinitionLoader> repositoryProvider;
	/**
	 * This is the unitsystem DistanceUnit taken from getDistanceUnit(). It is a different type
	 * from the data.units DistanceUnit in dataProvider, which comes from getDataDistanceUnit().
	 */
	private Provider<velrato.android.common.structure.domain.unitsystem.DistanceUnit> userProvider;
	private Provider<UnitSystem> userSessionProvider;
	private MembersInjector<UnitConverter> profileRepository;
	private Provider<UnitConverter> profileProvider;
	private MembersInjector<BodyMetricCreator> settingsRepository;
	private Provider<BodyMetricCreator> settingsProvider;
	private MembersInjector<BodyMetricCalculator> deviceRepository;
	private Provider<BodyMetricCalculator> deviceProvider;
	/**
	 * The database is obtained from the app component on each get(). Only the body-metrics DAO
	 * injector uses it here.
	 */
	private Provider<SQLiteDatabase> databaseProvider;
	private MembersInjector<BodyMetricMapper> syncRepository;
	private Provider<BodyMetricMapper> syncProvider;
	private MembersInjector<BodyMetricsDao> clubRepository;
	private Provider<BodyMetricsDao> clubProvider;
	private Provider<ClubFeatures> clubsProvider;
	private Provider<PackageManager> packageManagerProvider;
	/**
	 * The Tier is used only as the input to UserProfileFactory for analyticsProvider.
	 */
	private Provider<Tier> appSettingsProvider;
	/**
	 * This single UserProfile2 provider is shared by the device model, the workout calculator, the
	 * activity instance loader and the service.
	 */
	private Provider<UserProfile2> analyticsProvider;
	private Provider<ResourceProvider> presentationProvider;
	private MembersInjector<NeoHealthOneDevice> connectionRepository;
	private Provider<NeoHealthOneDevice> neoHealthConnectionProvider;
	private Provider<DistanceUnit> dataProvider;
	private Provider<SpeedUnit> infoProvider;
	private Provider<WeightUnit> prefsProvider;
	private MembersInjector<ActivityMapper> activityRepository;
	private Provider<ActivityMapper> activityProvider;
	private MembersInjector<ActivityInstanceQueries> dbRepository;
	private Provider<ActivityInstanceQueries> dbProvider;
	private Provider<ActivityDefinitionCursorMapper> definitionRepository;
	private MembersInjector<ActivityDefinitionQuery> definitionDbRepository;
	private Provider<ActivityDefinitionQuery> definitionProvider;
	private MembersInjector<WorkoutCalculator> workoutRepository;
	private Provider<WorkoutCalculator> workoutProvider;
	/**
	 * Holds the activity-duration-updater injector and provider. The activity instance store
	 * injector reads its provider.
	 */
	private final ActivityDurationUpdaterRegistrations dbModule = new ActivityDurationUpdaterRegistrations();
	private MembersInjector<ActivityInstanceStore> sessionRepository;
	private Provider<ActivityInstanceStore> sessionProvider;
	private MembersInjector<ActivityInstanceLoader> stateRepository;
	private Provider<ActivityInstanceLoader> stateProvider;
	/**
	 * This is the final injector the constructor builds. It is the only state that inject uses.
	 */
	private MembersInjector<NeoHealthOneService> neoHealthOneServiceInjector;

	/**
	 * The order of assignments matters. Each create call receives the current value of a field, so
	 * a provider must be assigned before any line that passes it on. Moving a line above its
	 * dependency would pass null into the graph.
	 */
	private NeoHealthOneServiceComponent(final Builder builder) {
        // The check runs only when assertions are enabled. Otherwise a null builder fails with a
        // NullPointerException at the first builder.commonComponent read just below.
        assert builder != null;
        // The component reference is captured when this adapter is created, so changing
        // builder.commonComponent after build() has no effect on this component. A null
        // commonComponent surfaces as a NullPointerException on the first get().
        this.contextProvider = new Factory<Context>() {
            private final AppComponent component = builder.commonComponent;

            @Override public final Context get() {
                final Context result = component.getContext();
                // The check turns a null from the app component into an immediate failure with a
                // clear message, instead of a later failure deep in a dependent object.
                if (result == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                return result;
            }
        };
        // The adapter is looked up on every get() and is not cached. Each controller created by
        // connectionFactory asks the app component again.
        this.adapterProvider = new Factory<BluetoothAdapter>() {
            private final AppComponent component = builder.commonComponent;

            @Override public final BluetoothAdapter get() {
                final BluetoothAdapter result = component.getBluetoothAdapter();
                if (result == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                return result;
            }
        };
        // The controller injector needs the adapter provider, so adapterProvider must already be
        // assigned above.
        this.bluetoothProvider = BluetoothControllerMembersInjector.create(this.adapterProvider);
        this.connectionFactory = BluetoothControllerFactory.create(this.bluetoothProvider);
        this.busProvider = new Factory<com.squareup.otto.Bus>() {
            private final AppComponent component = builder.commonComponent;

            @Override public final com.squareup.otto.Bus get() {
                final com.squareup.otto.Bus result = component.getBus();
                if (result == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                return result;
            }
        };
        // The connection injector takes the context, the controller factory and the bus. All three
        // are assigned earlier in this constructor.
        this.neoHealthServiceModule.connectionLazy = GattConnectionMembersInjector.create(this.contextProvider, this.connectionFactory, this.busProvider);
        // ScopedProvider keeps the first connection it creates. Every later get() on this
        // component returns that same instance, so the sync session, GATT callback, packet writer
        // and service all share one connection.
        this.neoHealthServiceModule.connectionProvider = ScopedProvider.create(GattConnectionFactory.create(this.neoHealthServiceModule.connectionLazy));
        // The packet queue has no dependencies of its own, so it gets a no-op injector. Like the
        // connection, it is scoped, so the sync session and the packet writer share one queue.
        this.neoHealthServiceModule.packetQueueProvider = ScopedProvider.create(PacketQueueFactory.create((MembersInjector) MembersInjectors.noOp()));
        // The sync session depends on both scoped providers above and on the bus. It must
        // therefore come after lines for the connection and the queue.
        this.neoHealthServiceModule.gattHelperLazy = SyncSessionMembersInjector.create(this.neoHealthServiceModule.packetQueueProvider, this.neoHealthServiceModule.connectionProvider, this.busProvider);
        // This provider is not wrapped in ScopedProvider here. Only the connection and the queue
        // are scoped in this component.
        this.neoHealthServiceModule.gattHelperProvider = SyncSessionFactory.create(this.neoHealthServiceModule.gattHelperLazy);
        // The callback gets a no-op injector for its BluetoothGattCallback supertype, plus the
        // shared connection and the sync-session provider.
        this.neoHealthServiceModule.gattCallbackLazy = GattCallbackMembersInjector.create(MembersInjectors.<BluetoothGattCallback>noOp(), this.neoHealthServiceModule.connectionProvider, this.neoHealthServiceModule.gattHelperProvider);
        this.neoHealthServiceModule.gattCallbackProvider = GattCallbackFactory.create(this.neoHealthServiceModule.gattCallbackLazy);
        // The packet writer reads the same scoped connection and queue as the sync session, so
        // both operate on one queue instance.
        this.neoHealthServiceModule.queueLazy = PacketWriterMembersInjector.create(this.neoHealthServiceModule.connectionProvider, this.neoHealthServiceModule.packetQueueProvider);
        this.neoHealthServiceModule.queueProvider = PacketWriterFactory.create(this.neoHealthServiceModule.queueLazy);
        // The definition loader has nothing to inject for its DbEntity supertype. Its only real
        // input is the definition mapper factory.
        this.bodyMetricsRepository = BodyMetricDefinitionLoaderMembersInjector.create(MembersInjectors.<DbEntity>noOp(), BodyMetricDefinitionMapperFactory.factory());
        // This definition-loader provider is reused by the unit converter, the body-metric
        // calculator and the body-metric mapper.
        this.repositoryProvider = BodyMetricDefinitionLoaderFactory.create(this.bodyMetricsRepository);
        // Bridges getDistanceUnit() with the same null check as the other adapters.
        this.userProvider = new Factory<velrato.android.common.structure.domain.unitsystem.DistanceUnit>() {
            private final AppComponent component = builder.commonComponent;

            @Override public final velrato.android.common.structure.domain.unitsystem.DistanceUnit get() {
                final velrato.android.common.structure.domain.unitsystem.DistanceUnit result = component.getDistanceUnit();
                if (result == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                return result;
            }
        };
        // Supplies the UnitSystem from the app component. The unit converter injector is its only
        // user.
        this.userSessionProvider = new Factory<UnitSystem>() {
            private final AppComponent component = builder.commonComponent;

            @Override public final UnitSystem get() {
                final UnitSystem result = component.getUnitSystem();
                if (result == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                return result;
            }
        };
        // The converter combines the distance unit and unit system from the app component with
        // weight, empty-value and km-to-miles converters from their own factories, and the
        // definition loader.
        this.profileRepository = UnitConverterMembersInjector.create(this.userProvider, this.userSessionProvider, WeightConverterFactory.create(), EmptyValueFactory.create(), KmToMilesFactory.create(), this.repositoryProvider);
        this.profileProvider = UnitConverterFactory.create(this.profileRepository);
        // The body-metric creator depends only on the unit converter, so profileProvider must be
        // assigned first.
        this.settingsRepository = BodyMetricCreatorMembersInjector.create(this.profileProvider);
        this.settingsProvider = BodyMetricCreatorFactory.create(this.settingsRepository);
        // This calculator provider is one of the fourteen handed to the service injector.
        this.deviceRepository = BodyMetricCalculatorMembersInjector.create(this.repositoryProvider, this.settingsProvider);
        this.deviceProvider = BodyMetricCalculatorFactory.create(this.deviceRepository);
        // Bridges getDatabase() and throws if the app component returns null.
        this.databaseProvider = new Factory<SQLiteDatabase>() {
            private final AppComponent component = builder.commonComponent;

            @Override public final SQLiteDatabase get() {
                final SQLiteDatabase result = component.getDatabase();
                if (result == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                return result;
            }
        };
        // The mapper uses both the definition loader and the unit converter. Its Mappers supertype
        // gets a no-op injector.
        this.syncRepository = BodyMetricMapperMembersInjector.create(MembersInjectors.<Mappers>noOp(), this.repositoryProvider, this.profileProvider);
        this.syncProvider = BodyMetricMapperFactory.create(this.syncRepository);
        // The DAO needs the database and the body-metric mapper, so both must be assigned above
        // this line.
        this.clubRepository = BodyMetricsDao_MembersInjector.create(MembersInjectors.<DbEntity>noOp(), this.databaseProvider, this.syncProvider);
        this.clubProvider = BodyMetricsDaoFactory.create(this.clubRepository);
        // Club features are built straight from the context provider, with no members injector.
        this.clubsProvider = ClubFeaturesFactory.create(this.contextProvider);
        // Bridges getPackageManager(). The device model injector is its only user here.
        this.packageManagerProvider = new Factory<PackageManager>() {
            private final AppComponent component = builder.commonComponent;

            @Override public final PackageManager get() {
                final PackageManager result = component.getPackageManager();
                if (result == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                return result;
            }
        };
        // Bridges getTier(), which is consumed only by UserProfileFactory on the next line.
        this.appSettingsProvider = new Factory<Tier>() {
            private final AppComponent component = builder.commonComponent;

            @Override public final Tier get() {
                final Tier result = component.getTier();
                if (result == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                return result;
            }
        };
        this.analyticsProvider = UserProfileFactory.create(this.appSettingsProvider);
        // Bridges getResourceProvider(). Only the device model uses it.
        this.presentationProvider = new Factory<ResourceProvider>() {
            private final AppComponent component = builder.commonComponent;

            @Override public final ResourceProvider get() {
                final ResourceProvider result = component.getResourceProvider();
                if (result == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                return result;
            }
        };
        // The device model injector takes club features, the package manager, the user profile and
        // resources. Its NeoHealthDevice supertype gets a no-op injector.
        this.connectionRepository = NeoHealthOneMembersInjector.create(MembersInjectors.<NeoHealthDevice>noOp(), this.clubsProvider, this.packageManagerProvider, this.analyticsProvider, this.presentationProvider);
        // This is the only factory in the class created through newInstance rather than create.
        this.neoHealthConnectionProvider = NeoHealthOneFactory.newInstance(this.connectionRepository);
        // This is the data.units DistanceUnit from getDataDistanceUnit(), not the one in
        // userProvider. The activity mapper, the instance loader and the service use it.
        this.dataProvider = new Factory<DistanceUnit>() {
            private final AppComponent component = builder.commonComponent;

            @Override public final DistanceUnit get() {
                final DistanceUnit result = component.getDataDistanceUnit();
                if (result == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                return result;
            }
        };
        // Bridges getSpeedUnit(). The activity mapper, the instance loader and the service read
        // it.
        this.infoProvider = new Factory<SpeedUnit>() {
            private final AppComponent component = builder.commonComponent;

            @Override public final SpeedUnit get() {
                final SpeedUnit result = component.getSpeedUnit();
                if (result == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                return result;
            }
        };
        // Bridges getWeightUnit() for the activity mapper and the instance loader.
        this.prefsProvider = new Factory<WeightUnit>() {
            private final AppComponent component = builder.commonComponent;

            @Override public final WeightUnit get() {
                final WeightUnit result = component.getWeightUnit();
                if (result == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                return result;
            }
        };
        // The activity mapper needs all three unit providers just above. The argument order is
        // speed, distance, then weight.
        this.activityRepository = ActivityMapperMembersInjector.create(MembersInjectors.<Mappers>noOp(), this.infoProvider, this.dataProvider, this.prefsProvider);
        this.activityProvider = ActivityMapperFactory.create(this.activityRepository);
        // The activity instance queries depend only on the activity mapper, with a no-op injector
        // for the DatabaseRepository supertype.
        this.dbRepository = ActivityInstanceQueriesMembersInjector.create(MembersInjectors.<DatabaseRepository>noOp(), this.activityProvider);
        this.dbProvider = ActivityInstanceQueriesProvider.create(this.dbRepository);
        // The cursor mapper has no dependencies of its own and is given only a no-op injector.
        this.definitionRepository = ActivityDefinitionMapperFactory.create(MembersInjectors.<ActivityDefinitionCursorMapper>noOp());
        // The definition query combines the cursor mapper with a no-op DatabaseRepository
        // injector.
        this.definitionDbRepository = ActivityDefinitionQueryInjector.create(MembersInjectors.<DatabaseRepository>noOp(), this.definitionRepository);
        this.definitionProvider = ActivityDefinitionQueryProvider.create(this.definitionDbRepository);
        // The workout calculator needs the instance queries, the definition query and the user
        // profile. All three are assigned above this line.
        this.workoutRepository = WorkoutCalculatorMembersInjector.create(this.dbProvider, this.definitionProvider, this.analyticsProvider);
        this.workoutProvider = WorkoutCalculatorFactory.create(this.workoutRepository);
        // The duration updater's only input is the PlanSql instance factory, and the result is
        // stored in dbModule.
        this.dbModule.membersInjector = ActivityDurationUpdaterMembersInjector.create(PlanSqlFactory.instance());
        this.dbModule.provider = ActivityDurationUpdaterProvider.create(this.dbModule.membersInjector);
        // The store pulls together the activity mapper, the definition query, the workout
        // calculator and the duration updater. It must therefore follow all four.
        this.sessionRepository = ActivityInstanceStoreMembersInjector.create(MembersInjectors.<DbEntity>noOp(), this.activityProvider, this.definitionProvider, this.workoutProvider, this.dbModule.provider);
        this.sessionProvider = ActivityInstanceStoreProvider.create(this.sessionRepository);
        // The loader reuses the definition query, the instance queries, the speed, distance and
        // weight unit providers, and the user profile.
        this.stateRepository = ActivityInstanceLoaderMembersInjector.create(this.definitionProvider, this.dbProvider, this.infoProvider, this.dataProvider, this.prefsProvider, this.analyticsProvider);
        this.stateProvider = ActivityInstanceLoaderFactory.create(this.stateRepository);
        // This must be the last assignment, because it reads providers from every part of the
        // graph above. The Service supertype gets a no-op injector, so only the fourteen listed
        // providers reach the service.
        this.neoHealthOneServiceInjector = NeoHealthOneServiceMembersInjector.create(MembersInjectors.<Service>noOp(), this.neoHealthServiceModule.connectionProvider, this.neoHealthServiceModule.gattCallbackProvider, this.neoHealthServiceModule.queueProvider, this.deviceProvider, this.clubProvider, this.busProvider, this.neoHealthConnectionProvider, this.analyticsProvider, this.dataProvider, this.infoProvider, this.dbProvider, this.definitionProvider, this.sessionProvider, this.stateProvider);
    }

    /**
     * This is the only way to obtain a Builder, since its constructor is private.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Each build() call creates a fresh component with its own scoped connection and packet queue.
     * Two components built from one Builder do not share them.
     */
    public final static class Builder {
        /**
         * This must be set before build(). The constructor reads it into every bridging adapter,
         * and no null check happens until a provider is used.
         */
        public AppComponent commonComponent;
        public ContextHolder appComponent;

        private Builder() {
        }

        /**
         * All wiring happens inside this call, so the returned component is ready for inject.
         */
        public NeoHealthOneServiceComponent build() {
            return new NeoHealthOneServiceComponent(this);
        }
    }

    /**
     * This delegates to the injector built at the end of the constructor, so it works on any
     * component returned by build().
     */
    @Override
    public final void inject(final NeoHealthOneService neoHealthOneService) {
        this.neoHealthOneServiceInjector.injectMembers(neoHealthOneService);
    }


}
