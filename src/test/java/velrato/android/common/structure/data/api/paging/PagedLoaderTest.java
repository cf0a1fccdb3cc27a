/*
 * Tests PagedLoader through a subclass that serves pages of prescribed sizes and records each
 * fetchPage call. The loader is passed to Observable.create, so subscribing starts the download.
 * The first test checks that pages are asked for from 1 upward with 100 results each, that
 * fetching stops after a short page, and that everything arrives in one list. The second checks
 * that an empty first page still yields one, empty list.
 */
package velrato.android.common.structure.data.api.paging;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;

import rx.Observable;

/**
 * Job 66: the activity download fetches page after page until a page comes back short, and hands
 * on all items at once.
 */
public class PagedLoaderTest {

    /** Serves the given page sizes and records which pages were asked for. */
    private static final class CountingLoader extends PagedLoader<Integer> {
        /**
         * Each call recorded as "page/maxResults", in call order.
         */
        final List<String> requests = new ArrayList<>();
        private final int[] pageSizes;

        CountingLoader(int... pageSizes) {
            this.pageSizes = pageSizes;
        }

        @Override
        protected Observable<List<Integer>> fetchPage(int page, int maxResults) {
            requests.add(page + "/" + maxResults);
            List<Integer> items = new ArrayList<>();
            // Pages count from 1, hence page - 1. A request for a page beyond the given sizes
            // would throw, so the recorded calls also show that the loader stopped.
            for (int i = 0; i < pageSizes[page - 1]; i++) {
                // Item value is page * 1000 + index, so the seventh item of page 3 (index 6) is
                // 3006, the last expected item.
                items.add(page * 1000 + i);
            }
            return Observable.just(items);
        }
    }

    @Test
    public void fetchesUntilAShortPageAndEmitsEverythingOnce() {
        CountingLoader loader = new CountingLoader(PagedLoader.PAGE_SIZE, PagedLoader.PAGE_SIZE, 7);

        // toList gathers every emission, so a size of 1 shows that the pages were not emitted one
        // by one.
        List<List<Integer>> emitted = Observable.create(loader).toList().toBlocking().single();

        assertEquals(Arrays.asList("1/100", "2/100", "3/100"), loader.requests);
        assertEquals(1, emitted.size());
        // Two full pages plus the short page of 7.
        assertEquals(2 * PagedLoader.PAGE_SIZE + 7, emitted.get(0).size());
        assertEquals(Integer.valueOf(1000), emitted.get(0).get(0));
        assertEquals(Integer.valueOf(3006), emitted.get(0).get(emitted.get(0).size() - 1));
    }

    @Test
    public void anEmptyFirstPageEndsTheDownloadWithAnEmptyList() {
        CountingLoader loader = new CountingLoader(0);

        // single fails on zero or several emissions, so this proves that exactly one list is
        // emitted even when there are no items.
        List<Integer> items = Observable.create(loader).toBlocking().single();

        assertEquals(Collections.singletonList("1/100"), loader.requests);
        assertEquals(0, items.size());
    }
}
