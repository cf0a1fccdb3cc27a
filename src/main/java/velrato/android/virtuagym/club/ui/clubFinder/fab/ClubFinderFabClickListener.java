/*
 * Opens the club finder's search dialog on a click and hands it a copy of the current service
 * filter names.
 */
package velrato.android.virtuagym.club.ui.clubFinder.fab;

import android.support.v4.app.FragmentActivity;
import android.view.View;

import java.util.ArrayList;

import velrato.android.virtuagym.club.ui.clubFinder.searchDialog.ClubFinderSearch;

/**
 * The club finder's FAB opens the search dialog with the service filters in use checked.
 */
public final class ClubFinderFabClickListener implements View.OnClickListener {

    /**
     * Held by reference, so changes the owner makes to this list before a click show up in the
     * next dialog.
     */
    private final ArrayList<String> serviceFilters;

    public ClubFinderFabClickListener(ArrayList<String> serviceFilters) {
        this.serviceFilters = serviceFilters;
    }

    @Override
    public void onClick(View v) {
        // The clicked view must sit in a FragmentActivity, otherwise this cast throws
        // ClassCastException.
        FragmentActivity activity = (FragmentActivity) v.getContext();
        // The dialog gets a fresh copy, so its edits never reach this list. The fragment tag is
        // the dialog's simple class name.
        ClubFinderSearch.newInstance(new ArrayList<>(serviceFilters)).show(activity.getSupportFragmentManager(), ClubFinderSearch.class.getSimpleName());
    }
}
