package velrato.android.virtuagym.ui.viewholder;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import velrato.android.virtuagym.db.RankedUser;
import velrato.android.virtuagym.pro.goetfit.R;

/**
 * Row for one ranked user in a challenge: name, rank, profile image and dif text, all bound when
 * the holder is built.
 */
public class ChallengeRankedUserViewHolder extends RecyclerView.ViewHolder {

    @InjectView(R.id.username) public TextView mUsername;
    @InjectView(R.id.rank) public TextView mRank;
    @InjectView(R.id.user_profileimg) public ImageView mProfileImage;
    @InjectView(R.id.dif) public TextView mDif;

    public ChallengeRankedUserViewHolder(View itemView) {
        super(itemView);
        ButterKnife.inject(this, itemView);
    }

    /** Opens the challenge profile of the ranked user, as a tap on the row does. */
    public final void openUserProfile(RankedUser user, Context context) {
        new ChallengeRankedUserViewHolder$1(this, user, context).onClick(itemView);
    }
}
