/*
 * Refreshes the local challenge list from the server and hands back a cursor over it. When asked
 * to clear first, onPreExecute empties the challenge and ranking tables on the main thread before
 * any network work. doInBackground then fetches the given query, stores any parsed challenges
 * through the database helper and always queries the table. onPostExecute passes that cursor to
 * the callback.
 */
package velrato.android.virtuagym.social;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.AsyncTask;

import com.bluelinelabs.logansquare.LoganSquare;

import velrato.android.common.BaseApplication;
import velrato.android.common.network.ApiRequester;
import velrato.android.common.structure.data.logging.CrashReporter;
import velrato.android.virtuagym.Virtuagym;
import velrato.android.virtuagym.db.ChallengeInfo;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class ChallengeLoadTask extends AsyncTask {
    private ChallengeCallback callback;
    /**
     * When true, cached challenges and rankings are wiped and the challenge sync time is reset
     * before the fetch.
     */
    private final boolean clearFirst;
    /**
     * Passed unchanged to updateChallenges each time a list is stored.
     */
    private final boolean fetchRanking;
    private String query;

    public interface ChallengeCallback {
        void onLoaded(Cursor cursor);
    }

    public ChallengeLoadTask(String query, boolean clearFirst, boolean fetchRanking, ChallengeCallback challengeCallback) {
        this.query = query;
        this.callback = challengeCallback;
        this.clearFirst = clearFirst;
        this.fetchRanking = fetchRanking;
    }

    @Override
    protected final void onPreExecute() {
        if (this.clearFirst) {
            SQLiteDatabase writableDatabase = Virtuagym.dbHelper.getWritableDatabase();
            // Both deletes and the sync reset share one transaction; marking it successful before
            // endTransaction makes the deletes commit instead of rolling back.
            writableDatabase.beginTransaction();
            int delete = writableDatabase.delete("challenge", null, null);
            StringBuilder stringBuilder = new StringBuilder("deleteAllChallenges: deleted ");
            stringBuilder.append(delete);
            stringBuilder.append(" Challenges");
            delete = writableDatabase.delete("challenge_ranking", null, null);
            StringBuilder stringBuilder2 = new StringBuilder("deleteAllChallenges: deleted ");
            stringBuilder2.append(delete);
            stringBuilder2.append(" ChallengeRankingInfo");
            BaseApplication.instance.clearLastSync("challenge");
            writableDatabase.setTransactionSuccessful();
            writableDatabase.endTransaction();
        }
    }

    @Override
    protected final Object doInBackground(Object[] objects) {
        ApiRequester.Response response = BaseApplication.helper.get(this.query);
        List arrayList = new ArrayList(0);
        // A response without data still calls updateChallenges, with an empty list, whether or not
        // the request succeeded; a failed response that does carry data stores nothing.
        if (response.data == null) {
            Virtuagym.dbHelper.updateChallenges(arrayList, this.fetchRanking);
        } else if (response.isSuccess()) {
            try {
                arrayList = LoganSquare.parseList(response.data.toString(), ChallengeInfo.class);
                Virtuagym.dbHelper.updateChallenges(arrayList, this.fetchRanking);
            } catch (IOException e) {
                CrashReporter.logException(e);
            }
        }
        // Runs on every path, including a parse failure, so the callback always gets whatever rows
        // are cached, ordered by the joined column descending.
        return Virtuagym.dbHelper.getReadableDatabase().rawQuery("SELECT * FROM challenge ORDER BY joined DESC", null);
    }

    @Override
    protected final void onPostExecute(Object result) {
        Cursor cursor = (Cursor) result;
        if (this.callback != null) {
            this.callback.onLoaded(cursor);
        }
    }
}
