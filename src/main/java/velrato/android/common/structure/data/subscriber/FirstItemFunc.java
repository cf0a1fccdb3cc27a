package velrato.android.common.structure.data.subscriber;

import java.util.List;

import rx.functions.Func1;

/**
 * A {@link Func1} wrapper class that takes a list and returns the first item of the list or null in case the list is empty.
 */
public final class FirstItemFunc<ListType> implements Func1<List<ListType>, ListType> {
    @Override
    public ListType call(List<ListType> listTypes) {
        // An empty list gives null, so downstream steps must handle null. A null list throws
        // NullPointerException.
        if (listTypes.isEmpty()) {
            return null;
        }
        return listTypes.get(0);
    }
}
