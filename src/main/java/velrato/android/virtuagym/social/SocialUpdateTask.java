/*
 * Loads one page of a social stream, which is a group's messages, a challenge's updates or a
 * user's updates. It caches the page in the socialupdate table under its stream type and returns a
 * cursor over that stream. onPreExecute prepares the adapter and spinner, doInBackground fetches,
 * converts, stores and picks the cursor, and onPostExecute stops the spinner and hands the cursor
 * on. The failed flag carries the outcome from the background step to onPostExecute, and callers
 * set sourceId, contentType, callback and refreshLayout before execute.
 */
package velrato.android.virtuagym.social;

import android.database.Cursor;
import android.os.AsyncTask;
import android.support.design.widget.Snackbar;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;

import com.bluelinelabs.logansquare.LoganSquare;

import velrato.android.common.BaseApplication;
import velrato.android.common.network.ApiRequester;
import velrato.android.common.structure.data.logging.CrashReporter;
import velrato.android.virtuagym.Virtuagym;
import velrato.android.virtuagym.db.VelratoDbHelper;
import velrato.android.virtuagym.db.Message;
import velrato.android.virtuagym.db.SocialUpdate;
import velrato.android.virtuagym.pro.goetfit.R;
import velrato.android.virtuagym.ui.adapter.SocialUpdateAdapter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class SocialUpdateTask extends AsyncTask {
    SocialUpdateAdapter adapter;
    public SocialUpdateCallback callback;
    public String contentType;
    private boolean failed;
    public SwipeRefreshLayout refreshLayout;
    /**
     * Id of the group, challenge or user whose stream is loaded, depending on streamType.
     */
    public int sourceId;
    /**
     * 2 means group messages, 3 challenge updates, and anything else user updates; the same value
     * is the stream_type the rows are stored and read under.
     */
    int streamType;
    private final View view;
    /**
     * Pages start at 1; page 1 shows the spinner and replaces the cached stream instead of adding
     * to it.
     */
    int page = 1;
    /**
     * Number of items in the last stored page; it stays 0 if the request failed or parsing threw.
     */
    int loadedCount = 0;
    public boolean unread = true;

    public interface SocialUpdateCallback {
        void onLoaded(Cursor cursor);
    }

    public SocialUpdateTask(View view, int page, SocialUpdateAdapter socialUpdateAdapter, int streamType) {
        this.view = view;
        this.page = page;
        this.adapter = socialUpdateAdapter;
        this.streamType = streamType;
    }

    @Override
    protected final void onPreExecute() {
        // Only a first-page load shows the pull-to-refresh spinner, so loading further pages does
        // not.
        if (this.page == 1 && this.refreshLayout != null) {
            this.refreshLayout.setRefreshing(true);
        }
        this.adapter.showEmptyState = true;
        SocialUpdateAdapter socialUpdateAdapter = this.adapter;
        socialUpdateAdapter.notifyItemChanged(socialUpdateAdapter.getItemCount());
    }

    @Override
    protected final Object doInBackground(Object[] objects) {
        ApiRequester.Response response;
        ApiRequester requester = BaseApplication.helper;
        this.failed = false;
        if (this.streamType == 2) {
            response = requester.get(requester.buildUrl("/group/" + this.sourceId + "/messages", 0, "max_results=10", "page=" + this.page));
        } else if (this.streamType == 3) {
            response = requester.get(requester.buildUrl("/challenge/" + this.sourceId + "/updates", 0, "max_results=10", "page=" + this.page));
        } else {
            // Every stream asks for 10 items per page, and user streams also pass contentType;
            // page 3 of user 5 requests /user/5/updates with max_results=10, page=3 and content
            // set to contentType.
            response = requester.get(requester.buildUrl("/user/" + this.sourceId + "/updates", 0, "max_results=10", "page=" + this.page, "content=" + this.contentType));
        }
        Cursor cursor;
        if (response.isSuccess()) {
            try {
                List arrayList = new ArrayList();
                if (this.streamType == 2) {
                    // Group messages are stored as social updates of the group stream
                    for (Message message : LoganSquare.parseList(response.data.toString(), Message.class)) {
                        SocialUpdate update = new SocialUpdate();
                        update.updateId = message.messageId;
                        update.userId = message.userId;
                        update.userDisplayName = message.userDisplayname;
                        update.userAvatar = message.userAvatar;
                        update.timestamp = message.timestamp;
                        update.likeCount = message.nrLikes;
                        update.commentCount = message.nrComments;
                        update.userLiked = message.userLiked;
                        update.message = message.message;
                        update.image = message.image;
                        update.derivedFromMessage = true;
                        // A non-empty video URL is appended after a space, so the message "Great
                        // run" with video "v1" becomes "Great run v1".
                        if (message.videoUrl != null && !message.videoUrl.equals("")) {
                            update.message = update.message + " " + message.videoUrl;
                        }
                        arrayList.add(update);
                    }
                } else {
                    arrayList = LoganSquare.parseList(response.data.toString(), SocialUpdate.class);
                }
                // Deleting only on page 1, and before inserting, means a refresh starts the stream
                // from scratch while later pages build on it.
                if (this.page == 1) {
                    VelratoDbHelper database = Virtuagym.dbHelper;
                    int type = this.streamType;
                    database.getReadableDatabase().execSQL("DELETE FROM socialupdate WHERE stream_type = " + type);
                }
                Iterator iterator = arrayList.iterator();
                // Each row is stamped with the stream type so that getSocialUpdates and the next
                // page-1 delete can find it.
                while (iterator.hasNext()) {
                    ((SocialUpdate) iterator.next()).streamType = this.streamType;
                }
                Virtuagym.dbHelper.updateSocialUpdates(arrayList);
                this.loadedCount = arrayList.size();
            } catch (IOException e) {
                CrashReporter.logException(e);
            }
            // Also reached after a parse failure, in which case the callback sees the previously
            // cached rows.
            cursor = Virtuagym.dbHelper.getSocialUpdates(this.streamType);
        } else {
            try {
                // The bar stays until it is dismissed or the retry is tapped.
                Snackbar.make(this.view, R.string.api_get_connection_error, Snackbar.LENGTH_INDEFINITE).setAction(R.string.signuplogin_error_button, new View.OnClickListener() {
                    @Override
                    public final void onClick(View view) {
                        // A new task is built because an AsyncTask can run only once; it copies
                        // this task's settings and repeats the same page.
                        SocialUpdateTask socialUpdateTask = new SocialUpdateTask(SocialUpdateTask.this.view, SocialUpdateTask.this.page, SocialUpdateTask.this.adapter, SocialUpdateTask.this.streamType);
                        socialUpdateTask.contentType = SocialUpdateTask.this.contentType;
                        socialUpdateTask.sourceId = SocialUpdateTask.this.sourceId;
                        socialUpdateTask.unread = SocialUpdateTask.this.unread;
                        socialUpdateTask.callback = SocialUpdateTask.this.callback;
                        socialUpdateTask.refreshLayout = SocialUpdateTask.this.refreshLayout;
                        socialUpdateTask.execute(new Void[0]);
                    }
                }).setActionTextColor(-1).show();
            } catch (Exception e2) {
                CrashReporter.logException(e2);
            }
            this.failed = true;
            // A null cursor, together with failed, tells onPostExecute to switch the adapter into
            // its loading state.
            cursor = null;
        }
        return cursor;
    }

    @Override
    protected final void onPostExecute(Object result) {
        Cursor cursor = (Cursor) result;
        if (this.refreshLayout != null) {
            this.refreshLayout.setRefreshing(false);
        }
        if (this.callback != null) {
            this.callback.onLoaded(cursor);
        }
        // The adapter is only touched on failure; on success its loading flag keeps whatever value
        // it had.
        if (this.failed) {
            this.adapter.loading = true;
            this.adapter.notifyDataSetChanged();
        }
    }
}
