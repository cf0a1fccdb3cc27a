/*
 * Builds a command-0x37 frame that sets the device's 12- or 24-hour clock display, using the code
 * from the nested enum.
 */
package velrato.android.virtuagym.structure.domain.model.connection.neohealth.one.frame.settings;

import velrato.android.virtuagym.structure.domain.model.connection.neohealth.one.frame.base.Frame;

public final class ClockFrame extends Frame {

    public byte[] data;

    public ClockFrame(final ClockFormat format) {
        this.data = build((byte) 0x37, (byte) format.code);
    }

    /**
     * The code is the argument byte sent to the device: 0 for 12-hour and 1 for 24-hour.
     */
    public enum ClockFormat {

        _12_HOUR(0),

        _24_HOUR(1);

        int code;

        ClockFormat(final int code) {
            this.code = code;
        }

    }

}
