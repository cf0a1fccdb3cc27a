/*
 * A SyncTimer that, when called, writes its timestamp in milliseconds under its key's settings
 * name and then reports the elapsed time to its subscriber. The Func2 and FuncN overloads let it
 * serve as a combining function in zip-style operators. Both ignore their arguments, run the same
 * call() and return 0.
 */
package velrato.android.common.structure.domain.sync;

import velrato.android.common.BaseApplication;
import velrato.android.common.structure.data.units.DateTime;
import velrato.android.common.structure.domain.sync.SyncTimestamps.SyncKey;
import rx.Subscriber;
import rx.functions.Func2;
import rx.functions.FuncN;

/**
 * Stores the timestamp of the moment this timer was created as the last sync time of its key
 * when the timer is called.
 */
public class StoringSyncTimer extends SyncTimer implements Func2, FuncN {
    private DateTime timestamp;
    private SyncKey syncKey;

    public StoringSyncTimer(Subscriber subscriber, String label, SyncKey syncKey) {
        super(subscriber, label);
        timestamp = DateTime.now();
        this.syncKey = syncKey;
    }

    /**
     * Takes an explicit timestamp, so the stored last-sync value need not match when the timer was
     * built.
     */
    public StoringSyncTimer(Subscriber subscriber, String label, SyncKey syncKey,
                            DateTime timestamp) {
        super(subscriber, label);
        this.syncKey = syncKey;
        this.timestamp = timestamp;
    }

    @Override
    public final Object call(Object... args) {
        call();
        return 0;
    }

    @Override
    public final Object call(Object callDurationInMillis, Object object) {
        call();
        return 0;
    }

    @Override
    public void call() {
        // Writing before super.call() emits means a subscriber reacting to the duration already
        // sees the new last-sync time.
        BaseApplication.settings.putLong(syncKey.prefKey, timestamp.toMillis());
        super.call();
    }
}
