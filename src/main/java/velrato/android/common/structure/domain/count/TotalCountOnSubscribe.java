/*
 * On each subscription, zips the listed TotalCountObservables with TotalCountFunc. For every round
 * in which all of them have emitted, it passes the list size to a SyncTimer that wraps the
 * subscriber and is labelled "total clean".
 */
package velrato.android.common.structure.domain.count;

import velrato.android.common.structure.domain.sync.SyncTimer;
import velrato.android.common.structure.data.subscriber.ErrorLoggingAction;

import java.util.List;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public final class TotalCountOnSubscribe implements Observable.OnSubscribe {
    List<TotalCountObservable> items;

    public TotalCountOnSubscribe(List<TotalCountObservable> items) {
        this.items = items;
    }

    @Override public void call(Object subscriber) {
        TotalCountFunc func = new TotalCountFunc(this);

        // The zip subscribes on the io scheduler and delivers on the Android main thread. Errors
        // go to ErrorLoggingAction, not to the subscriber. Example: with three sources each
        // emitting once, the subscriber side gets one value, 3.
        Observable.zip(items, func)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new SyncTimer((Subscriber) subscriber, "total clean"), new ErrorLoggingAction());
    }
}
