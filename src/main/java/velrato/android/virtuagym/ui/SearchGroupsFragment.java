/*
 * Lists fitness groups from the local database in a RecyclerView, with an empty-state message when
 * none match. onCreateView binds the views, builds the adapter with itemListener, and starts a
 * cursor loader chosen by postMode. onLoadFinished swaps the cursor into the adapter and toggles
 * the empty text. Callers set postMode and itemListener before the view is created, because
 * onCreateView reads them. The loaders read query and postMode when they run.
 */
package velrato.android.virtuagym.ui;

import android.database.Cursor;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.CursorLoader;
import android.support.v4.content.Loader;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import velrato.android.virtuagym.Virtuagym;
import velrato.android.virtuagym.db.VelratoDbHelper;
import velrato.android.virtuagym.pro.goetfit.R;
import velrato.android.virtuagym.ui.adapter.GroupAdapter;
import velrato.android.virtuagym.ui.viewholder.GroupViewHolder;

import fenterix.android.common.flags.SqliteUtils;

public class SearchGroupsFragment extends Fragment implements LoaderManager.LoaderCallbacks<Cursor> {

    ///*** Flags.
    public boolean postMode = false;

    /**
     * Name filter for loader 1. It is trimmed and wrapped in % wildcards, so "run " matches any
     * joined group whose name contains "run". null is treated as empty.
     */
    public String query = "";

    ///*** Data.
    public GroupAdapter adapter;

    ///*** UI.
    public View rootView;

    ///*** Callbacks.
    public GroupViewHolder.OnGroupClickListener itemListener;

    ///*** Views.
    @InjectView(R.id.loader) public ProgressBar mLoader;
    @InjectView(R.id.list) RecyclerView mRecyclerView;

    @InjectView(R.id.empty_text) TextView mEmptyText;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_social_search, container, false);
        ButterKnife.inject(this, rootView);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());

        adapter = new GroupAdapter(getActivity(), R.layout.view_holder_group_search_item);
        // The current reference is stored in the adapter here, so assigning itemListener after the
        // view exists does not change this adapter's listener.
        adapter.onGroupClickListener = itemListener;
        mRecyclerView.setAdapter(this.adapter);

        // Post mode searches by name (loader 1); otherwise id 0 falls to the default branch.
        // initLoader reuses an existing loader for that id, and forceLoad starts loading right
        // away.
        int loaderId = postMode ? 1 : 0;
        getLoaderManager().initLoader(loaderId, null, this).forceLoad();

        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.reset(this);
    }

    @Override
    public Loader<Cursor> onCreateLoader(int loaderId, Bundle bundle) {
        Loader<Cursor> result;

        switch (loaderId) {
            case 1:
                result = new CursorLoader(getActivity().getApplicationContext()) {
                    @Override
                    public Cursor loadInBackground() {
                        VelratoDbHelper db = Virtuagym.database;
                        String query = SearchGroupsFragment.this.query;
                        // -1 drops the allowed_to_post condition, and 1 adds it, so only joined
                        // groups that allow posting are listed.
                        int postMode = SearchGroupsFragment.this.postMode ? 1 : -1;

                        if (query == null) {
                            query = "";
                        }
                        String queryString = "SELECT * FROM fitgroup WHERE "
                                + "joined = 1" + " AND " +
                                (postMode == -1 ? "" : "allowed_to_post = 1" + " AND ")
                                + "name LIKE " + SqliteUtils.sqlEscapeString("%" + query.trim() +
                                "%") + " ORDER BY name ASC";

                        return db.getReadableDatabase().rawQuery(queryString, null);
                    }
                };
                break;

            default:
                result = new CursorLoader(getActivity().getApplicationContext()) {
                    @Override
                    public Cursor loadInBackground() {
                        // Reads postMode when the load runs and maps it to 1 or -1, as the search
                        // branch does.
                        return Virtuagym.database.getFitgroups(postMode ? 1 : -1);
                    }
                };
        }

        return result;
    }

    @Override
    public void onLoadFinished(Loader<Cursor> loader, Cursor cursor) {
        adapter.swapCursor(cursor);

        final int itemCount = cursor.getCount();
        // The message differs by mode: post mode uses the not-found-for-posting string.
        if (itemCount == 0) {
            mEmptyText.setVisibility(View.VISIBLE);
            mEmptyText.setText(postMode ? R.string.social_group_not_found_post : R.string.social_group_not_found);
        } else {
            mEmptyText.setVisibility(View.GONE);
        }
    }

    @Override
    public void onLoaderReset(Loader<Cursor> loader) {}

}
