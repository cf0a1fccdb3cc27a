/*
 * Shows a challenge's ranking in a vertical list and reloads it whenever the adapter reports a new
 * rank type. The fragment is both the adapter's selection listener and the listener of
 * ChallengeRankingTask. A selection maps the type to a filter string, records the type and starts
 * a task; onRankingLoaded then gives the users and the recorded type to the adapter together.
 */
package velrato.android.virtuagym.ui.challenge;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.InjectView;

import velrato.android.virtuagym.db.RankedUser;
import velrato.android.virtuagym.pro.goetfit.R;
import velrato.android.virtuagym.social.ChallengeRankingTask;
import velrato.android.virtuagym.ui.adapter.RankingAdapter;

import java.util.List;

/**
 * Displays the ranking of a challenge.
 */
public class ChallengeRankingFragment extends Fragment implements ChallengeRankingTask.RankingListener, RankingAdapter.OnRankTypeSelectedListener {
    private RankingAdapter rankingAdapter;
    /**
     * The recorded type reaches the adapter only when results arrive, so the adapter's rank type
     * and its data are replaced together. The field starts at 0, which maps to the default
     * "in_progress" filter, the same filter as the first load.
     */
    private int selectedType;
    /**
     * rankingType is passed to every task, so it has to be set before the view is created; it
     * stays 0 otherwise.
     */
    int rankingType;

    @InjectView(R.id.list) RecyclerView mRecyclerView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_challenge_ranking, container, false);
        ButterKnife.inject(this, view);

        // Prepare the list adapter with it's layout manager.
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        rankingAdapter = new RankingAdapter(getActivity(), this);
        mRecyclerView.setAdapter(rankingAdapter);

        // The first load uses the same filter as the default branch of onRankTypeSelected.
        loadRankings("in_progress");

        return view;
    }

    private void loadRankings(String filter) {
        ChallengeRankingTask task = new ChallengeRankingTask(this, rankingType, filter);
        task.execute();
    }

    @Override
    public void onRankTypeSelected(int type) {
        String stringFilter;
        // Type 1 maps to "ranking", 2 to "buddies_progress", 3 to "buddies_finished", and any
        // other value, including 0, to "in_progress".
        switch (type) {
            case 1:
                stringFilter = "ranking";
                break;
            case 2:
                stringFilter = "buddies_progress";
                break;
            case 3:
                stringFilter = "buddies_finished";
                break;
            default:
                stringFilter = "in_progress";
        }

        selectedType = type;
        loadRankings(stringFilter);
    }

    @Override
    public void onRankingLoaded(List<RankedUser> rankedUsers) {
        // Results that arrive after the fragment has been detached are dropped.
        if (getActivity() != null) {
            rankingAdapter.selectedRankType = selectedType;
            rankingAdapter.rankedUsers = rankedUsers;
            // The whole list is replaced, so a full rebind is used instead of item-level
            // notifications.
            rankingAdapter.notifyDataSetChanged();
        }
    }
}
