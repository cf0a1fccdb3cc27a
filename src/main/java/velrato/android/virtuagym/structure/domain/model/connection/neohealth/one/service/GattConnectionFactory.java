/*
 * Dagger factory that builds a new GattConnection on each get() call. It uses the no-arg
 * constructor, then fills the fields through the supplied members injector before returning the
 * object.
 */
package velrato.android.virtuagym.structure.domain.model.connection.neohealth.one.service;

public final class GattConnectionFactory implements dagger.internal.Factory {
    @Override
    public Object get() {
        GattConnection connection = new GattConnection();
        membersInjector.injectMembers(connection);
        return connection;
    }

    private final dagger.MembersInjector<GattConnection> membersInjector;

    private GattConnectionFactory(dagger.MembersInjector<GattConnection> membersInjector) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    public static dagger.internal.Factory<GattConnection> create(dagger.MembersInjector<GattConnection> membersInjector) {
        return new GattConnectionFactory(membersInjector);
    }
}
