/*
 * Dagger members injector for NeoHealthOneService: injectMembers runs the Service supertype's
 * injector first, then assigns fourteen service fields, each from its own provider. The providers
 * arrive once through create and stay in final fields for the injector's lifetime, and each is
 * asked for one value per injectMembers call. Provider field names differ from the target field
 * names, so the link between provider, supplied type and target field is fixed only by the
 * assignments in injectMembers. Adding or moving a dependency means changing the field list, the
 * constructor, create and those assignments together.
 */
package velrato.android.virtuagym.structure.domain.model.connection.neohealth.one.service;

import android.app.Service;
import velrato.android.common.structure.data.units.DistanceUnit;
import velrato.android.common.structure.data.units.SpeedUnit;
import velrato.android.common.structure.domain.UserProfile2;
import velrato.android.common.structure.domain.activitydefinition.read.ActivityDefinitionQuery;
import velrato.android.common.structure.domain.activityinstance.ActivityInstanceQueries;
import velrato.android.common.structure.domain.activityinstance.ActivityInstanceStore;
import velrato.android.common.structure.domain.db.bodymetric.BodyMetricsDao;
import velrato.android.common.structure.domain.model.activityinstance.ActivityInstanceLoader;
import velrato.android.virtuagym.structure.domain.model.connection.neohealth.one.BodyMetricCalculator;
import velrato.android.virtuagym.structure.domain.model.connection.neohealth.one.model.NeoHealthOneDevice;

public final class NeoHealthOneServiceMembersInjector implements dagger.MembersInjector<NeoHealthOneService> {
    /**
     * Runs before any NeoHealthOneService field is set, so supertype members are in place first.
     */
    private final dagger.MembersInjector<Service> serviceInjector;
    /**
     * Each provider here and below is asked once per injection. Whether this connection is the
     * same object that PacketWriter and SyncSession receive depends on the provider's scope, not
     * on this class.
     */
    private final javax.inject.Provider<GattConnection> connectionProvider;
    private final javax.inject.Provider<GattCallback> sessionProvider;
    private final javax.inject.Provider<PacketWriter> writerProvider;
    /**
     * Supplies the BodyMetricCalculator stored in bodyMetricCalculator.
     */
    private final javax.inject.Provider<BodyMetricCalculator> repositoryProvider;
    /**
     * Supplies the BodyMetricsDao stored in helper.
     */
    private final javax.inject.Provider<BodyMetricsDao> loggerProvider;
    private final javax.inject.Provider<com.squareup.otto.Bus> busProvider;
    /**
     * Supplies the NeoHealthOneDevice stored in activityRepository.
     */
    private final javax.inject.Provider<NeoHealthOneDevice> storeProvider;
    /**
     * From here down, each provider's type picks its target: UserProfile2 goes to appDependencies,
     * DistanceUnit to userSettings, SpeedUnit to unitSettings, ActivityInstanceQueries to
     * activityInteractor, ActivityDefinitionQuery to dataStore, ActivityInstanceStore to
     * statsInteractor and ActivityInstanceLoader to statsRepository.
     */
    private final javax.inject.Provider<UserProfile2> configProvider;
    private final javax.inject.Provider<DistanceUnit> settingsProvider;
    private final javax.inject.Provider<SpeedUnit> timerProvider;
    private final javax.inject.Provider<ActivityInstanceQueries> notifierProvider;
    private final javax.inject.Provider<ActivityDefinitionQuery> handlerProvider;
    private final javax.inject.Provider<ActivityInstanceStore> analyticsProvider;
    private final javax.inject.Provider<ActivityInstanceLoader> analyticsProvider2;

    @Override
    public void injectMembers(NeoHealthOneService instance) {
        // A null target is refused before the supertype injector or any provider is called.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            // If the supertype injection throws, every NeoHealthOneService field keeps its earlier
            // value.
            this.serviceInjector.injectMembers(instance);
            // Assignments run top to bottom. A provider that throws leaves the fields above it set
            // and the fields below it untouched.
            instance.connection = this.connectionProvider.get();
            instance.gattCallback = this.sessionProvider.get();
            instance.packetWriter = this.writerProvider.get();
            instance.bodyMetricCalculator = this.repositoryProvider.get();
            instance.helper = this.loggerProvider.get();
            // This is the same Bus that GattConnection and SyncSession post to only if busProvider
            // hands out a shared instance.
            instance.bus = this.busProvider.get();
            instance.activityRepository = this.storeProvider.get();
            instance.appDependencies = this.configProvider.get();
            instance.userSettings = this.settingsProvider.get();
            instance.unitSettings = this.timerProvider.get();
            instance.activityInteractor = this.notifierProvider.get();
            instance.dataStore = this.handlerProvider.get();
            instance.statsInteractor = this.analyticsProvider.get();
            instance.statsRepository = this.analyticsProvider2.get();
        }
    }

    /**
     * Takes the supertype injector plus fourteen providers, one for each injected field.
     */
    private NeoHealthOneServiceMembersInjector(dagger.MembersInjector<Service> serviceInjector, javax.inject.Provider<GattConnection> connectionProvider, javax.inject.Provider<GattCallback> sessionProvider,
                                               javax.inject.Provider<PacketWriter> writerProvider, javax.inject.Provider<BodyMetricCalculator> repositoryProvider, javax.inject.Provider<BodyMetricsDao> loggerProvider,
                                               javax.inject.Provider<com.squareup.otto.Bus> busProvider, javax.inject.Provider<NeoHealthOneDevice> storeProvider, javax.inject.Provider<UserProfile2> configProvider,
                                               javax.inject.Provider<DistanceUnit> settingsProvider, javax.inject.Provider<SpeedUnit> timerProvider, javax.inject.Provider<ActivityInstanceQueries> notifierProvider,
                                               javax.inject.Provider<ActivityDefinitionQuery> handlerProvider, javax.inject.Provider<ActivityInstanceStore> analyticsProvider, javax.inject.Provider<ActivityInstanceLoader> analyticsProvider2) {
        // These null checks apply only when Java assertions are enabled; otherwise a null provider
        // shows up as a NullPointerException the first time injectMembers() runs.
        assert serviceInjector != null;
        this.serviceInjector = serviceInjector;
        assert connectionProvider != null;
        this.connectionProvider = connectionProvider;
        assert sessionProvider != null;
        this.sessionProvider = sessionProvider;
        assert writerProvider != null;
        this.writerProvider = writerProvider;
        assert repositoryProvider != null;
        this.repositoryProvider = repositoryProvider;
        assert loggerProvider != null;
        this.loggerProvider = loggerProvider;
        assert busProvider != null;
        this.busProvider = busProvider;
        assert storeProvider != null;
        this.storeProvider = storeProvider;
        assert configProvider != null;
        this.configProvider = configProvider;
        assert settingsProvider != null;
        this.settingsProvider = settingsProvider;
        assert timerProvider != null;
        this.timerProvider = timerProvider;
        assert notifierProvider != null;
        this.notifierProvider = notifierProvider;
        assert handlerProvider != null;
        this.handlerProvider = handlerProvider;
        assert analyticsProvider != null;
        this.analyticsProvider = analyticsProvider;
        assert analyticsProvider2 != null;
        this.analyticsProvider2 = analyticsProvider2;
    }

    /**
     * The constructor is private, so this is the only way to build the injector. All fifteen
     * arguments are passed through in the same order.
     */
    public static dagger.MembersInjector<NeoHealthOneService> create(dagger.MembersInjector<Service> serviceInjector, javax.inject.Provider<GattConnection> connectionProvider, javax.inject.Provider<GattCallback> sessionProvider, javax.inject.Provider<PacketWriter> writerProvider, javax.inject.Provider<BodyMetricCalculator> repositoryProvider, javax.inject.Provider<BodyMetricsDao> loggerProvider, javax.inject.Provider<com.squareup.otto.Bus> busProvider, javax.inject.Provider<NeoHealthOneDevice> storeProvider, javax.inject.Provider<UserProfile2> configProvider, javax.inject.Provider<DistanceUnit> settingsProvider, javax.inject.Provider<SpeedUnit> timerProvider, javax.inject.Provider<ActivityInstanceQueries> notifierProvider, javax.inject.Provider<ActivityDefinitionQuery> handlerProvider, javax.inject.Provider<ActivityInstanceStore> analyticsProvider, javax.inject.Provider<ActivityInstanceLoader> analyticsProvider2) {
        return new NeoHealthOneServiceMembersInjector(serviceInjector, connectionProvider, sessionProvider, writerProvider, repositoryProvider, loggerProvider, busProvider, storeProvider, configProvider, settingsProvider, timerProvider, notifierProvider, handlerProvider, analyticsProvider, analyticsProvider2);
    }
}
