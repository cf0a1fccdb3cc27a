/*
 * Fetches a page of users for a search list, caches them in the user_info table and points the
 * adapter at the cached rows, with online users first. The constructor adds the act_as_club
 * parameter to the URL and doInBackground makes the request. onPostExecute then does all database
 * work and adapter updates on the main thread before calling the optional completion callback.
 */
package velrato.android.virtuagym.social;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.os.AsyncTask;
import android.support.design.widget.Snackbar;
import android.view.View;

import com.bluelinelabs.logansquare.LoganSquare;

import velrato.android.common.BaseApplication;
import velrato.android.common.network.ApiRequester;
import velrato.android.common.structure.data.logging.CrashReporter;
import velrato.android.virtuagym.Virtuagym;
import velrato.android.virtuagym.db.UserInfo;
import velrato.android.virtuagym.pro.goetfit.R;
import velrato.android.virtuagym.ui.adapter.UserSearchAdapter;

import java.io.IOException;
import java.util.List;

public final class UserListTask extends AsyncTask {
    private UserSearchAdapter adapter;
    public UserListCallback callback;
    private String url;
    private View view;

    public interface UserListCallback {
        void onComplete();
    }

    public UserListTask(View view, UserSearchAdapter userSearchAdapter, String url) {
        // Appended with an ampersand, so the URL passed in must already contain a query string;
        // the value comes from the current Virtuagym user.
        url = url + "&act_as_club=" + Virtuagym.user.getActAsClub();
        this.view = view;
        this.adapter = userSearchAdapter;
        this.url = url;
    }

    @Override
    protected final Object doInBackground(Object[] objects) {
        return BaseApplication.helper.get(this.url);
    }

    @Override
    protected final void onPostExecute(Object result) {
        ApiRequester.Response response = (ApiRequester.Response) result;
        List<UserInfo> list;
        if (response.isSuccess() && response.data != null) {
            // Only the first page, marked by "page=1&" in the URL, clears the cache; the wipe
            // comes before parsing, so if parsing then fails the list shows no users.
            if (this.url.contains("page=1&")) {
                Virtuagym.dbHelper.getReadableDatabase().execSQL("DELETE FROM user_info WHERE 1");
            }
            try {
                list = LoganSquare.parseList(response.data.toString(), UserInfo.class);
                SQLiteDatabase readableDatabase = Virtuagym.dbHelper.getReadableDatabase();
                for (UserInfo userInfo : list) {
                    ContentValues contentValues = new ContentValues();
                    contentValues.put("user_id", Integer.valueOf(userInfo.userId));
                    contentValues.put("user_displayname", userInfo.userDisplayName);
                    contentValues.put("user_avatar", userInfo.userAvatar);
                    contentValues.put("is_online", Boolean.valueOf(userInfo.isOnline));
                    // replace inserts the row, or overwrites any existing row that conflicts with
                    // it on a unique constraint.
                    readableDatabase.replace("user_info", null, contentValues);
                }
            } catch (IOException e) {
                CrashReporter.logException(e);
                try {
                    Snackbar.make(this.view, R.string.api_get_connection_error, 0).show();
                } catch (Exception e3) {
                }
            }
            this.adapter.swapCursor(Virtuagym.dbHelper.getReadableDatabase().rawQuery("SELECT * FROM user_info ORDER BY is_online DESC", null));
        } else if (!response.isSuccess()) {
            try {
                Snackbar.make(this.view, R.string.api_get_connection_error, 0).show();
            } catch (Exception e2) {
            }
        }
        // Runs on every outcome, success or failure.
        if (this.callback != null) {
            this.callback.onComplete();
        }
    }
}
