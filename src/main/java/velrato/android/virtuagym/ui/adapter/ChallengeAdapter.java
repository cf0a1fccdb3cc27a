/*
 * Shows challenges from a cursor in a grid, each with an avatar, a title, and either a progress
 * bar for joined challenges or a join button otherwise. onBindViewHolder reads a ChallengeInfo at
 * the bound position through CursorRecyclerAdapter.getItem. When the challenge has an end time, it
 * starts a one-second RxJava ticker, stored in the holder's subscription field, to refresh the
 * remaining-time text. Recycling or detaching a holder unsubscribes that ticker, and reattaching a
 * holder whose ticker was stopped rebinds it so the countdown restarts.
 */
package velrato.android.virtuagym.ui.adapter;

import android.app.Activity;
import android.graphics.PorterDuff;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import velrato.android.common.structure.presentation.d.ImageLoader;
import velrato.android.virtuagym.Virtuagym;
import velrato.android.virtuagym.db.ChallengeInfo;
import velrato.android.virtuagym.pro.goetfit.R;
import velrato.android.virtuagym.ui.viewholder.ChallengeViewHolder;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public final class ChallengeAdapter extends CursorRecyclerAdapter<RecyclerView.ViewHolder> {
  /**
   * Both click listeners are copied into a holder only when it is created, so they must be set
   * before the RecyclerView creates holders; later changes don't reach existing ones.
   */
  public ChallengeViewHolder.OnAvatarClickListener onChallengeClickListener;
  public ChallengeViewHolder.OnItemClickListener onJoinClickListener;
  private Activity activity;

  public ChallengeAdapter(Activity activity) {
    this.activity = activity;
  }

  @Override
  public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View view = LayoutInflater.from(activity).inflate(R.layout.view_holder_challenge_grid_item, null);
    ChallengeViewHolder holder = new ChallengeViewHolder(view);

    if (onChallengeClickListener != null) {
      holder.avatarClickListener = onChallengeClickListener;
    }

    if (onJoinClickListener != null) {
      holder.itemClickListener = onJoinClickListener;
    }

    return holder;
  }

  @Override
  public final void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
    final ChallengeViewHolder challengeHolder = (ChallengeViewHolder) holder;
    ChallengeInfo challenge = this.getItem(ChallengeInfo.class, position);

    final Activity activity = this.activity;
    final ChallengeInfo info = challenge;

    // A reused holder may still carry the ticker of the row it showed before. Cancelling it keeps
    // that old challenge's time from being written into this row.
    if (challengeHolder.subscription != null) {
      challengeHolder.subscription.unsubscribe();
      challengeHolder.subscription = null;
    }

    // With no avatar no load is started, so the image view keeps whatever it showed last.
    if (info.avatar != null) {
      new ImageLoader(activity)
              .load(Virtuagym.getThumbnailUrl("userpic/o", info.avatar))
              .build()
              .into(challengeHolder.challengeAvatar);
    }


    challengeHolder.mChallengeTitle.setText(info.name);

    // Both time labels are hidden first. The branch below points descriptionView at the one that
    // matches the joined state, and the countdown writes only to that label.
    challengeHolder.mTimeRemainingUnJoined.setVisibility(View.GONE);
    challengeHolder.mTimeRemainingJoined.setVisibility(View.GONE);

    if (challenge.joined) {
      challengeHolder.mProgressBar.setVisibility(View.VISIBLE);
      challengeHolder.mJoinButton.setVisibility(View.GONE);
      ChallengeViewHolder.animateProgress(info.getProgressPercent(), challengeHolder.mProgressBar);
      challengeHolder.mProgressBar.getProgressDrawable().setColorFilter(Virtuagym.getAccentColor(activity), PorterDuff.Mode.SRC_IN);

      challengeHolder.descriptionView = challengeHolder.mTimeRemainingJoined;
    } else {
      challengeHolder.mProgressBar.setVisibility(View.GONE);
      challengeHolder.mJoinButton.setVisibility(View.VISIBLE);

      challengeHolder.descriptionView = challengeHolder.mTimeRemainingUnJoined;
      // getAdapterPosition is read at click time, so the listener reports the row's current
      // position even if items moved after binding.
      if (challengeHolder.itemClickListener != null) {
        challengeHolder.mJoinButton.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            challengeHolder.itemClickListener.onItemClick(challengeHolder.getAdapterPosition());
          }
        });
      }
    }

    // An endTimestamp of zero or less means there is no end time: the label is hidden and no
    // ticker starts, so subscription stays null after the reset above.
    if (info.endTimestamp > 0) {
      challengeHolder.descriptionView.setVisibility(View.VISIBLE);
      challengeHolder.descriptionView.setText(info.getTimeLeft());
      // Refresh the remaining time every second
      challengeHolder.subscription = Observable.interval(1, TimeUnit.SECONDS, Schedulers.io())
              .subscribeOn(Schedulers.io())
              .observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<Long>() {
                @Override
                public void call(Long aLong) {
                  // Runs on the main thread because of observeOn, since view text must be set
                  // there; it recomputes the text from the same info object captured at bind time.
                  challengeHolder.descriptionView.setText(info.getTimeLeft());
                }
              }, new Action1<Throwable>() {
                @Override
                public void call(Throwable throwable) {
                  throwable.printStackTrace();
                }
              });
    } else {
      challengeHolder.descriptionView.setVisibility(View.GONE);
    }

    challengeHolder.mJoinButton.setTextColor(Virtuagym.getAccentColor(activity));
  }

  @Override
  public void onViewRecycled(RecyclerView.ViewHolder holder) {
    super.onViewRecycled(holder);
    stopCountdown(holder);
  }

  @Override
  public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
    super.onViewDetachedFromWindow(holder);
    stopCountdown(holder);
  }

  /**
   * stopCountdown leaves the stopped subscription in place, so a non-null but unsubscribed
   * subscription marks a holder whose countdown was halted. Rebinding such a holder at a valid
   * position starts a fresh ticker. Holders with no countdown have a null subscription and are
   * left alone.
   */
  @Override
  public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
    super.onViewAttachedToWindow(holder);
    ChallengeViewHolder challengeHolder = (ChallengeViewHolder) holder;
    int position = holder.getAdapterPosition();
    if (challengeHolder.subscription != null && challengeHolder.subscription.isUnsubscribed()
            && position != RecyclerView.NO_POSITION) {
      onBindViewHolder(holder, position);
    }
  }

  /**
   * Does not null the field, which is what lets onViewAttachedToWindow tell a stopped countdown
   * apart from no countdown at all.
   */
  private static void stopCountdown(RecyclerView.ViewHolder holder) {
    ChallengeViewHolder challengeHolder = (ChallengeViewHolder) holder;
    if (challengeHolder.subscription != null) {
      challengeHolder.subscription.unsubscribe();
    }
  }


}
