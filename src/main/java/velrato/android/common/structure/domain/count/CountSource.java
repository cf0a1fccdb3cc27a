/*
 * Exposes total, clean and dirty counts, each as an RxJava Observable of Number.
 */
package velrato.android.common.structure.domain.count;

import rx.Observable;

public interface CountSource {
    Observable<Number> getTotalCount();

    Observable<Number> getCleanCount();

    Observable<Number> getDirtyCount();
}
