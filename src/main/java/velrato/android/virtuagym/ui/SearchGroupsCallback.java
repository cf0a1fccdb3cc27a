/*
 * Receives a group cursor from a GroupLoadTask, hands it to the fragment's adapter and hides the
 * fragment's progress bar.
 */
package velrato.android.virtuagym.ui;

import android.database.Cursor;
import android.view.View;

import velrato.android.virtuagym.social.GroupLoadTask;

/**
 * Shows loaded groups in a {@link SearchGroupsFragment} and hides its loader.
 */
public final class SearchGroupsCallback implements GroupLoadTask.GroupCallback {
    final SearchGroupsFragment fragment;

    public SearchGroupsCallback(SearchGroupsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onLoaded(Cursor data) {
        fragment.adapter.swapCursor(data);

        // mLoader is null once ButterKnife.reset has run in onDestroyView, so a late result still
        // updates the adapter but skips the view.
        if (fragment.mLoader != null) {
            fragment.mLoader.setVisibility(View.GONE);
        }
    }

}
