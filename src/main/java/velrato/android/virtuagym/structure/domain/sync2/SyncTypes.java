package velrato.android.virtuagym.structure.domain.sync2;

import velrato.android.common.structure.domain.sync.SyncKeyType;

public final class SyncTypes {

    public enum SyncType implements SyncKeyType {
        // Values handed on when a cleanup sync job of this type finishes. Don't change the strings!
        GROUPS("fitgroup"), SOCIAL_UPDATES("socialupdate"), CHALLENGES("challenge");

        /**
         * CleanupSyncJob passes this string to clearLastSync, so it selects what gets cleared.
         */
        String value;

        SyncType(String value) {
            this.value = value;
        }
    }
}
