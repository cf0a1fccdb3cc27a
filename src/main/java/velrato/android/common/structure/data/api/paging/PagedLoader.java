package velrato.android.common.structure.data.api.paging;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Func1;

/**
 * Fetches an API list page by page, starting at page 1, and emits all items in one list. A page
 * with fewer items than the page size is the last one.
 *
 * @param <Item> type of the listed items
 */
public abstract class PagedLoader<Item> implements Observable.OnSubscribe<List<Item>> {

    /**
     * Items asked for per page.
     */
    public static final int PAGE_SIZE = 100;

    /**
     * @return the items of one page; page counts from 1
     */
    protected abstract Observable<List<Item>> fetchPage(int page, int maxResults);

    @Override
    public final void call(Subscriber<? super List<Item>> subscriber) {
        loadFrom(1, new ArrayList<Item>()).subscribe(subscriber);
    }

    private Observable<List<Item>> loadFrom(final int page, final List<Item> loaded) {
        return fetchPage(page, PAGE_SIZE).flatMap(new Func1<List<Item>, Observable<List<Item>>>() {
            @Override
            public Observable<List<Item>> call(List<Item> items) {
                loaded.addAll(items);
                if (items.size() < PAGE_SIZE) {
                    return Observable.just(loaded);
                }
                return loadFrom(page + 1, loaded);
            }
        });
    }
}
