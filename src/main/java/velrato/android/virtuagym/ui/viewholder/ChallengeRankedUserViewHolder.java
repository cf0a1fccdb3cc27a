/*
 * Shows one ranked user in a challenge ranking row and opens that user's challenge profile.
 * openUserProfile and OpenProfileListener share one path: the user's id goes into a Bundle under
 * "user_id", and the context, which must be a FragmentNavigator, shows ChallengeUserProfile with
 * that Bundle.
 */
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
import android.os.Bundle;
import velrato.android.common.ui.FragmentNavigator;
import velrato.android.virtuagym.ui.challenge.ChallengeUserProfile;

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
        // A throwaway listener is built and its onClick is called directly; the view argument is
        // ignored by onClick, so itemView only fills the parameter.
        new OpenProfileListener(this, user, context).onClick(itemView);
    }

    public static final class OpenProfileListener implements View.OnClickListener {
        final ChallengeRankedUserViewHolder holder;
        final Context context;
        final RankedUser user;

        public OpenProfileListener(final ChallengeRankedUserViewHolder challengeRankedUserViewHolder,
                                        final RankedUser rankedUser, final Context context) {
            this.holder = challengeRankedUserViewHolder;
            this.user = rankedUser;
            this.context = context;
        }

        @Override
        public void onClick(View v) {
            // context is cast to FragmentNavigator, so a context that does not implement it throws
            // ClassCastException; for user id 42 the Bundle carries user_id 42.
            Bundle mBundle = new Bundle();
            mBundle.putInt("user_id", this.user.userId);
            ((FragmentNavigator) context).showFragment(ChallengeUserProfile.class, mBundle, true, false);
        }
    }
}
