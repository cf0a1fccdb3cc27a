/*
 * Google Fit connection state. The last sync time is read from a long stored in the shared
 * preferences. Whether the connection counts as connected depends only on the injected club's
 * activity-calendar feature. A separate static check reads the enable flag from preferences, with
 * false as the default.
 */
package velrato.android.virtuagym.structure.domain.model.connection.googlefit;

import velrato.android.common.BaseApplication;
import velrato.android.common.structure.data.units.DateTime;
import velrato.android.common.structure.domain.model.club.ClubFeatures;
import velrato.android.virtuagym.Virtuagym;
import velrato.android.virtuagym.structure.domain.model.connection.Connection;

public final class GoogleFitConnection extends Connection {

    public ClubFeatures clubFeatures;

    @Override
    public final DateTime getLastSync() {
        return DateTime.ofMillis(BaseApplication.prefs.getLong("google_fit.last_sync"));
    }

    @Override
    public final boolean isConnected() {
        return clubFeatures.isActivityCalendarEnabled();
    }

    public static boolean isGoogleFitEnabled() {
        return Virtuagym.prefs.getBoolean("google_fit.connection_enabled", false);
    }
}
