package velrato.android.virtuagym.ui.viewholder;

import velrato.android.virtuagym.ui.adapter.RankingAdapter;

/**
 * Passes the selected spinner position, unchanged, to the rank-type listener. That listener must
 * not be null.
 */
public final class ChallengeRankTypeViewHolder$1 implements SpinnerSelectionListener.OnPositionSelectedListener {
    final ChallengeRankTypeViewHolder holder;
    final RankingAdapter.OnRankTypeSelectedListener rankTypeListener;

    public ChallengeRankTypeViewHolder$1(final ChallengeRankTypeViewHolder challengeRankTypeViewHolder, final RankingAdapter.OnRankTypeSelectedListener rankTypeSelectedListener) {
        this.holder = challengeRankTypeViewHolder;
        this.rankTypeListener = rankTypeSelectedListener;
    }

    @Override
    public void onPositionSelected(int position) {
        rankTypeListener.onRankTypeSelected(position);
    }
}
