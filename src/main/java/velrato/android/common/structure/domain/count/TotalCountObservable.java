/*
 * Observable of Long whose behaviour on subscribe comes entirely from the CleanupTask given to the
 * constructor.
 */
package velrato.android.common.structure.domain.count;

import velrato.android.common.structure.domain.count.cleanup.CleanupTask;

import rx.Observable;

public final class TotalCountObservable extends Observable<Long> {

    public TotalCountObservable(CleanupTask task) {
        super(task);
    }
}
