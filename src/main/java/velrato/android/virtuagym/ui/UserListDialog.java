/*
 * Shows a dialog listing users that are loaded page by page from a URL. onCreateDialog restores
 * the title and URL, inflates the list, sets the adapter and endless scrolling, and loads page 1
 * through UserListTask. Tapping a user opens that user's profile in MainActivity and dismisses the
 * dialog. The title and URL must be set before the dialog is shown; they are kept across
 * recreation through the saved state.
 */
package velrato.android.virtuagym.ui;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.ButterKnife;
import butterknife.InjectView;

import velrato.android.common.structure.data.logging.CrashReporter;
import velrato.android.virtuagym.db.UserInfo;
import velrato.android.virtuagym.pro.goetfit.R;
import velrato.android.virtuagym.social.UserListTask;
import velrato.android.virtuagym.ui.adapter.UserSearchAdapter;
import velrato.android.virtuagym.ui.profile.UserProfile;
import velrato.android.virtuagym.ui.viewholder.UserViewHolder;

public class UserListDialog extends DialogFragment {
    private View dialogView;
    @InjectView(R.id.list)
    RecyclerView mRecyclerView;
    @InjectView(R.id.loader)
    ProgressBar mLoader;
    private UserSearchAdapter adapter;
    private EndlessScrollListener endlessScrollListener;
    public String title;
    public String url;

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("title", title);
        outState.putString("url", url);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Saved values replace whatever the fields held, so recreation uses the original title and
        // URL.
        if (savedInstanceState != null) {
            title = savedInstanceState.getString("title");
            url = savedInstanceState.getString("url");
        }
        // Records the dialog opening through the crash reporter.
        CrashReporter.reportWithoutApiKey("ACTION", "Opened UserListDialog");

        // Inflated with no parent, because the AlertDialog supplies the container.
        dialogView = getActivity().getLayoutInflater().inflate(R.layout.fragment_social_search, null);

        // Injection must come before the list and progress bar fields are used below.
        ButterKnife.inject(this, dialogView);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        mRecyclerView.setLayoutManager(layoutManager);

        adapter = new UserSearchAdapter(getActivity());
        adapter.itemClickListener = new UserViewHolder.OnUserClickListener() {
            @Override
            public void onPositionClick(int position) {
                // The host activity is cast to MainActivity, so the dialog must be shown from one.
                UserInfo user = adapter.getUser(position);
                Bundle arguments = new Bundle();
                arguments.putInt("user_id", user.userId);
                ((MainActivity) getActivity()).showFragment(UserProfile.class, arguments, true, false);

                dismiss();
            }
        };
        mRecyclerView.setAdapter(adapter);

        // The progress bar stays visible until the first page's task completes.
        mLoader.setVisibility(View.VISIBLE);
        loadPage(1);

        endlessScrollListener = new EndlessScrollListener(mRecyclerView, layoutManager, 200);
        // Further pages pass through the same loadPage as page 1.
        endlessScrollListener.setLoadMoreListener(new EndlessScrollListener.OnLoadMoreListener() {
            @Override
            public void onLoadMore(int current_page) {
                loadPage(current_page);
            }
        });

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setView(dialogView)
                .setTitle(title)
                .setPositiveButton(getString(android.R.string.ok), new DialogInterface.OnClickListener() {
                    // The OK button only closes the dialog.
                    public void onClick(DialogInterface dialog, int id) {
                        dismiss();
                    }
                });

        return builder.create();
    }

    private void loadPage(int pageNumber) {
        // The page is appended with "&", so url is expected to already contain a query part; page
        // 3 produces url followed by "&page=3".
        UserListTask task = new UserListTask(dialogView, adapter, url + "&page=" + pageNumber);
        task.callback = new UserListTask.UserListCallback() {
            @Override
            public void onComplete() {
                // Hides the progress bar after each page completes, if the view reference is still
                // set.
                if (mLoader != null) {
                    mLoader.setVisibility(View.GONE);
                }
            }
        };
        task.execute();
    }
}
