package velrato.android.virtuagym.structure.domain.model.connection.neohealth.one.sync.event;

import velrato.android.virtuagym.structure.domain.model.connection.neohealth.one.model.DailyActivity;

/**
 * Entity representing an NeoHealth One daily activity event
 */
public final class ActivityForDayEvent {

    /**
     * Carries one parsed day. GattCallback posts it only when the parser returns a non-null
     * result.
     */
    public DailyActivity activity;

    public ActivityForDayEvent(DailyActivity activity) {
        this.activity = activity;
    }
}
