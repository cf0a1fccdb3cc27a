/*
 * Mutable box holding one Calendar in a public field set by the constructor.
 */
package velrato.android.virtuagym.structure.presentation.screen.neohealth.one.setting.data;

import java.util.Calendar;

public final class CalendarHolder {
        public Calendar calendar;

        public CalendarHolder(Calendar calendar) {
            this.calendar = calendar;
        }
    }
