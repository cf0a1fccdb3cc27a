/*
 * Downloads a page of groups from a given URL, caches them in the fitgroup table tagged with the
 * requested group type, and delivers a cursor over the cached groups. The request runs in
 * doInBackground, while parsing, storing and querying happen in onPostExecute on the main thread.
 * Callers may set refreshLayout and callback before execute, and the spinner is stopped before the
 * callback runs.
 */
package velrato.android.virtuagym.social;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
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
import velrato.android.virtuagym.db.GroupInfo;
import velrato.android.virtuagym.pro.goetfit.R;

import java.io.IOException;
import java.util.List;

public final class GroupLoadTask extends AsyncTask {
    public GroupCallback callback;
    public SwipeRefreshLayout refreshLayout;
    private View view;
    private String url;
    /**
     * Chooses both the delete rule and the read-back query; types 1, 2 and 3 have their own
     * handling, and any other value is read back by local_group_type.
     */
    private int groupType;

    public interface GroupCallback {
        void onLoaded(Cursor cursor);
    }

    public GroupLoadTask(View view, String url, int groupType) {
        this.view = view;
        this.url = url;
        this.groupType = groupType;
    }

    @Override
    protected final void onPreExecute() {
        if (this.refreshLayout != null) {
            this.refreshLayout.setRefreshing(true);
        }
    }

    @Override
    protected final Object doInBackground(Object[] objects) {
        return BaseApplication.helper.get(this.url);
    }

    @Override
    protected final void onPostExecute(Object result) {
        ApiRequester.Response response = (ApiRequester.Response) result;
        Cursor rawQuery;
        if (response.isSuccess() && response.data != null) {
            try {
                List<GroupInfo> parseList = LoganSquare.parseList(response.data.toString(), GroupInfo.class);
                for (GroupInfo groupInfo : parseList) {
                    // Tagging before saving is what lets the later queries find these rows by
                    // local_group_type.
                    groupInfo.localGroupType = this.groupType;
                }
                // Type 2 is replaced on every load, and type 3 only when the URL contains
                // "page=1&", so its later pages append. A URL ending in "page=1" with no following
                // ampersand does not match, and neither does "page=10&".
                if (this.groupType == 2 || (this.groupType == 3 && this.url.contains("page=1&"))) {
                    Virtuagym.dbHelper.deleteFitgroupsByType(this.groupType);
                }
                SQLiteDatabase readableDatabase = Virtuagym.dbHelper.getReadableDatabase();
                for (GroupInfo groupInfo2 : parseList) {
                    groupInfo2.save(readableDatabase);
                }
                if (this.groupType == 1) {
                    // Only type 1 records a sync time, using the response timestamp scaled by 1000
                    // in long arithmetic.
                    BaseApplication.instance.setLastSync("fitgroup", response.timestamp * 1000L);
                }
            } catch (IOException e) {
                CrashReporter.logException(e);
            }
        } else {
            try {
                // Errors from Snackbar.make, such as the view having no suitable parent, are
                // swallowed so that the cursor is still delivered.
                Snackbar.make(this.view, R.string.api_get_connection_error, 0).show();
            } catch (Exception e2) {
            }
        }
        // A cursor is built even after a failed request, so the callback still gets whatever was
        // cached before.
        if (this.groupType == 3) {
            rawQuery = Virtuagym.dbHelper.getFitgroups(-1);
        } else if (this.groupType == 1) {
            rawQuery = Virtuagym.dbHelper.getReadableDatabase().rawQuery("SELECT * FROM fitgroup WHERE joined = 1 ORDER BY name ASC", null);
        } else {
            VelratoDbHelper database2 = Virtuagym.dbHelper;
            int type = this.groupType;
            rawQuery = database2.getReadableDatabase().rawQuery("SELECT * FROM fitgroup WHERE local_group_type = " + type + "  ORDER BY name ASC", null);
        }
        if (this.refreshLayout != null) {
            this.refreshLayout.setRefreshing(false);
        }
        if (this.callback != null) {
            this.callback.onLoaded(rawQuery);
        }
    }
}
