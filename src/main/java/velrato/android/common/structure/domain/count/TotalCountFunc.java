/*
 * Zip function that ignores the zipped values and returns how many observables the linked
 * TotalCountOnSubscribe holds in its items list.
 */
package velrato.android.common.structure.domain.count;

import rx.functions.FuncN;

final class TotalCountFunc implements FuncN {
    final TotalCountOnSubscribe totalCountOnSubscribe;

    TotalCountFunc(TotalCountOnSubscribe totalCountOnSubscribe) {
        this.totalCountOnSubscribe = totalCountOnSubscribe;
    }

    @Override public Object call(Object[] args) {
        return totalCountOnSubscribe.items.size();
    }
}
