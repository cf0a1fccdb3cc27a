/*
 * Creates ConnectionOverviewData for dagger: get() constructs an empty instance and runs the
 * members injector on it, so both fields are set before it is returned. Each get() yields a new
 * object.
 */
package velrato.android.virtuagym.structure.presentation.screen.connectionoverview.base.state;

public final class ConnectionOverviewDataFactory implements dagger.internal.Factory {
    private final dagger.MembersInjector<ConnectionOverviewData> dataProvider;

    @Override public final Object get() {
        ConnectionOverviewData connectionOverviewData = new ConnectionOverviewData();
        this.dataProvider.injectMembers(connectionOverviewData);
        return connectionOverviewData;
    }

    private ConnectionOverviewDataFactory(dagger.MembersInjector<ConnectionOverviewData> membersInjector) {
        // Active only with assertions enabled.
        assert membersInjector != null;
        this.dataProvider = membersInjector;
    }

    public static dagger.internal.Factory<ConnectionOverviewData> create(dagger.MembersInjector<ConnectionOverviewData> membersInjector) {
        return new ConnectionOverviewDataFactory(membersInjector);
    }
}
