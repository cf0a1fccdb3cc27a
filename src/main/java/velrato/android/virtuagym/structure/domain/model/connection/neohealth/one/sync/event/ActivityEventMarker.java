/*
 * Empty class with no fields; an instance carries only its type.
 */
package velrato.android.virtuagym.structure.domain.model.connection.neohealth.one.sync.event;

public final class ActivityEventMarker {

    public ActivityEventMarker() {
        // Default constructor
    }
}
