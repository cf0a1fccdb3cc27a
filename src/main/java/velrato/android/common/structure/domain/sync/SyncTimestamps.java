/*
 * Reads and clears last-sync times kept in BaseApplication.settings, one entry per SyncKey. Each
 * time is stored in milliseconds, compared against System.currentTimeMillis in SyncService, and
 * read back through DateTime.ofMillis.
 */
package velrato.android.common.structure.domain.sync;

import velrato.android.common.BaseApplication;
import velrato.android.common.structure.data.units.DateTime;

public final class SyncTimestamps {

    /**
     * Gets last synchronization timestamp.
     */
    public static DateTime getLastSync(SyncKey syncKey) {
        String prefKey = syncKey.prefKey;
        return DateTime.ofMillis(BaseApplication.settings.getLong(prefKey));
    }

    /**
     * Clears the last sync of the given SyncKey.
     */
    public static void clearLastSync(SyncKey syncKey) {
        BaseApplication.settings.remove(syncKey.prefKey);
    }

    /**
     * Each key's prefKey is its settings name. Two keys with the same name would share one stored
     * time, and renaming a key loses the time already stored under the old name.
     */
    public enum SyncKey implements SyncKeyType {
        SYNC("lastsync"),
        TO_BACKGROUND_SYNC("lastsync_to_background"),
        ACTIVITY("actinst"),
        ACTIVITY_DEFINITION("activitydef"),
        ACTIVITY_DEFINITION_MINE("activitydef.mine"),
        ACTIVITY_DEFINITION_CLUB("activitydef.club"),
        BODYMETRIC_DEFINITION("bodymetricdef"),
        BODYMETRIC("bodymetrics"),
        CLUB_APP_SETTINGS("navigation_item"),
        CLUB("club"),
        BANNER("banner"),
        PLAN_DEFINITION("plan"),
        PLAN_DEFINITION_MINE("plan.own"),
        PLAN_DEFINITION_CLUB("plan.club"),
        USER("user_info"),
        USER_SETTINGS("user_info.settings"),
        FOOD_PLAN("food_plan"),
        FOOD_DEFINITION("food_definition"),
        FOOD_INSTANCE("food_instance"),
        ACHIEVEMENT_INSTANCE("achievement_instance"),
        ACHIEVEMENT_DEFINITION("achievement_definition"),
        COACH_CLIENT("coach_client");

        /**
         * Package-private, so only code in this package reads it; StoringSyncTimer uses it when
         * writing.
         */
        String prefKey;

        SyncKey(String prefKey) {
            this.prefKey = prefKey;
        }
    }
}
