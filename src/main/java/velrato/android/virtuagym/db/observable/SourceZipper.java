/*
 * Combines the list of Activity2 observables with zip. For each round in which every source has
 * emitted one more item, the items are collected into a list that skips nulls, and that list goes
 * to the subscriber. Both subscription and delivery run on the io scheduler.
 */
package velrato.android.virtuagym.db.observable;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.Subscriber;
import rx.functions.FuncN;
import rx.schedulers.Schedulers;

import velrato.android.common.structure.domain.model.activity.Activity2;

// Zips the sources into one list of their non-null results, on the io scheduler
public final class SourceZipper implements Observable.OnSubscribe {
    private List<Observable<Activity2>> sources;

    public SourceZipper(List<Observable<Activity2>> sources) {
        this.sources = sources;
    }

    @Override
    public final void call(Object o) {
        Subscriber subscriber = (Subscriber) o;
        Observable.zip(sources, new FuncN() {
            @Override
            public final Object call(Object... os) {
                // The list can be shorter than the number of sources when some emitted null, and
                // it is empty if all of them did.
                List<Activity2> resultingValues = new ArrayList<>();

                for (Object oo : os) {
                    if (oo != null) {
                        resultingValues.add((Activity2) oo);
                    }
                }

                return resultingValues;
            }
        }).subscribeOn(Schedulers.io()).observeOn(Schedulers.io()).unsafeSubscribe(subscriber);
    }
}
