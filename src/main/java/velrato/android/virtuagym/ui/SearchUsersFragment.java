/*
 * Shows a user search list. onCreateView inflates the layout, lets ButterKnife bind the list and
 * progress bar, attaches a UserSearchAdapter and starts an empty search. searchUsers runs a
 * UserListTask for the network request and shows the progress bar until the task's callback fires.
 * A CursorLoader subclass reads matching rows from the local user_info table on a background
 * thread, and onLoadFinished hands that cursor to the adapter. The views stay bound only from
 * onCreateView until onDestroyView, where ButterKnife.reset sets them back to null.
 */
package velrato.android.virtuagym.ui;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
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

import butterknife.ButterKnife;
import butterknife.InjectView;

import velrato.android.common.BaseApplication;
import velrato.android.virtuagym.Virtuagym;
import velrato.android.virtuagym.pro.goetfit.R;
import velrato.android.virtuagym.social.UserListTask;
import velrato.android.virtuagym.ui.adapter.UserSearchAdapter;
import velrato.android.virtuagym.ui.viewholder.UserViewHolder;

import fenterix.android.common.util.SqlUtils;

public class SearchUsersFragment extends Fragment implements LoaderManager.LoaderCallbacks<Cursor> {
    public UserSearchAdapter adapter;
    /**
     * Must be set before onCreateView runs, because it is copied into the adapter only there.
     */
    public UserViewHolder.OnUserClickListener viewHolderConfig;
    public String query = "";
    public boolean followingOnly = false;
    @InjectView(R.id.list) RecyclerView mRecyclerView;
    @InjectView(R.id.loader) ProgressBar mLoader;
    private View rootView;

    @Override
    public Loader<Cursor> onCreateLoader(int i, Bundle bundle) {
        // The loader holds the application context and reads the query from this fragment.
        return new UserSearchCursorLoader(getActivity(), this);
    }

    @Override
    public void onLoadFinished(Loader<Cursor> cursorLoader, Cursor cursor) {
        adapter.swapCursor(cursor);
    }

    @Override
    public void onLoaderReset(Loader<Cursor> cursorLoader) {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_social_search, container, false);
        ButterKnife.inject(this, rootView);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());

        adapter = new UserSearchAdapter(getActivity());
        adapter.itemClickListener = viewHolderConfig;
        mRecyclerView.setAdapter(adapter);

        searchUsers("");

        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.reset(this);
    }

    public final void searchUsers(String query) {
        mLoader.setVisibility(View.VISIBLE);
        // The path is the user's following list when followingOnly is set, otherwise user/search.
        // The query is appended as a query= parameter, so searchUsers("") sends query= with
        // nothing after it.
        UserListTask userListTask = new UserListTask(rootView, adapter, BaseApplication.helper.buildUrl(followingOnly ? "user/" + Virtuagym.userSession.getUserId() + "/following" : "user/search", 0, "query=" + query));
        userListTask.callback = new UserListTask.UserListCallback() {
            @Override
            public final void onComplete() {
                // mLoader is null once onDestroyView has reset the bindings, so a task that
                // finishes after the view is gone skips the progress bar.
                if (mLoader != null) {
                    mLoader.setVisibility(View.GONE);
                }
            }
        };
        userListTask.execute();
    }

    private static class UserSearchCursorLoader extends CursorLoader {
        private final SearchUsersFragment fragment;

        public UserSearchCursorLoader(Context context, SearchUsersFragment fragment) {
            // Only the application context is passed to the superclass, so the loader's context
            // does not refer to the activity.
            super(context.getApplicationContext());
            this.fragment = fragment;
        }

        @Override
        public Cursor loadInBackground() {
            SQLiteDatabase db = Virtuagym.database.getReadableDatabase();
            // the current query is read each time the loader runs
            String searchTerms = fragment.query == null ? "" : fragment.query;
            // The term is wrapped in % wildcards and passed through SqlUtils.sqlEscapeString
            // before it is joined into the SQL. For query "an" the pattern is %an%, which matches
            // any display name containing "an", sorted A to Z.
            String selection = "user_displayname LIKE " + SqlUtils.sqlEscapeString("%" + searchTerms + "%") + " ORDER BY user_displayname ASC";

            Cursor c = db.rawQuery("SELECT * FROM user_info WHERE " + selection, null);

            return c;
        }
    }
}
