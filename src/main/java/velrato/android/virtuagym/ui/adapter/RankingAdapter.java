/*
 * Shows a challenge ranking. Position 0 is a spinner for choosing the rank type, and each later
 * position is a ranked user taken from rankedUsers at index position minus 1. The caller sets
 * rankedUsers and selectedRankType. Binding the header restores the spinner to selectedRankType
 * and reports the user's choices through OnRankTypeSelectedListener with the spinner's selected
 * index.
 */
package velrato.android.virtuagym.ui.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import velrato.android.common.structure.presentation.d.ImageLoader;
import velrato.android.virtuagym.Virtuagym;
import velrato.android.virtuagym.db.RankedUser;
import velrato.android.virtuagym.pro.goetfit.R;
import velrato.android.virtuagym.ui.viewholder.ChallengeRankTypeViewHolder;
import velrato.android.virtuagym.ui.viewholder.ChallengeRankedUserViewHolder;
import velrato.android.virtuagym.ui.viewholder.SpinnerSelectionListener;

import java.util.ArrayList;
import java.util.List;

public final class RankingAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
  /**
   * Starts empty, so before any data arrives only the rank type header is shown.
   */
  public List<RankedUser> rankedUsers = new ArrayList<>(0);
  /**
   * Index into the challenge_ranks array; it is reapplied to the spinner every time the header is
   * bound.
   */
  public int selectedRankType;
  private Activity activity;
  private OnRankTypeSelectedListener rankTypeListener;

  public RankingAdapter(Activity activity, OnRankTypeSelectedListener rankTypeListener) {
    this.activity = activity;
    this.rankTypeListener = rankTypeListener;
  }

  @Override
  public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    RecyclerView.ViewHolder holder;
    LayoutInflater inflater = LayoutInflater.from(parent.getContext());

    // View type 1 is a ranked user row. Anything else is the header, and getItemViewType returns
    // another type only for position 0.
    if (viewType == 1) {
      View view = inflater.inflate(R.layout.view_holder_ranked_user_list_item, parent, false);
      holder = new ChallengeRankedUserViewHolder(view);
    } else {
      View view = inflater.inflate(R.layout.widget_challenge_rank_type, parent, false);
      holder = new ChallengeRankTypeViewHolder(view);
    }

    return holder;
  }

  @Override
  public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    if (holder instanceof ChallengeRankedUserViewHolder) {
      final ChallengeRankedUserViewHolder rankedUserHolder = (ChallengeRankedUserViewHolder) holder;
      // The first position is the rank type header
      final RankedUser user = rankedUsers.get(position - 1);
      final Activity activity = this.activity;
      String thumbnailUrl = Virtuagym.getThumbnailUrl("activitystream/icon_xl", user.userAvatar);
      new ImageLoader(activity)
              .load(thumbnailUrl)
              .build()
              .into(rankedUserHolder.mProfileImage);

      rankedUserHolder.itemView.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          rankedUserHolder.openUserProfile(user, activity);
        }
      });
      rankedUserHolder.mUsername.setText(user.userDisplayname);
      // Concatenating with an empty string turns the rank into text for setText.
      rankedUserHolder.mRank.setText(user.ranking + "");

      // For example, a difSinceStart of 12 with unit km reads "12 km".
      rankedUserHolder.mDif.setText(user.difSinceStart + " " + user.unit);
    } else {
      final ChallengeRankTypeViewHolder rankTypeHolder = (ChallengeRankTypeViewHolder) holder;
      // A fresh ArrayAdapter over the challenge_ranks string array is built on every header bind.
      ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(this.activity, R.array.challenge_ranks, android.R.layout.simple_spinner_item);
      adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

      rankTypeHolder.mSpinner.setAdapter(adapter);

      final OnRankTypeSelectedListener onRankTypeSelected = this.rankTypeListener;
      int selectedRankType = this.selectedRankType;
      SpinnerSelectionListener spinnerSelectionListener = new SpinnerSelectionListener(
              new SpinnerSelectionListener.OnPositionSelectedListener() {
                @Override
                public void onPositionSelected(int position) {
                  // The callback ignores its position argument and reports the spinner's current
                  // selected index instead.
                  onRankTypeSelected.onRankTypeSelected(rankTypeHolder.mSpinner.getSelectedItemPosition());
                }
              });

      // The stored rank type is applied before the listeners are installed on the spinner.
      rankTypeHolder.mSpinner.setSelection(selectedRankType);

      // The same SpinnerSelectionListener is registered both for touch and for item selection.
      rankTypeHolder.mSpinner.setOnTouchListener(spinnerSelectionListener);
      rankTypeHolder.mSpinner.setOnItemSelectedListener(spinnerSelectionListener);
    }
  }

  @Override
  public final int getItemCount() {
    // One extra row for the header, so an empty list still shows the spinner.
    return rankedUsers.size() + 1;
  }

  @Override
  public final int getItemViewType(int position) {
    if (position == 0) {
      return 0;
    } else {
      return 1;
    }
  }

  /**
   * Receives the spinner index, which matches positions in challenge_ranks and is the same kind of
   * value held in selectedRankType.
   */
  public interface OnRankTypeSelectedListener {
    void onRankTypeSelected(int rankType);
  }
}
