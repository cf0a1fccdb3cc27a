/*
 * Binds the ranked-user row's username, rank, profile image and dif views into the holder's
 * fields, and sets all four to null on reset.
 */
package velrato.android.virtuagym.ui.viewholder;

import android.view.View;

import butterknife.ButterKnife;

import velrato.android.virtuagym.pro.goetfit.R;

public class ChallengeRankedUserViewHolder$$ViewInjector<T extends velrato.android.virtuagym.ui.viewholder.ChallengeRankedUserViewHolder> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, T target, Object source) {
    View view;
    // Each findRequiredView fails when its id is absent from the row layout; castView then casts
    // to the field's declared type, so each view must match its field, a TextView or an ImageView.
    view = finder.findRequiredView(source, R.id.username, "field 'mUsername'");
    target.mUsername = finder.castView(view, R.id.username, "field 'mUsername'");
    view = finder.findRequiredView(source, R.id.rank, "field 'mRank'");
    target.mRank = finder.castView(view, R.id.rank, "field 'mRank'");
    view = finder.findRequiredView(source, R.id.user_profileimg, "field 'mProfileImage'");
    target.mProfileImage = finder.castView(view, R.id.user_profileimg, "field 'mProfileImage'");
    view = finder.findRequiredView(source, R.id.dif, "field 'mDif'");
    target.mDif = finder.castView(view, R.id.dif, "field 'mDif'");
  }

  @Override public void reset(T target) {
    target.mUsername = null;
    target.mRank = null;
    target.mProfileImage = null;
    target.mDif = null;
  }
}
