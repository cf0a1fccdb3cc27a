/*
 * Static event bus built on two PublishSubjects: one carries sync keys, the other API exceptions
 * from failed syncs. Listeners attach through RxUtils.subscribeOnMain and get back a Subscription
 * that ends listening. Because these are PublishSubjects, a subscriber sees only events published
 * after it subscribes.
 */
package velrato.android.common.structure.domain.sync;

import velrato.android.common.structure.data.RxUtils;
import velrato.android.common.structure.data.api.error.ApiException;
import rx.Subscription;
import rx.functions.Action1;

public final class SyncBus extends RxUtils {

    private static final rx.subjects.PublishSubject<SyncKeyType> syncKeySubject = rx.subjects.PublishSubject.create();
    private static final rx.subjects.PublishSubject<ApiException> resultSubject = rx.subjects.PublishSubject.create();

    public static void publishSyncKey(SyncKeyType key) {
        syncKeySubject.onNext(key);
    }

    public static Subscription subscribeSyncListener(final SyncKeyListener listener) {
        return subscribeOnMain(syncKeySubject, listener);
    }

    public static void publishResult(ApiException exception) {
        resultSubject.onNext(exception);
    }

    public static Subscription subscribeResults(Action1<ApiException> subscriber) {
        return subscribeOnMain(resultSubject, subscriber);
    }
}
