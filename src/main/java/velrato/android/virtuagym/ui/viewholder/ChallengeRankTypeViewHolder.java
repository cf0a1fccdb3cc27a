package velrato.android.virtuagym.ui.viewholder;

import android.support.v7.widget.AppCompatSpinner;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.InjectView;

import velrato.android.virtuagym.pro.goetfit.R;

/**
 * Row holding the ranking-type spinner, which is bound from challenge_ranks when the holder is
 * built.
 */
public class ChallengeRankTypeViewHolder extends RecyclerView.ViewHolder {

    @InjectView(R.id.challenge_ranks) public AppCompatSpinner mSpinner;

    public ChallengeRankTypeViewHolder(View itemView) {
        super(itemView);
        ButterKnife.inject(this, itemView);
    }
}
