package velrato.android.common.structure.data;

import java.util.List;

import rx.functions.FuncN;
import rx.schedulers.Schedulers;

/**
 * Zips the list's observables and emits the list's size; emits zero right away for an empty list.
 */
public final class ListSizeEmitter<Type extends rx.Observable<Number>> implements rx.Observable.OnSubscribe {

    List<Type> items;

    @Override
    public final void call(Object o) {
        // The argument must be an rx.Subscriber, or this cast throws ClassCastException.
        final rx.Subscriber subscriber = (rx.Subscriber) o;

        // Emit zero if the list is empty
        if (items.isEmpty()) {
            // Zero goes out on the calling thread; the zip and its io scheduling are skipped.
            subscriber.onNext(0);
            subscriber.onCompleted();
            return;
        }

        // Zip all observables and emit the list's size.
        rx.Observable.zip(items, new FuncN() {
            @Override
            public Object call(Object[] objects) {
                // The zipped values are ignored; the size is read when zip fires, so three sources
                // give 3.
                return items.size();
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .unsafeSubscribe(subscriber);
    }

    public ListSizeEmitter(List<Type> items) {
        this.items = items;
    }
}
