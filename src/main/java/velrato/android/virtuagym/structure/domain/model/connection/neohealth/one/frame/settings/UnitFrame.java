/*
 * Builds a command-15 frame that sets the device's distance unit.
 */
package velrato.android.virtuagym.structure.domain.model.connection.neohealth.one.frame.settings;

import velrato.android.common.structure.data.units.DistanceUnit;
import velrato.android.virtuagym.structure.domain.model.connection.neohealth.one.frame.base.Frame;

public final class UnitFrame extends Frame {

    public byte[] data;

    public UnitFrame(final DistanceUnit distanceUnit) {
        // Only KM sends 0. Any other value, including null, sends 1.
        this.data = build((byte) 15, (byte) (distanceUnit == DistanceUnit.KM ? 0 : 1));
    }

}
