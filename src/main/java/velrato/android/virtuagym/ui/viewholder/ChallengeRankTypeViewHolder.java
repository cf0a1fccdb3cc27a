/*
 * Holds the spinner row of a ranking list and passes its selections on. RankTypeSelectionListener
 * receives a spinner position and hands it unchanged to a
 * RankingAdapter.OnRankTypeSelectedListener.
 */
package velrato.android.virtuagym.ui.viewholder;

import android.support.v7.widget.AppCompatSpinner;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.InjectView;

import velrato.android.virtuagym.pro.goetfit.R;
import velrato.android.virtuagym.ui.adapter.RankingAdapter;

public class ChallengeRankTypeViewHolder extends RecyclerView.ViewHolder {

    @InjectView(R.id.challenge_ranks) public AppCompatSpinner mSpinner;

    public ChallengeRankTypeViewHolder(View itemView) {
        super(itemView);
        // Injection binds mSpinner from itemView right away, so the spinner is set as soon as the
        // holder exists.
        ButterKnife.inject(this, itemView);
    }

    public static final class RankTypeSelectionListener implements SpinnerSelectionListener.OnPositionSelectedListener {
        final ChallengeRankTypeViewHolder holder;
        final RankingAdapter.OnRankTypeSelectedListener rankTypeListener;

        public RankTypeSelectionListener(final ChallengeRankTypeViewHolder challengeRankTypeViewHolder, final RankingAdapter.OnRankTypeSelectedListener rankTypeSelectedListener) {
            this.holder = challengeRankTypeViewHolder;
            this.rankTypeListener = rankTypeSelectedListener;
        }

        @Override
        public void onPositionSelected(int position) {
            // No mapping happens here: spinner position 2 reaches onRankTypeSelected as 2.
            rankTypeListener.onRankTypeSelected(position);
        }
    }
}
