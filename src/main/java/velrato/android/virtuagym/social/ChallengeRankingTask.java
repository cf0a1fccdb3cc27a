/*
 * Fetches one challenge's ranking for a given ranking type in the background and, on the main
 * thread, parses it into RankedUser objects for the listener.
 */
package velrato.android.virtuagym.social;

import android.os.AsyncTask;

import com.bluelinelabs.logansquare.LoganSquare;

import velrato.android.common.BaseApplication;
import velrato.android.common.network.ApiRequester;
import velrato.android.common.structure.data.logging.CrashReporter;
import velrato.android.virtuagym.db.RankedUser;

import java.io.IOException;
import java.util.List;

public final class ChallengeRankingTask extends AsyncTask {
    private int challengeId;
    private RankingListener listener;
    private String rankingType;

    public interface RankingListener {
        void onRankingLoaded(List<RankedUser> rankedUsers);
    }

    public ChallengeRankingTask(RankingListener rankingListener, int challengeId, String rankingType) {
        this.listener = rankingListener;
        this.challengeId = challengeId;
        this.rankingType = rankingType;
    }

    @Override
    protected final Object doInBackground(Object[] objects) {
        // For challenge 42 and type "total", the path is challenge/42/ranking with the extra
        // parameter ranking_type=total.
        String url = BaseApplication.helper.buildUrl("challenge/" + this.challengeId + "/ranking", 0, "ranking_type=" + this.rankingType);
        return BaseApplication.helper.get(url);
    }

    @Override
    protected final void onPostExecute(Object result) {
        ApiRequester.Response response = (ApiRequester.Response) result;
        // The listener is called only when the request succeeded and carried data; a failed
        // request, or a parse error that is logged, leaves it uncalled.
        if (response.isSuccess() && response.data != null) {
            try {
                this.listener.onRankingLoaded(LoganSquare.parseList(response.data.toString(), RankedUser.class));
            } catch (IOException e) {
                CrashReporter.logException(e);
            }
        }
    }
}
