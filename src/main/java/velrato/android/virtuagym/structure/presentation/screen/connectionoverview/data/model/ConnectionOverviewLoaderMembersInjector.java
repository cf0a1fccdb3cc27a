/*
 * Fills the seven package-private fields of a ConnectionOverviewLoader, taking the value for each
 * field from its own javax.inject Provider. create() stores the providers once. Each injectMembers
 * call then asks every provider for a value in a fixed field order and writes it straight into the
 * loader. This class can do that only because it shares the loader's package. A loader must pass
 * through injectMembers before getConnections, which reads oneConnection and
 * neohealthClubConnection.
 */
package velrato.android.virtuagym.structure.presentation.screen.connectionoverview.data.model;

import dagger.MembersInjector;
import javax.inject.Provider;
import velrato.android.common.structure.domain.UserProfile2;
import velrato.android.common.structure.domain.bodymetricdefinition.BodyMetricDefinitionReader;
import velrato.android.common.structure.domain.model.club.ClubFeatures;
import velrato.android.virtuagym.structure.domain.model.connection.neohealth.gatt.GattConnection;
import velrato.android.virtuagym.structure.domain.model.connection.neohealth.onyx.model.OnyxScale;
import velrato.android.virtuagym.structure.domain.model.connection.neohealth.one.NeoHealthOneConnector;
import velrato.android.virtuagym.structure.domain.model.connection.neohealth.one.model.NeoHealthOneDevice;

public final class ConnectionOverviewLoaderMembersInjector implements MembersInjector<ConnectionOverviewLoader> {
    /**
     * Provider names differ from the loader fields they feed: oneStoreProvider fills
     * oneConnection, oneConnectionProvider fills neohealthOne, clubConnectionProvider fills
     * neohealthClubConnection, connectionStoreProvider fills neohealthConnection and
     * sessionProvider fills sessionManager.
     */
    private final Provider<UserProfile2> userSettingsProvider;

    private final Provider<NeoHealthOneDevice> oneStoreProvider;
    private final Provider<NeoHealthOneConnector> oneConnectionProvider;
    private final Provider<OnyxScale> clubConnectionProvider;
    private final Provider<GattConnection> connectionStoreProvider;
    private final Provider<BodyMetricDefinitionReader> sessionProvider;
    private final Provider<ClubFeatures> clubProvider;

    @Override
    public void injectMembers(ConnectionOverviewLoader instance) {
        // A null loader is rejected with a NullPointerException before any provider is asked for a
        // value, so it causes no provider calls.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Each provider's get() is called once per injection, so a provider that returns fresh
        // objects gives every loader its own.
        instance.userSettings = userSettingsProvider.get();
        instance.oneConnection = oneStoreProvider.get();
        instance.neohealthOne = oneConnectionProvider.get();
        instance.neohealthClubConnection = clubConnectionProvider.get();
        instance.neohealthConnection = connectionStoreProvider.get();
        instance.sessionManager = sessionProvider.get();
        instance.club = clubProvider.get();
    }

    private ConnectionOverviewLoaderMembersInjector(Provider<UserProfile2> userSettingsProvider, Provider<NeoHealthOneDevice> oneStoreProvider, Provider<NeoHealthOneConnector> oneConnectionProvider, Provider<OnyxScale> clubConnectionProvider, Provider<GattConnection> connectionStoreProvider, Provider<BodyMetricDefinitionReader> sessionProvider, Provider<ClubFeatures> clubProvider) {
        // These asserts only run when Java assertions are enabled. Otherwise a null provider is
        // stored here and surfaces as a NullPointerException on its first get() inside
        // injectMembers.
        assert userSettingsProvider != null;
        this.userSettingsProvider = userSettingsProvider;

        assert oneStoreProvider != null;
        this.oneStoreProvider = oneStoreProvider;
        assert oneConnectionProvider != null;
        this.oneConnectionProvider = oneConnectionProvider;
        assert clubConnectionProvider != null;
        this.clubConnectionProvider = clubConnectionProvider;
        assert connectionStoreProvider != null;
        this.connectionStoreProvider = connectionStoreProvider;
        assert sessionProvider != null;
        this.sessionProvider = sessionProvider;
        assert clubProvider != null;
        this.clubProvider = clubProvider;
    }

    public static MembersInjector<ConnectionOverviewLoader> create(Provider<UserProfile2> userSettingsProvider, Provider<NeoHealthOneDevice> oneStoreProvider, Provider<NeoHealthOneConnector> oneConnectionProvider, Provider<OnyxScale> clubConnectionProvider, Provider<GattConnection> connectionStoreProvider, Provider<BodyMetricDefinitionReader> sessionProvider, Provider<ClubFeatures> clubProvider) {
        return new ConnectionOverviewLoaderMembersInjector(userSettingsProvider, oneStoreProvider, oneConnectionProvider, clubConnectionProvider, connectionStoreProvider, sessionProvider, clubProvider);
    }
}
