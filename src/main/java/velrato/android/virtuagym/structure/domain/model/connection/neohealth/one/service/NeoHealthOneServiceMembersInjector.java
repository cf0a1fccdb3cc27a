package velrato.android.virtuagym.structure.domain.model.connection.neohealth.one.service;

import android.app.Service;
import velrato.android.common.structure.data.units.DistanceUnit;
import velrato.android.common.structure.data.units.SpeedUnit;
import velrato.android.common.structure.domain.UserProfile;
import velrato.android.common.structure.domain.activitydefinition.read.ActivityDefinitionQuery;
import velrato.android.common.structure.domain.activityinstance.ActivityInstanceQueries;
import velrato.android.common.structure.domain.activityinstance.ActivityInstanceStore;
import velrato.android.common.structure.domain.db.bodymetric.BodyMetricsDao;
import velrato.android.common.structure.domain.model.activityinstance.ActivityInstanceLoader;
import velrato.android.virtuagym.structure.domain.model.connection.neohealth.one.BodyMetricCalculator;
import velrato.android.virtuagym.structure.domain.model.connection.neohealth.one.model.NeoHealthOneDevice;

/**
 * Fills the NeoHealthOneService fields from fourteen providers, after serviceInjector has handled
 * the Service-level members.
 */
public final class NeoHealthOneServiceMembersInjector implements b.a_2<NeoHealthOneService> {
    private final b.a_2<Service> serviceInjector;
    private final c.a.a_2<GattConnection> connectionProvider;
    private final c.a.a_2<GattCallback> sessionProvider;
    private final c.a.a_2<PacketWriter> writerProvider;
    private final c.a.a_2<BodyMetricCalculator> repositoryProvider;
    private final c.a.a_2<BodyMetricsDao> loggerProvider;
    private final c.a.a_2<com.squareup.a.b_2> busProvider;
    private final c.a.a_2<NeoHealthOneDevice> storeProvider;
    private final c.a.a_2<UserProfile> configProvider;
    private final c.a.a_2<DistanceUnit> settingsProvider;
    private final c.a.a_2<SpeedUnit> timerProvider;
    private final c.a.a_2<ActivityInstanceQueries> notifierProvider;
    private final c.a.a_2<ActivityDefinitionQuery> handlerProvider;
    private final c.a.a_2<ActivityInstanceStore> analyticsProvider;
    private final c.a.a_2<ActivityInstanceLoader> analyticsProvider2;

    @Override
    public void a(NeoHealthOneService instance) {
        // A null instance throws before serviceInjector or any provider is called.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            // Runs first, so the Service-level members are filled before any of the fields below.
            this.serviceInjector.a(instance);
            // Fields are matched to providers by position, not by name: for example,
            // repositoryProvider fills statsFactory and timerProvider fills unitSettings. Keep the
            // field, provider and constructor argument orders in step when adding one.
            instance.connection = this.connectionProvider.a();
            instance.gattCallback = this.sessionProvider.a();
            instance.queue = this.writerProvider.a();
            instance.statsFactory = this.repositoryProvider.a();
            instance.helper = this.loggerProvider.a();
            instance.bus = this.busProvider.a();
            instance.activityRepository = this.storeProvider.a();
            instance.appDependencies = this.configProvider.a();
            instance.userSettings = this.settingsProvider.a();
            instance.unitSettings = this.timerProvider.a();
            instance.activityInteractor = this.notifierProvider.a();
            instance.dataStore = this.handlerProvider.a();
            instance.statsInteractor = this.analyticsProvider.a();
            instance.statsRepository = this.analyticsProvider2.a();
        }
    }

    /**
     * Arguments follow the same order as create. Every type parameter differs, so swapping two
     * arguments fails to compile instead of sending a value to the wrong field.
     */
    private NeoHealthOneServiceMembersInjector(b.a_2<Service> serviceInjector, c.a.a_2<GattConnection> connectionProvider, c.a.a_2<GattCallback> sessionProvider,
                                               c.a.a_2<PacketWriter> writerProvider, c.a.a_2<BodyMetricCalculator> repositoryProvider, c.a.a_2<BodyMetricsDao> loggerProvider,
                                               c.a.a_2<com.squareup.a.b_2> busProvider, c.a.a_2<NeoHealthOneDevice> storeProvider, c.a.a_2<UserProfile> configProvider,
                                               c.a.a_2<DistanceUnit> settingsProvider, c.a.a_2<SpeedUnit> timerProvider, c.a.a_2<ActivityInstanceQueries> notifierProvider,
                                               c.a.a_2<ActivityDefinitionQuery> handlerProvider, c.a.a_2<ActivityInstanceStore> analyticsProvider, c.a.a_2<ActivityInstanceLoader> analyticsProvider2) {
        // These null checks apply only when Java assertions are enabled; otherwise a null provider
        // shows up as a NullPointerException the first time a() runs.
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
     * The constructor is private, so this is the only way to get an instance.
     */
    public static b.a_2<NeoHealthOneService> create(b.a_2<Service> serviceInjector, c.a.a_2<GattConnection> connectionProvider, c.a.a_2<GattCallback> sessionProvider, c.a.a_2<PacketWriter> writerProvider, c.a.a_2<BodyMetricCalculator> repositoryProvider, c.a.a_2<BodyMetricsDao> loggerProvider, c.a.a_2<com.squareup.a.b_2> busProvider, c.a.a_2<NeoHealthOneDevice> storeProvider, c.a.a_2<UserProfile> configProvider, c.a.a_2<DistanceUnit> settingsProvider, c.a.a_2<SpeedUnit> timerProvider, c.a.a_2<ActivityInstanceQueries> notifierProvider, c.a.a_2<ActivityDefinitionQuery> handlerProvider, c.a.a_2<ActivityInstanceStore> analyticsProvider, c.a.a_2<ActivityInstanceLoader> analyticsProvider2) {
        return new NeoHealthOneServiceMembersInjector(serviceInjector, connectionProvider, sessionProvider, writerProvider, repositoryProvider, loggerProvider, busProvider, storeProvider, configProvider, settingsProvider, timerProvider, notifierProvider, handlerProvider, analyticsProvider, analyticsProvider2);
    }
}
