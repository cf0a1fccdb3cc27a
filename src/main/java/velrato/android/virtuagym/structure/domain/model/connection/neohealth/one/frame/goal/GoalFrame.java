/*
 * Builds a command-7 frame that carries the daily step target as a single byte.
 */
package velrato.android.virtuagym.structure.domain.model.connection.neohealth.one.frame.goal;

import velrato.android.virtuagym.structure.domain.model.connection.neohealth.one.frame.base.Frame;

public final class GoalFrame extends Frame {

    public byte[] data;

    public GoalFrame(final int dailyTarget) {
        // The cast keeps only the low 8 bits, so 10000 (0x2710) is sent as 16.
        this.data = build((byte) 7, (byte) dailyTarget);
    }
}
