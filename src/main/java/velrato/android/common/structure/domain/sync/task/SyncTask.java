package velrato.android.common.structure.domain.sync.task;

import rx.Observable;

/**
 * One step of a sync run (payment, user, club, activities, definitions, ...). The sync
 * coordinator chains the steps; each step reports its end through the Long that {@link #sync()}
 * emits, and its failures through onError.
 */
public abstract class SyncTask {

    /**
     * Builds the observable that runs this step once per subscription.
     */
    public abstract Observable<Long> sync();
}
