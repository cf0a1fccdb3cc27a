/*
 * Supplies ScaleConnector objects for Dagger: each get builds a new connector and runs the stored
 * members injector on it before returning it.
 */
package velrato.android.virtuagym.structure.presentation.screen.neohealth.onyx.measurement.measure.scale;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class ScaleConnector_Factory implements Factory<ScaleConnector> {
    private final MembersInjector<ScaleConnector> membersInjector;

    private ScaleConnector_Factory(MembersInjector<ScaleConnector> membersInjector) {
        super();
        // Checked only when Java assertions are enabled; otherwise a null injector first shows up
        // as an exception in get.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    public static Factory<ScaleConnector> create(MembersInjector<ScaleConnector> membersInjector) {
        return new ScaleConnector_Factory(membersInjector);
    }

    @Override public final ScaleConnector get() {
        ScaleConnector scaleConnector = new ScaleConnector();
        this.membersInjector.injectMembers(scaleConnector);
        return scaleConnector;
    }
}
