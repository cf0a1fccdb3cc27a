package velrato.android.common.structure.domain.count.cleanup;

import rx.Observable;

/**
 * Base class for the tasks that clear stored data, emitting a Long to their subscriber.
 */
public abstract class CleanupTask implements Observable.OnSubscribe<Long> {
}
