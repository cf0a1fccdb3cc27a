/*
 * Dagger factory for GoogleFitConnection. Each get call builds a new connection and runs the
 * members injector on it, so clubFeatures is set before the object is returned.
 */
package velrato.android.virtuagym.structure.domain.model.connection.googlefit;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class GoogleFitConnectionFactory implements Factory {
    private final MembersInjector<GoogleFitConnection> memberInjector;

    @Override
    public final Object get() {
        GoogleFitConnection instance = new GoogleFitConnection();
        this.memberInjector.injectMembers(instance);
        return instance;
    }

    private GoogleFitConnectionFactory(MembersInjector<GoogleFitConnection> memberInjector) {
        assert memberInjector != null;
        this.memberInjector = memberInjector;
    }

    public static Factory<GoogleFitConnection> create(MembersInjector<GoogleFitConnection> memberInjector) {
        return new GoogleFitConnectionFactory(memberInjector);
    }
}
