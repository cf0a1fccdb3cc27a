/*
 * Shows one social update above its comment thread and lets the user post comments. onCreateView
 * rebuilds the update from JSON in its parameters and creates a view holder for it through
 * SocialUpdateAdapter. It passes that holder to a CommentAdapter backed by the shared comments
 * list. CommentsLoader fetches up to 50 comments in the background and copies them into that list.
 * CommentPoster sends the comment field's text and, on success, starts a new load.
 * onSaveInstanceState carries the update and the openComment flag across recreation.
 */
package velrato.android.virtuagym.ui;

import android.content.Context;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.bluelinelabs.logansquare.LoganSquare;
import com.google.gson.Gson;

import velrato.android.common.BaseApplication;
import velrato.android.common.api.ApiRequester;
import velrato.android.common.ui.BaseFragment;
import velrato.android.virtuagym.Virtuagym;
import velrato.android.virtuagym.injection.ComponentProvider;
import velrato.android.virtuagym.db.Comment;
import velrato.android.virtuagym.db.SocialUpdate;
import velrato.android.virtuagym.pro.goetfit.R;
import velrato.android.virtuagym.structure.analytics.tracking.names.ScreenName;
import velrato.android.virtuagym.structure.analytics.tracking.events.AnalyticsTracker;
import velrato.android.virtuagym.structure.analytics.tracking.events.ScreenEvent;
import velrato.android.virtuagym.structure.domain.deeplink.DeepLinkHandler;
import velrato.android.virtuagym.ui.adapter.CommentAdapter;
import velrato.android.virtuagym.ui.adapter.SocialUpdateAdapter;
import velrato.android.virtuagym.ui.viewholder.ActivitiesViewHolder;
import velrato.android.virtuagym.ui.viewholder.SocialUpdateViewHolder;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

public class SocialUpdateDetailFragment extends BaseFragment {
    @InjectView(R.id.comments_list)
    RecyclerView commentsList;
    @InjectView(R.id.swipe_refresh)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @InjectView(R.id.comment_text)
    EditText mCommentEditText;
    @InjectView(R.id.white_bg)
    LinearLayout mWhiteBg;
    @InjectView(R.id.new_comment_holder)
    LinearLayout mNewCommentHolder;
    @InjectView(R.id.send_comment)
    ImageButton mSendCommentButton;

    /**
     * Set by the activity component in onCreate and used there right away to record the screen
     * view.
     */
    @Inject AnalyticsTracker eventBus;

    private SocialUpdate update;
    SocialUpdateViewHolder updateViewHolder;
    private CommentAdapter commentsAdapter;
    /**
     * The same list instance is given to the adapter and refilled in place by CommentsLoader, so
     * the adapter and the fragment share one set of items.
     */
    private List<Comment> comments;
    private LinearLayoutManager layoutManager;

    /**
     * True until the first CommentsLoader finishes. That first result is announced as an insert so
     * the slide-fade animation plays; later results are announced as a full data change.
     */
    private boolean initialLoad = true;
    /**
     * When true, the comment field is focused and the keyboard is shown as soon as the view is
     * built. The flag is saved and restored with the instance state.
     */
    private boolean openComment = false;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ComponentProvider.getActivityComponent(getActivity()).inject(this);
        eventBus.track(new ScreenEvent(ScreenName.STREAM_UPDATE));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            parameters = savedInstanceState;
        }
        // Arguments are read after the saved state, so when both exist the arguments win.
        if (getArguments() != null) {
            parameters = getArguments();
        }

        if (parameters != null) {
            openComment = parameters.getBoolean("open_comment");
            String updateString = parameters.getString("update");
            // The update arrives as a JSON string and is rebuilt with Gson, the same form that
            // onSaveInstanceState writes.
            update = new Gson().fromJson(updateString, SocialUpdate.class);
        }

        View rootView = inflater.inflate(R.layout.fragment_social_update_detail, container, false);
        ButterKnife.inject(this, rootView);

        ((AppCompatActivity) getActivity()).getSupportActionBar().setTitle("");

        layoutManager = new LinearLayoutManager(getActivity());
        commentsList.setLayoutManager(layoutManager);

        boolean wasNewUpdate = false;

        // wasNewUpdate keeps the original true value, so the comment UI below is still set up even
        // though commentsAllowed now reads false.
        if (update.commentsAllowed) {
            // switched off while the view is built, switched back on after a short delay below
            update.commentsAllowed = false;
            wasNewUpdate = true;
        }

        int viewType = SocialUpdateAdapter.getViewType(update);
        // The holder type comes from SocialUpdateAdapter's view-type lookup, and an
        // ActivitiesViewHolder is shown collapsed.
        updateViewHolder = (SocialUpdateViewHolder) SocialUpdateAdapter.createViewHolder(getActivity(), viewType);
        if (updateViewHolder instanceof ActivitiesViewHolder) {
            ((ActivitiesViewHolder) updateViewHolder).collapsed = true;
        }
        updateViewHolder.commentClickListener = new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                showCommentKeyboard();
            }
        };
        updateViewHolder.loadLikes(getActivity(), update);
        comments = new ArrayList<>();
        commentsAdapter = new CommentAdapter(getActivity(), comments, updateViewHolder, update);
        commentsList.setAdapter(commentsAdapter);

        commentsList.setItemAnimator(new SlideFadeItemAnimator());
        commentsList.getItemAnimator().setAddDuration(2000);
        // Spacing values are given in dp and scaled by the screen density; at density 2.0 they
        // become 16 and 4 pixels.
        commentsList.addItemDecoration(new SpacingItemDecoration((int) (8 * getActivity().getResources().getDisplayMetrics().density), (int) (2 * getActivity().getResources().getDisplayMetrics().density)));
        commentsAdapter.notifyDataSetChanged();

        // Comment entry is hidden only when comments were not allowed from the start. In that case
        // no refresh listener is set and comments are not loaded.
        if (!update.commentsAllowed && !wasNewUpdate) {
            mNewCommentHolder.setVisibility(View.GONE);
        } else {
            mSwipeRefreshLayout.setProgressViewOffset(false, 0, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24, getResources().getDisplayMetrics()));
            mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public final void onRefresh() {
                    loadComments();
                }
            });

            mCommentEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                    // The keyboard's send action posts the comment and returns true to mark the
                    // event handled; other actions fall through to default handling.
                    if (actionId == EditorInfo.IME_ACTION_SEND) {
                        sendComment();
                        return true;
                    }
                    return false;
                }
            });

            loadComments();

            if (wasNewUpdate) {
                // After 200 ms, commentsAllowed is set back to true, but only if the fragment is
                // still attached.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public final void run() {
                        if (isAdded()) {
                            update.commentsAllowed = true;
                        }
                    }
                }, 200);
            }
        }

        // The card opens the deep link only when the update has an app link whose path
        // DeepLinkHandler supports; otherwise the card gets no click handler here.
        if (update.appLink != null && DeepLinkHandler.isSupportedPath(Uri.parse(update.appLink))) {
            updateViewHolder.card.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AppCompatActivity activity = (AppCompatActivity) getActivity();
                    DeepLinkHandler.handleDeepLink(Uri.parse(update.appLink), activity, true);
                }
            });
        }

        if (openComment) {
            showCommentKeyboard();
        }

        return rootView;
    }

    @OnClick(R.id.send_comment)
    public void sendComment() {
        CommentPoster mCommentPoster = new CommentPoster();
        mCommentPoster.execute();
    }

    /**
     * Focuses the comment field and forces the soft keyboard open. Called at start when
     * openComment is set, and from the card's comment control.
     */
    public final void showCommentKeyboard() {
        mCommentEditText.requestFocus();
        InputMethodManager imeManager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        imeManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
    }

    private void loadComments() {
        CommentsLoader loader = new CommentsLoader();
        loader.execute();
    }

    /**
     * Comment animator
     */
    private final class SlideFadeItemAnimator extends DefaultItemAnimator {
        @Override
        public final boolean animateAdd(final RecyclerView.ViewHolder holder) {
            // Each added row starts six times its own height below its place and fully
            // transparent, for example 600 px down for a 100 px row. It then slides up and fades
            // in over 2000 ms on a strongly decelerating curve.
            holder.itemView.setTranslationY(holder.itemView.getHeight() * 6f);
            holder.itemView.setAlpha(0);

            ViewCompat.animate(holder.itemView)
                    .translationY(0)
                    .alpha(1)
                    .setDuration(2000)
                    .setInterpolator(new DecelerateInterpolator(10f))
                    .start();

            return true;
        }
    }

    /**
     * Runs the comment request off the main thread and applies the result on it. loaded stays null
     * unless the request succeeds.
     */
    final class CommentsLoader extends AsyncTask<Void, Void, ApiRequester.Response> {
        private List<Comment> loaded;

        @Override
        protected final void onPreExecute() {
        }

        @Override
        protected final ApiRequester.Response doInBackground(Void... params) {
            return fetchComments();
        }

        @Override
        protected final void onPostExecute(ApiRequester.Response response) {
            // After a failed request, loaded is null and the current comments stay. After a
            // success whose body fails to parse, loaded is an empty list, so the list is cleared.
            if (loaded != null) {
                comments.clear();
                comments.addAll(loaded);
                commentsAdapter.comments = comments;
            }
            // On the first load the rows are reported as inserted from position 1 onward, leaving
            // position 0 untouched. For example, 5 comments give the range 1 to 5.
            if (!initialLoad) {
                commentsAdapter.notifyDataSetChanged();
            } else {
                commentsAdapter.notifyItemRangeInserted(1, comments.size());
            }
            // The refresh indicator is turned off whether or not the request succeeded, which also
            // ends the spinner that CommentPoster started.
            mSwipeRefreshLayout.setRefreshing(false);
            initialLoad = false;
        }

        private ApiRequester.Response fetchComments() {
            String messagePath = update.derivedFromMessage ? "/message/" : "/update/";

            // An update with id 42 that is not from a message gives /update/42/comments. Only the
            // first page, of at most 50 comments, is requested.
            String url = BaseApplication.helper.buildUrl(messagePath + update.updateId + "/comments", 0, "max_results=50", "page=1");
            final ApiRequester.Response response = BaseApplication.helper.get(url);
            if (response.isSuccess()) {
                try {
                    loaded = new ArrayList<>();
                    List<Comment> cs = LoganSquare.parseList(response.data.toString(), Comment.class);
                    loaded.addAll(cs);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            return response;
        }
    }

    /**
     * Posts the text in the comment field and, on success, clears it. The send button stays
     * disabled from onPreExecute until onPostExecute.
     */
    final class CommentPoster extends AsyncTask<Void, Void, ApiRequester.Response> {
        @Override
        protected final void onPreExecute() {
            mSendCommentButton.setEnabled(false);
            mSwipeRefreshLayout.setRefreshing(true);
            // Hides the keyboard only while attached, because getActivity is needed to reach the
            // input service.
            if (isAdded()) {
                InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(mCommentEditText.getWindowToken(), 0);
            }
        }

        @Override
        protected final ApiRequester.Response doInBackground(Void... voids) {
            return postComment();
        }

        @Override
        protected final void onPostExecute(ApiRequester.Response response) {
            // On success the refresh indicator stays on, and the reload started by postComment
            // turns it off when that reload completes.
            if (response.isSuccess()) {
                mCommentEditText.setText("");
                // the in-built reloading stuff automatically updates the new comment list
            } else {
                mSwipeRefreshLayout.setRefreshing(false);
                FragmentActivity activity = getActivity();
                if (activity != null) {
                    Toast.makeText(activity, response.statusMessage, Toast.LENGTH_SHORT).show();
                }
            }
            // Re-enabled after both outcomes, so a failed post can be retried.
            mSendCommentButton.setEnabled(true);
        }

        private ApiRequester.Response postComment() {
            JSONObject data = new JSONObject();
            try {
                // The body is a JSON object with a single comment field holding the raw text, so
                // an empty field posts an empty string.
                data.put("comment", mCommentEditText.getText().toString());
            } catch (JSONException e) {
                e.printStackTrace();
            }

            String messagePath = update.derivedFromMessage ? "/message/" : "/update/";

            String url = Virtuagym.helper.buildUrl(messagePath + update.updateId + "/comment", 0);
            final ApiRequester.Response response = Virtuagym.helper.post(url, data.toString());
            // Reloads only after a successful post, so the list picks up the new comment from the
            // server.
            if (response.isSuccess()) {
                loadComments();
            }

            return response;
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Written under the keys that onCreateView reads, so a recreated fragment gets back the
        // same update and keyboard behaviour.
        outState.putBoolean("open_comment", openComment);
        outState.putString("update", new Gson().toJson(update));
    }
}
