package velrato.android.virtuagym.club.ui.clubFinder.list;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.squareup.otto.Subscribe;

import velrato.android.virtuagym.club.ui.clubFinder.ClubFinder;
import velrato.android.virtuagym.club.ui.clubFinder.ClubFinderController;

/**
 * Shows the club finder's found clubs in its list: after each load the list shows the finder's
 * list items, in the order of the map's markers. Registered on the bus while the list is attached.
 */
public final class ClubFinderListBinder {

    final ClubFinderListAdapter adapter = new ClubFinderListAdapter();

    public ClubFinderListBinder(RecyclerView list) {
        list.setLayoutManager(new LinearLayoutManager(list.getContext()));
        list.setAdapter(adapter);
    }

    @SuppressWarnings("unchecked")
    @Subscribe
    public void onClubsLoaded(ClubFinder.ClubsLoadedEvent event) {
        adapter.items = ClubFinder.getClubListItems(ClubFinderController.getInstance().clubFinder);
        adapter.notifyDataSetChanged();
    }
}
