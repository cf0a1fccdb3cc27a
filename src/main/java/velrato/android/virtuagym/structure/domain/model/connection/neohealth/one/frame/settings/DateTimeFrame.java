/*
 * Builds a command-1 frame carrying the phone's current local date and time. Each field is
 * BCD-encoded by Frame.toBcd.
 */
package velrato.android.virtuagym.structure.domain.model.connection.neohealth.one.frame.settings;

import java.util.Calendar;

import velrato.android.virtuagym.structure.domain.model.connection.neohealth.one.frame.base.Frame;

public final class DateTimeFrame extends Frame {

    public byte[] data;

    public DateTimeFrame() {
        final Calendar calendar = Calendar.getInstance();

        // The year is sent as years since 2000. The month gets +1 because Calendar months start at
        // 0, so January goes out as 1.
        this.data = build((byte) 1,
                toBcd(calendar.get(Calendar.YEAR) - 2000),
                toBcd(calendar.get(Calendar.MONTH) + 1),
                toBcd(calendar.get(Calendar.DATE)),
                toBcd(calendar.get(Calendar.HOUR_OF_DAY)),
                toBcd(calendar.get(Calendar.MINUTE)),
                toBcd(calendar.get(Calendar.SECOND)));
    }

}
