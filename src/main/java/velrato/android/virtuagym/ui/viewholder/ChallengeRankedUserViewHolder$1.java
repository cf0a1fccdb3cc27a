package velrato.android.virtuagym.ui.viewholder;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import velrato.android.common.ui.FragmentNavigator;
import velrato.android.virtuagym.db.RankedUser;
import velrato.android.virtuagym.ui.challenge.ChallengeUserProfile;

/**
 * Click handler that opens the challenge profile of this ranked user.
 */
public final class ChallengeRankedUserViewHolder$1 implements View.OnClickListener {
    final ChallengeRankedUserViewHolder holder;
    final Context context;
    final RankedUser user;

    public ChallengeRankedUserViewHolder$1(final ChallengeRankedUserViewHolder challengeRankedUserViewHolder,
                                    final RankedUser rankedUser, final Context context) {
        this.holder = challengeRankedUserViewHolder;
        this.user = rankedUser;
        this.context = context;
    }

    /**
     * context must implement FragmentNavigator, or the cast throws ClassCastException on click.
     */
    @Override
    public void onClick(View v) {
        Bundle mBundle = new Bundle();
        // Only the user id is passed to the profile, under "user_id".
        mBundle.putInt("user_id", this.user.userId);
        ((FragmentNavigator) context).showFragment(ChallengeUserProfile.class, mBundle, true, false);
    }
}
