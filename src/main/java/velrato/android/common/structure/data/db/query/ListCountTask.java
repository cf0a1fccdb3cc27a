/*
 * Adds up a per-item count supplied by countItem inside TransactionTask's transaction, e.g. items
 * counting 1, 0 and 2 give 3.
 */
package velrato.android.common.structure.data.db.query;

import java.util.ArrayList;
import java.util.List;

abstract public class ListCountTask<ListType> extends TransactionTask {
    @Override
    final protected int count() {
        int count = 0;
        for (ListType item : items) {
            count += countItem (item);
        }
        return count;
    }

    abstract public int countItem (ListType item);

    private List<ListType> items = new ArrayList<>();

    public ListCountTask (List<ListType> items) {
        super();

        // A null list keeps the empty default, so count() returns 0.
        if (items != null) {
            this.items = items;
        }
    }
}
