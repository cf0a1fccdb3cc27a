package velrato.android.common.structure.data;

import java.util.List;

import rx.Observable;
import rx.Subscriber;
import rx.functions.FuncN;

/**
 * Runs every observable of the list together and emits, once all have emitted, the sum of their
 * counts. An empty list emits zero right away.
 */
public final class ObservableListOnSubscribe implements Observable.OnSubscribe<Integer> {
    private final List<Observable<Integer>> observables;

    public ObservableListOnSubscribe(List<Observable<Integer>> observables) {
        this.observables = observables;
    }

    @Override
    public void call(Subscriber<? super Integer> subscriber) {
        if (observables.isEmpty()) {
            subscriber.onNext(0);
            subscriber.onCompleted();
            return;
        }
        Observable.zip(observables, new FuncN<Integer>() {
            @Override
            public Integer call(Object... counts) {
                int sum = 0;
                for (Object count : counts) {
                    sum += ((Number) count).intValue();
                }
                return sum;
            }
        }).unsafeSubscribe(subscriber);
    }
}
