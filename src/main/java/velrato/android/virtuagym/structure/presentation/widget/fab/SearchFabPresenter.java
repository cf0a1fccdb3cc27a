package velrato.android.virtuagym.structure.presentation.widget.fab;

import android.support.v7.widget.SearchView;

import javax.inject.Inject;

/**
 * Joins a search fab to the toolbar's search view: the fab opens the search, typed text goes to
 * the listener as the query, submitting drops the keyboard, and closing an empty search collapses
 * it.
 */
public class SearchFabPresenter {

    public SearchFabListener listener;
    private SearchView searchView;

    @Inject
    public SearchFabPresenter() {
    }

    public void setSearchView(SearchView searchView) {
        this.searchView = searchView;
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                listener.hideKeyboard();
                listener.clearSearchFocus();
                return true;
            }

            @Override
            public boolean onQueryTextChange(String query) {
                listener.setSearchQuery(query);
                return true;
            }
        });
        searchView.setOnCloseListener(new SearchView.OnCloseListener() {
            @Override
            public boolean onClose() {
                // A search that still holds text is only cleared by the view; an empty one folds
                // away.
                if (listener.getSearchQueryLength() == 0) {
                    listener.collapseSearch();
                    listener.hideKeyboard();
                }
                return false;
            }
        });
    }

    public void onFabClicked() {
        listener.expandSearch();
    }

    /**
     * Detaches from the search view, so no query reaches a paused screen.
     */
    public void unbind() {
        if (searchView != null) {
            searchView.setOnQueryTextListener(null);
            searchView.setOnCloseListener(null);
        }
    }

    public void onViewCreated(SearchView searchView) {
        setSearchView(searchView);
    }

    public void onFabPressed() {
        onFabClicked();
    }

    public void handleClick() {
        onFabClicked();
    }

    /**
     * The search view keeps its listeners: onCreateOptionsMenu, which binds them, does not run
     * again when the screen comes back.
     */
    public void onViewPaused() {
    }

    public void stop() {
        unbind();
    }

    public interface SearchFabListener {
        void expandSearch();

        void collapseSearch();

        void hideKeyboard();

        void clearSearchFocus();

        int getSearchQueryLength();

        void setSearchQuery(String query);
    }
}
